// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.User.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the login fragment's two text inputs and five clickable views that route to onViewClicked;
 * unbind clears all seven fields and detaches the five listeners.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here makes a second unbind throw.
   */
  private LoginFragment target;

  /**
   * Kept for img_pwd_showhide so unbind can reach it after the fragment's field is cleared; the
   * next four fields hold tv_forget, tv_login, img_qq and img_weixin the same way.
   */
  private View view2131296647;

  private View view2131296648;

  private View view2131296649;

  private View view2131296650;

  private View view2131296651;

  /**
   * Only the two-argument form exists here: a fragment has no window of its own, so the caller
   * passes the inflated root view to search.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The inputs have no click binding and are only found and cast; a missing id or a wrong type
    // throws here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide, "field 'imgPwdShowhide' and method 'onViewClicked'");
    target.imgPwdShowhide = Utils.castView(view, R.id.img_pwd_showhide, "field 'imgPwdShowhide'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296649 = view;
    // Debounced, so a double tap on tv_login reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler; the passed view tells img_pwd_showhide,
        // tv_forget, tv_login, img_qq and img_weixin apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = Utils.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPassword = null;
    target.imgPwdShowhide = null;
    target.tvForget = null;
    target.tvLogin = null;
    target.imgQq = null;
    target.imgWeixin = null;

    // Each listener captures target, so detaching them means the views no longer reference the
    // fragment.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
