/*
 * Fills RecommendHotActivity's annotated view fields from a root view and makes ll_back call
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root,
 * so the layout must already be set. The two-argument constructor does the lookups, each failing
 * through Utils if the id is absent or has the wrong type. unbind reverses this once: it nulls the
 * fields, detaches the back listener, and throws if called again.
 */
package com.quavifen.chuangyecheng.Index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendHotActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the repeat-call guard checks for that null.
   */
  private RecommendHotActivity target;

  /**
   * Held separately so unbind can remove its listener after llBack is nulled.
   */
  private View llBackView;

  @UiThread
  public RecommendHotActivity_ViewBinding(RecommendHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendHotActivity_ViewBinding(final RecommendHotActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // Fetched once without a type, so the same view is cast into llBack and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced: a repeat tap made before the first is handled does not call onViewClicked again,
    // so finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    target.magicIndicatorMain = Utils.findRequiredViewAsType(source, R.id.magic_indicator_main, "field 'magicIndicatorMain'", MagicIndicator.class);
    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHotActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.rlayTitleBg = null;
    target.lTitle = null;
    target.magicIndicatorMain = null;
    target.viewpagerMain = null;

    // Dropping the listener releases the reference it holds to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
