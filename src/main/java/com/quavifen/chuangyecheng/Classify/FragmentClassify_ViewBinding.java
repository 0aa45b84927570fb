// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a FragmentClassify's views under the given root: two RecyclerViews, a search EditText and
 * its container, and tv_click, whose taps call the fragment's no-argument onViewClicked(). unbind
 * nulls those five fields and detaches the one listener, and may run only once.
 */
public class FragmentClassify_ViewBinding implements Unbinder {
  private FragmentClassify target;

  /**
   * The tv_click view, kept so unbind can remove its listener after the fragment's field is
   * nulled.
   */
  private View view2131296379;

  /**
   * Every lookup is required; a missing id or a view of another type throws IllegalStateException
   * naming the quoted field.
   */
  @UiThread
  public FragmentClassify_ViewBinding(final FragmentClassify target, View source) {
    this.target = target;

    View view;
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view is wired here, so no View is passed on.
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentClassify target = this.target;
    // Throws on a repeated unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.tvClick = null;
    target.etSearch = null;
    target.llSearch = null;

    // Removing the listener also drops its hold on the fragment.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
