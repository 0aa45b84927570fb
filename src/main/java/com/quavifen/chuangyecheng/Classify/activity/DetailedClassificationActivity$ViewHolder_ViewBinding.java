/*
 * Binds the views of the filter panel holder to its fields, and clears them again. The constructor
 * looks up each view by id in the given root view and stores it on the holder. unbind nulls the
 * same fields and ends the binding.
 */
package com.quavifen.chuangyecheng.Classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

public class DetailedClassificationActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private DetailedClassificationActivity.ViewHolder target;

  @UiThread
  public DetailedClassificationActivity$ViewHolder_ViewBinding(
      DetailedClassificationActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is not present under source, and the quoted field name
    // appears only in that failure message. The AsType variants below also cast the found view to
    // the given class.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.rvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'rvFiltrate'", RecyclerView.class);
    target.etPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'etPriceLow'", EditText.class);
    target.etPriceHigh = Utils.findRequiredViewAsType(source, R.id.et_price_high, "field 'etPriceHigh'", EditText.class);
    target.rvTrademark = Utils.findRequiredViewAsType(source, R.id.rv_trademark, "field 'rvTrademark'", RecyclerView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedClassificationActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.rvFiltrate = null;
    target.etPriceLow = null;
    target.etPriceHigh = null;
    target.rvTrademark = null;
    target.tvClick = null;
    target.llMainContent = null;
    target.tvBrand = null;
  }
}
