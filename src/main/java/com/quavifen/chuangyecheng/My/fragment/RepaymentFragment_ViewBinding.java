// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds edtMoney and btnClick of RepaymentFragment. Only the button is clickable, and its click
 * calls onViewClicked(View) with the button as argument.
 */
public class RepaymentFragment_ViewBinding implements Unbinder {
  private RepaymentFragment target;

  private View view2131296640;

  @UiThread
  public RepaymentFragment_ViewBinding(final RepaymentFragment target, View source) {
    this.target = target;

    View view;
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // If btn_click is missing or is not a Button, binding throws here with a message naming both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onViewClicked'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", Button.class);
    view2131296640 = view;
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
    RepaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.btnClick = null;

    // view2131296640 still holds the button after target.btnClick is nulled, so the listener can
    // be removed through it.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
