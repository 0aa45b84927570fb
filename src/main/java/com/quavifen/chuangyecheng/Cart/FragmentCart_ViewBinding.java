// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
 * Connects a FragmentCart to the views under a given root. The constructor looks up each view by
 * id, stores it in the fragment's matching field, and wires the ll_all and tv_settlement_submit
 * views to the fragment's onViewClicked(View). unbind later undoes all of this. The two clickable
 * views are also kept here, so unbind can remove their listeners after the fragment's fields are
 * nulled. The constructor runs first and unbind at most once, both on the UI thread; a second
 * unbind throws.
 */
public class FragmentCart_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private FragmentCart target;

  /**
   * The ll_all view, held so unbind can clear its click listener even though the fragment's llAll
   * field is nulled first.
   */
  private View view2131296612;

  /**
   * The tv_settlement_submit view, held for the same reason as the one above.
   */
  private View view2131296616;

  /**
   * Binds against source, the fragment's root view; there is no one-argument form, so the caller
   * must pass it. Each required lookup throws IllegalStateException if the id is missing or the
   * view has another type, and the quoted text names the field in that message.
   */
  @UiThread
  public FragmentCart_ViewBinding(final FragmentCart target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup serves the cast,
    // the stored field and the listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view2131296612 = view;
    // A debouncing listener drops taps on any debounced view until the main thread has run the
    // re-enable step posted by the first tap, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share onViewClicked, so the View passed in is the only way the
        // fragment can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.rvShoppingcart = Utils.findRequiredViewAsType(source, R.id.rv_shoppingcart, "field 'rvShoppingcart'", RecyclerView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement_submit, "field 'tvSettlementSubmit' and method 'onViewClicked'");
    target.tvSettlementSubmit = Utils.castView(view, R.id.tv_settlement_submit, "field 'tvSettlementSubmit'", TextView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCart target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.rlayTitleBg = null;
    target.ivAll = null;
    target.rlTop = null;
    target.ivR = null;
    target.llAll = null;
    target.lTitle = null;
    target.rvShoppingcart = null;
    target.tvTotalprice = null;
    target.tvSettlement = null;
    target.tvSettlementSubmit = null;
    target.llRight = null;
    target.tvTitle = null;
    target.llBottom = null;
    target.srlRefresh = null;

    // Listeners are removed through the views kept here, because the fragment's own references are
    // already null. This also drops each anonymous listener's hold on the fragment.
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
