// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LogisticsLookActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null so it can detect a second
   * call.
   */
  private LogisticsLookActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener that refers to the activity.
   */
  private View view2131296429;

  @UiThread
  public LogisticsLookActivity_ViewBinding(LogisticsLookActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsLookActivity_ViewBinding(final LogisticsLookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_back is not in the layout. The text names the field and method
    // only for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // Back clicks go to onViewClicked() with no arguments. The debouncing listener drops rapid
    // repeat taps, so finish is not called several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShippingName = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name, "field 'tvShippingName'", TextView.class);
    target.tvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'tvInvoiceNo'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsLookActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvShippingName = null;
    target.tvInvoiceNo = null;
    target.rvMain = null;

    // Removing the listener means the back view no longer holds the anonymous listener, which
    // holds the activity.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
