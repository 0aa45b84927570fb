// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the nickname screen's ll_back and ll_right to onViewClicked and fills four view fields;
 * unbind clears the fields and detaches both listeners.
 */
public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  /**
   * Holds ll_back for unbind, which must still reach it after llBack on the activity is nulled.
   */
  private View view2131296429;

  private View view2131296431;

  @UiThread
  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    // The single-argument form is for activities; its search root is the whole window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameActivity_ViewBinding(final EditNicknameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing or is not a LinearLayout, so a layout mismatch fails here at
    // bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131296431 = view;
    // llRight shares onViewClicked with llBack; the handler receives the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNicknameActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etNickname = null;

    // Removing the listeners, which hold target, stops the two views from keeping the activity
    // reachable.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
