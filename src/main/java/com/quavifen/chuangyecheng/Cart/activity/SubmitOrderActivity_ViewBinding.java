// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Cart.activity;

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

/**
 * Fills the view fields of a SubmitOrderActivity from its layout. Taps on five views (ll_back,
 * ll_write_address, tv_submit_order, ll_money_1 and ll_money_2) go to the activity's
 * onViewClicked(View). The one-argument constructor binds against the window's decor view, and the
 * two-argument one does the lookups. Each of the five clickable views is also held here, so unbind
 * can detach its listener after nulling the activity's fields. The constructor runs once on the UI
 * thread before the fields are used, and unbind may be called only once.
 */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * This field and the four below it each keep one clickable view, in the order it was bound, for
   * use by unbind.
   */
  private View view2131296429;

  private View view2131296527;

  private View view2131296539;

  private View view2131296533;

  private View view2131296536;

  /**
   * Uses the decor view as root, so the activity's content view must already be set; otherwise the
   * required lookups throw.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. Any missing id or wrong type throws IllegalStateException
   * naming the quoted field, so the layout must contain all seventeen ids.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and then cast, so the same object can be stored in
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // Debounced: a quick second tap on any debounced view, made before the main thread re-enables
    // clicks, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners route to the same onViewClicked, so the passed View is what lets the
        // activity branch.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlWriteAddress = Utils.findRequiredViewAsType(source, R.id.rl_write_address, "field 'rlWriteAddress'", RelativeLayout.class);
    target.tvWriteAddress = Utils.findRequiredViewAsType(source, R.id.tv_write_address, "field 'tvWriteAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_write_address, "field 'llWriteAddress' and method 'onViewClicked'");
    target.llWriteAddress = Utils.castView(view, R.id.ll_write_address, "field 'llWriteAddress'", LinearLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // ll_money_1 and ll_money_2 are clickable, while their iv_money images are bound as plain
    // fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_money_1, "field 'llMoney1' and method 'onViewClicked'");
    target.llMoney1 = Utils.castView(view, R.id.ll_money_1, "field 'llMoney1'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoney1 = Utils.findRequiredViewAsType(source, R.id.iv_money_1, "field 'ivMoney1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_2, "field 'llMoney2' and method 'onViewClicked'");
    target.llMoney2 = Utils.castView(view, R.id.ll_money_2, "field 'llMoney2'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoney2 = Utils.findRequiredViewAsType(source, R.id.iv_money_2, "field 'ivMoney2'", ImageView.class);
  }

  /**
   * Nulls the activity's seventeen fields, then detaches and drops the five listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Guards against a second call, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding stops holding the activity.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rvMain = null;
    target.tvConsigneeName = null;
    target.tvPhoneNumber = null;
    target.tvLocation = null;
    target.rlWriteAddress = null;
    target.tvWriteAddress = null;
    target.llWriteAddress = null;
    target.tvTotalPrice1 = null;
    target.tvTotalPrice2 = null;
    target.tvSubmitOrder = null;
    target.tvTishi = null;
    target.llMoney1 = null;
    target.ivMoney1 = null;
    target.llMoney2 = null;
    target.ivMoney2 = null;

    // Listeners are cleared through the kept views, because the activity's fields were nulled
    // above. Each anonymous listener holds the activity, so clearing it releases that reference.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
