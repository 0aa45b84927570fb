// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links MyOrderListFragment's list, refresh layout and main layout to the fragment's inflated
 * view; none of them gets a listener, so unbind only clears fields.
 */
public class MyOrderListFragment_ViewBinding implements Unbinder {
  private MyOrderListFragment target;

  /**
   * There is no single-argument form: source must be the fragment's own root view, and a missing
   * id makes findRequiredViewAsType throw.
   */
  @UiThread
  public MyOrderListFragment_ViewBinding(MyOrderListFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFragment target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.srlRefresh = null;
    target.llMain = null;
  }
}
