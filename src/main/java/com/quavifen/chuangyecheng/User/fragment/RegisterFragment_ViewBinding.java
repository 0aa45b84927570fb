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
 * Binds the register fragment's eight views into its fields and sends clicks on four of them to
 * the single handler onViewClicked, which has to tell them apart by the view it receives; unbind
 * undoes both steps.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterFragment target;

  /**
   * This and the next three fields keep the clickable views (tv_obtain, img_pwd_showhide1,
   * img_pwd_showhide2, tv_click, in that order) so unbind can detach their listeners after the
   * fragment's own fields have been cleared.
   */
  private View view2131296428;

  private View view2131296419;

  private View view2131296421;

  private View view2131296379;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source; the quoted text names the field in
    // that error message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // For a clickable view the lookup and the cast are separate steps, so the plain View can also
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_obtain, "field 'tvObtain' and method 'onViewClicked'");
    target.tvObtain = Utils.castView(view, R.id.tv_obtain, "field 'tvObtain'", TextView.class);
    view2131296428 = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks before doClick forwards
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1' and method 'onViewClicked'");
    target.imgPwdShowhide1 = Utils.castView(view, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2' and method 'onViewClicked'");
    target.imgPwdShowhide2 = Utils.castView(view, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2'", ImageView.class);
    view2131296421 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Calling unbind twice fails here instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvObtain = null;
    target.etVerification = null;
    target.etPassword = null;
    target.imgPwdShowhide1 = null;
    target.etPassword2 = null;
    target.imgPwdShowhide2 = null;
    target.tvClick = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the fragment.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
