// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields this binding fills. It is set to null by unbind, after which
   * further unbind calls throw.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these seven view fields keeps one clickable view (back, contact seller, look
   * logistics, return goods, confirm, sale, click logistics) so unbind can detach its listener.
   */
  private View view2131296429;

  private View view2131296497;

  private View view2131296498;

  private View view2131296499;

  private View view2131296500;

  private View view2131296501;

  private View view2131296489;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches from the window's decor view, so the detail layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // with the quoted field name if the view is missing or has another type.
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // All seven click handlers call the same onViewClicked(View) with the clicked view, so the
    // activity must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // tv_contact_seller is both stored in a field and wired for clicks, so it must be a TextView
    // in the layout or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_contact_seller, "field 'tvContactSeller' and method 'onViewClicked'");
    target.tvContactSeller = Utils.castView(view, R.id.tv_contact_seller, "field 'tvContactSeller'", TextView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The look-logistics text view is bound the same way. Its clicks reach onViewClicked with this
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'onViewClicked'");
    target.tvLookLogistics = Utils.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return-goods text view is held in view2131296499 for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'tvReturnGoods' and method 'onViewClicked'");
    target.tvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm text view follows the same pattern as the other clickable views. The debouncing
    // listener drops quick repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_null gets a field but no click handler, so it is only reachable as a plain TextView.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    // The sale text view is the sixth clickable view, held in view2131296501.
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info, "field 'tvLogisticsInfo'", TextView.class);
    // The click-logistics view is the seventh clickable view. It is bound after tv_logistics_info,
    // which gets a field but no listener.
    view = Utils.findRequiredView(source, R.id.tv_click_logistics, "field 'tvClickLogistics' and method 'onViewClicked'");
    target.tvClickLogistics = Utils.castView(view, R.id.tv_click_logistics, "field 'tvClickLogistics'", TextView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, up to img_back, are bound as fields only. Each one still has to exist
    // in the layout or construction fails.
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.imgLog = Utils.findRequiredViewAsType(source, R.id.img_log, "field 'imgLog'", ImageView.class);
    target.rlLog = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'rlLog'", RelativeLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws, so the owning activity must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set back to null. Code that reads these fields after
    // unbind sees null.
    target.lTitle = null;
    target.llBack = null;
    target.ivLocation = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvAddress = null;
    target.tvFreight = null;
    target.tvTotalPrice = null;
    target.tvOrderSn = null;
    target.tvOrderState = null;
    target.rvMain = null;
    target.tvContactSeller = null;
    target.tvLookLogistics = null;
    target.tvReturnGoods = null;
    target.tvConfirm = null;
    target.tvNull = null;
    target.tvSale = null;
    target.llMenu = null;
    target.tvLogisticsInfo = null;
    target.tvClickLogistics = null;
    target.llLogistics = null;
    target.rvLog = null;
    target.llMain = null;
    target.imgLog = null;
    target.rlLog = null;
    target.rlayTitleBg = null;
    target.llRight = null;
    target.ivR = null;
    target.tvTitle = null;
    target.imgBack = null;

    // Each of the seven stored views has its listener cleared before its field is set to null, so
    // no view keeps a reference to the activity.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
  }
}
