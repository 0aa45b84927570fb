// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and rejects a second call.
   */
  private ReturnGoodsActivity target;

  /**
   * These four fields keep the clickable views (back, phone link, submit, return reason) for
   * listener removal in unbind.
   */
  private View view2131296429;

  private View view2131296514;

  private View view2131296515;

  private View view2131296509;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // The decor view is the search root, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // img_back is bound before ll_back. The order of the lookups does not matter, but every id
    // must be present.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // ll_back must be a LinearLayout, otherwise castView throws and names llBack and onViewClicked
    // in the message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // The back click goes through the debouncing listener to onViewClicked(View), like every other
    // clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These title-bar views and the list are plain field bindings without listeners.
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_link_phone, "field 'tvLinkPhone' and method 'onViewClicked'");
    target.tvLinkPhone = Utils.castView(view, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    view2131296514 = view;
    // The phone link forwards the tapped view, which the activity uses to separate it from back,
    // submit and return reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price, order number, picture list, the two EditTexts and the state text are bound as
    // fields only. etBuyerLink and etInfo are typed as EditText so the activity can read the
    // input.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.etBuyerLink = Utils.findRequiredViewAsType(source, R.id.et_buyer_link, "field 'etBuyerLink'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296515 = view;
    // The submit view's clicks go to the same onViewClicked, with the debounce dropping quick
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_return_reason is a plain field. The ll_return_reason container below gets the click
    // listener instead.
    target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return_reason, "field 'llReturnReason' and method 'onViewClicked'");
    target.llReturnReason = Utils.castView(view, R.id.ll_return_reason, "field 'llReturnReason'", LinearLayout.class);
    view2131296509 = view;
    // The return-reason row is the fourth view routed to onViewClicked.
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
    ReturnGoodsActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields go back to null. The activity must not use them after this.
    target.imgBack = null;
    target.llBack = null;
    target.lTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.rlayTitleBg = null;
    target.tvTitle = null;
    target.rvMain = null;
    target.tvLinkPhone = null;
    target.tvTotalPrice = null;
    target.tvOrderSn = null;
    target.rvPicture = null;
    target.etBuyerLink = null;
    target.etInfo = null;
    target.tvState = null;
    target.tvSubmit = null;
    target.tvReturnReason = null;
    target.llReturnReason = null;

    // Each of the four stored views has its listener cleared, so none keeps a reference to the
    // activity.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
