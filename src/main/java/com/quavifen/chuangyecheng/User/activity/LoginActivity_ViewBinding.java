// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the login screen's fifteen view fields, five of which also forward clicks to
 * onViewClicked; unbind clears them in the same order and then detaches the five listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, which uses that null to refuse a second
   * call.
   */
  private LoginActivity target;

  /**
   * One field per clickable view (ll_left, tv_obtain, tv_click, img_pwd_showhide1,
   * img_pwd_showhide2), kept so unbind can detach each listener after the activity's fields are
   * cleared.
   */
  private View view2131296422;

  private View view2131296428;

  private View view2131296379;

  private View view2131296419;

  private View view2131296421;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With the decor view as the root, each id is looked up across the whole window at the moment
    // this runs; a view added afterwards is not picked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing from the window or the view has a
    // different type, so a mismatched layout fails during binding.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296422 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable queued by the previous one, so a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The ViewPager and MagicIndicator are only stored here; nothing in this binding connects them
    // to each other or to an adapter.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain, "field 'tvObtain' and method 'onViewClicked'");
    target.tvObtain = Utils.castView(view, R.id.tv_obtain, "field 'tvObtain'", TextView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llForget = Utils.findRequiredViewAsType(source, R.id.ll_forget, "field 'llForget'", LinearLayout.class);
    // Both img_pwd_showhide views go to the same onViewClicked as the other three clickable views;
    // the passed view is the handler's only way to tell the five apart.
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1' and method 'onViewClicked'");
    target.imgPwdShowhide1 = Utils.castView(view, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2' and method 'onViewClicked'");
    target.imgPwdShowhide2 = Utils.castView(view, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even while the activity object lives on.
    target.llLeft = null;
    target.imgLogo = null;
    target.rlTitle = null;
    target.viewpager = null;
    target.magicIndicator = null;
    target.etVerification = null;
    target.tvObtain = null;
    target.tvClick = null;
    target.llForget = null;
    target.imgPwdShowhide1 = null;
    target.imgPwdShowhide2 = null;
    target.llLogin = null;
    target.etName = null;
    target.etPassword = null;
    target.etPassword2 = null;

    // Detaching the listeners, which capture target, breaks each view's reference back to the
    // activity, and then the stored views are dropped as well.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
