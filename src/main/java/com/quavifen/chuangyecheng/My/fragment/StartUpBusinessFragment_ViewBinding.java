// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds rvMain, tvComName, tvNumber and the clickable tvClickRepay of StartUpBusinessFragment.
 * Only tvClickRepay gets a listener, and it passes the clicked view to onViewClicked(View).
 */
public class StartUpBusinessFragment_ViewBinding implements Unbinder {
  private StartUpBusinessFragment target;

  private View view2131296664;

  @UiThread
  public StartUpBusinessFragment_ViewBinding(final StartUpBusinessFragment target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // The lookups run rvMain, then tvClickRepay, then the two text views. The first missing id
    // stops binding with an exception.
    view = Utils.findRequiredView(source, R.id.tv_click_repay, "field 'tvClickRepay' and method 'onViewClicked'");
    target.tvClickRepay = Utils.castView(view, R.id.tv_click_repay, "field 'tvClickRepay'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.tvClickRepay = null;
    target.tvComName = null;
    target.tvNumber = null;

    // Removing the listener through the saved view also drops the listener's reference to the
    // final target, so tvClickRepay no longer keeps the fragment reachable.
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
