// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Classify.activity;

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
 * Binds a DetailedClassificationActivity's title bar, refresh layout, list and the three texts
 * tv_zh, tv_xl and tv_sx. Taps on those three and on ll_back go to onViewClicked(View). The
 * one-argument constructor takes the activity's decor view as root and hands off to the
 * two-argument one, which does all lookups. The four clickable views are also stored here, so
 * unbind can detach their listeners after nulling the activity's thirteen fields.
 */
public class DetailedClassificationActivity_ViewBinding implements Unbinder {
  private DetailedClassificationActivity target;

  /**
   * This field and the three below it keep the clickable views in binding order: ll_back, tv_zh,
   * tv_xl, tv_sx.
   */
  private View view2131296429;

  private View view2131296408;

  private View view2131296409;

  private View view2131296410;

  /**
   * Needs the content view to be set already, since the lookups run against the decor view.
   */
  @UiThread
  public DetailedClassificationActivity_ViewBinding(DetailedClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or mismatched type throws IllegalStateException whose message names the quoted
   * field.
   */
  @UiThread
  public DetailedClassificationActivity_ViewBinding(final DetailedClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // Debounced: further taps are ignored until the main thread runs the re-enable step posted by
    // the first, so a double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // tv_zh, tv_xl and tv_sx share one handler with ll_back, so the activity must branch on the
    // passed View.
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onViewClicked'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // view_top is kept as a plain View, so no cast and no type check are made.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedClassificationActivity target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.lTitle = null;
    target.rlayTitleBg = null;
    target.srlRefresh = null;
    target.tvZh = null;
    target.tvXl = null;
    target.tvSx = null;
    target.rvMain = null;
    target.viewTop = null;

    // Removing each listener drops its hold on the activity. The kept views are used because the
    // activity's fields are already null.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
