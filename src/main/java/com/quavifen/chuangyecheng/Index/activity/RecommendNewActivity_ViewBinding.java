// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Index.activity;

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

/**
 * Binds a RecommendNewActivity's title bar, search key field and list, and sends taps on ll_back
 * and img_search to onViewClicked(View). The one-argument constructor uses the window's decor view
 * as root. unbind nulls the ten fields and detaches both listeners, and may run only once.
 */
public class RecommendNewActivity_ViewBinding implements Unbinder {
  private RecommendNewActivity target;

  /**
   * This field and the next keep ll_back and img_search, so unbind can remove their listeners
   * after the activity's fields are null.
   */
  private View view2131296429;

  private View view2131296507;

  /**
   * The content view must already be set, as every lookup runs against the decor view.
   */
  @UiThread
  public RecommendNewActivity_ViewBinding(RecommendNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws IllegalStateException naming the quoted field.
   */
  @UiThread
  public RecommendNewActivity_ViewBinding(final RecommendNewActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // Debounced: a second tap made before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    // et_key gets no listener here; only taps on img_search reach the activity.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so the passed View is what separates back from
        // search.
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendNewActivity target = this.target;
    // A repeated unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.rlayTitleBg = null;
    target.lTitle = null;
    target.etKey = null;
    target.imgSearch = null;
    target.rvMain = null;

    // Cleared through the kept views. Each listener holds the activity, so this releases it.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
