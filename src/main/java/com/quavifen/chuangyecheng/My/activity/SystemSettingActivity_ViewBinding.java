// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SystemSettingActivity's four views and forwards clicks on ll_back, ll_edit_pwd and
 * ll_logout to onViewClicked; unbind reverses this once.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private SystemSettingActivity target;

  /**
   * The ll_back view, kept so unbind can detach its listener.
   */
  private View view2131296429;

  /**
   * The ll_edit_pwd view, kept so unbind can detach its listener.
   */
  private View view2131296540;

  /**
   * The ll_logout view, kept so unbind can detach its listener.
   */
  private View view2131296541;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Uses the decor view as the search root; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // Debounced, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Password-change row; a click reaches onViewClicked, which opens EditPwdActivity.
    view = Utils.findRequiredView(source, R.id.ll_edit_pwd, "field 'llEditPwd' and method 'onViewClicked'");
    target.llEditPwd = Utils.castView(view, R.id.ll_edit_pwd, "field 'llEditPwd'", LinearLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout row; a click reaches onViewClicked, which clears the session and opens login.
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    view2131296541 = view;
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
    SystemSettingActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llEditPwd = null;
    target.llLogout = null;

    // Listeners are detached through the kept views, since the target's fields are already null.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
