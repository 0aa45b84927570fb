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

public class ReturnGoods1Activity_ViewBinding implements Unbinder {
  /**
   * The return-goods activity being bound. It is set to null on unbind and checked there to reject
   * a second call.
   */
  private ReturnGoods1Activity target;

  /**
   * Keeps the back view for listener removal in unbind.
   */
  private View view2131296429;

  /**
   * Keeps the tv_link_phone view, the only clickable view besides back.
   */
  private View view2131296514;

  @UiThread
  public ReturnGoods1Activity_ViewBinding(ReturnGoods1Activity target) {
    // The decor view is the lookup root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoods1Activity_ViewBinding(final ReturnGoods1Activity target, View source) {
    this.target = target;

    View view;
    // If ll_back is missing or not a LinearLayout, the lookup or the cast throws and binding stops
    // at this step.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // The back click passes the view to onViewClicked(View), the same method the phone link uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain field bindings with no listeners. Each one is required to exist in the
    // layout.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_link_phone, "field 'tvLinkPhone' and method 'onViewClicked'");
    target.tvLinkPhone = Utils.castView(view, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    view2131296514 = view;
    // The phone-link click also goes to onViewClicked. The activity must check the passed view to
    // tell it from the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoods1Activity target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven bound fields, so the activity must not read them after unbind.
    target.llBack = null;
    target.llRight = null;
    target.lTitle = null;
    target.rlayTitleBg = null;
    target.tvOrderSn = null;
    target.rvMain = null;
    target.tvState = null;
    target.tvLinkPhone = null;
    target.ivR = null;
    target.imgBack = null;
    target.tvTitle = null;

    // Listeners are removed from both stored views before the references are dropped.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
