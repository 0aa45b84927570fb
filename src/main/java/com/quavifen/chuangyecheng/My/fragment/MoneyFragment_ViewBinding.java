// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds tvNumber, rvMain and two clickable text views of MoneyFragment. tvClickRecharge and
 * tvClickWithdraw both call onViewClicked(View), which receives the clicked view.
 */
public class MoneyFragment_ViewBinding implements Unbinder {
  private MoneyFragment target;

  private View view2131296653;

  private View view2131296654;

  @UiThread
  public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // findRequiredView returns a plain View first. That one reference is cast for the field and
    // also kept untyped in view2131296653 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_click_recharge, "field 'tvClickRecharge' and method 'onViewClicked'");
    target.tvClickRecharge = Utils.castView(view, R.id.tv_click_recharge, "field 'tvClickRecharge'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_withdraw, "field 'tvClickWithdraw' and method 'onViewClicked'");
    target.tvClickWithdraw = Utils.castView(view, R.id.tv_click_withdraw, "field 'tvClickWithdraw'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvMain gets no listener, so it needs no saved view, and unbind only nulls it.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvClickRecharge = null;
    target.tvClickWithdraw = null;
    target.rvMain = null;

    // Each listener is removed from its saved view, not from the target field, because the target
    // fields were nulled just above.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
