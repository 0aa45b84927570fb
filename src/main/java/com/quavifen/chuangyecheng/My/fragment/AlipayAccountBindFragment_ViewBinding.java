// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AlipayAccountBindFragment's two inputs, account layout and button, and forwards button
 * clicks to onViewClicked; unbind reverses this once.
 */
public class AlipayAccountBindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private AlipayAccountBindFragment target;

  /**
   * The btn_click view, kept so unbind can remove its listener after target.btnClick is nulled.
   */
  private View view2131296640;

  @UiThread
  public AlipayAccountBindFragment_ViewBinding(final AlipayAccountBindFragment target,
      View source) {
    // Unlike the activity bindings, there is no decor-view constructor, so the caller must supply
    // the fragment's own root view.
    this.target = target;

    View view;
    // Throws if edt_account is missing or not an EditText.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtRealname = Utils.findRequiredViewAsType(source, R.id.edt_realname, "field 'edtRealname'", EditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onViewClicked'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", Button.class);
    view2131296640 = view;
    // Button clicks are debounced before reaching the fragment's onViewClicked.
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
    AlipayAccountBindFragment target = this.target;
    // A second unbind throws instead of touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.edtRealname = null;
    target.llAccount = null;
    target.btnClick = null;

    // The listener is removed through the kept view since target.btnClick is already null.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
