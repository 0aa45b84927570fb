/*
 * Binds FragmentVisitorHistory's view fields and its ll_right click handler, in the ButterKnife
 * binding style. The constructor looks up each id in the source view and assigns it to the
 * matching field; findRequiredViewAsType throws if an id is absent or its view has another type.
 * unbind clears every field and the click listener, and it may run only once.
 */
package com.quavifen.chuangyecheng.VisitorHistory;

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

public class FragmentVisitorHistory_ViewBinding implements Unbinder {
  private FragmentVisitorHistory target;

  /**
   * The ll_right view is kept here so unbind can remove its listener after the target is cleared.
   */
  private View llRightView;

  @UiThread
  public FragmentVisitorHistory_ViewBinding(final FragmentVisitorHistory target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    // ll_right is looked up once and used both for the field and for the click, which
    // DebouncingOnClickListener forwards to onViewClicked while dropping clicks that come too fast
    // after each other.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srflRefresh = Utils.findRequiredViewAsType(source, R.id.srfl_refresh, "field 'srflRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVisitorHistory target = this.target;
    // A second unbind throws, because the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.rlayTitleBg = null;
    target.lTitle = null;
    target.rvMain = null;
    target.srflRefresh = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbinding.
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
