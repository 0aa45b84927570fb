// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the edit-mobile screen's views by id, stores them in the activity's fields, and sends
 * clicks from four of them to onViewClicked; unbind undoes both.
 */
public class EditMobileActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, and that null is how a second unbind is detected.
   */
  private EditMobileActivity target;

  /**
   * Keeps the ll_left view so unbind can still detach its listener after the activity's field is
   * cleared.
   */
  private View view2131296422;

  private View view2131296428;

  private View view2131296379;

  private View view2131296425;

  @UiThread
  public EditMobileActivity_ViewBinding(EditMobileActivity target) {
    // With the window's decor view as the root, every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMobileActivity_ViewBinding(final EditMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_left is absent, and castView throws if it is not a
    // LinearLayout, so a layout mismatch fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296422 = view;
    // Debouncing drops any click, on this or another debounced view, that arrives before the main
    // thread runs the re-enable queued after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler; the view passed in is its only way to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one call, with the same throw-on-missing
    // rule.
    target.etOldphone = Utils.findRequiredViewAsType(source, R.id.et_oldphone, "field 'etOldphone'", EditText.class);
    target.etOldverification = Utils.findRequiredViewAsType(source, R.id.et_oldverification, "field 'etOldverification'", EditText.class);
    target.etNwesphone = Utils.findRequiredViewAsType(source, R.id.et_nwesphone, "field 'etNwesphone'", EditText.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_oldobtain, "field 'tvOldobtain' and method 'onViewClicked'");
    target.tvOldobtain = Utils.castView(view, R.id.tv_oldobtain, "field 'tvOldobtain'", TextView.class);
    view2131296425 = view;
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
    EditMobileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that reads these fields sees null rather than a detached view.
    target.llLeft = null;
    target.etOldphone = null;
    target.etOldverification = null;
    target.etNwesphone = null;
    target.rlTitle = null;
    target.etVerification = null;
    target.tvObtain = null;
    target.tvClick = null;
    target.tvOldobtain = null;

    // The anonymous listeners capture target, so removing them drops each view's reference back to
    // the activity.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
