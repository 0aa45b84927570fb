// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single RecyclerView rvMain of MyEvaluateFragment. There are no click handlers, so
 * there is no saved view to detach on unbind, only the field to clear.
 */
public class MyEvaluateFragment_ViewBinding implements Unbinder {
  private MyEvaluateFragment target;

  @UiThread
  public MyEvaluateFragment_ViewBinding(MyEvaluateFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
