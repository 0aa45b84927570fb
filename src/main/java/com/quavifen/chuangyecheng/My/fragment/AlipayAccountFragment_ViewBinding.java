// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills tvAlipayAccount on AlipayAccountFragment from a view tree and clears it on unbind. target
 * is set between those two calls and null afterwards.
 */
public class AlipayAccountFragment_ViewBinding implements Unbinder {
  private AlipayAccountFragment target;

  @UiThread
  public AlipayAccountFragment_ViewBinding(AlipayAccountFragment target, View source) {
    this.target = target;

    // Binding throws here if source has no tv_alipay_account view or that view is not a TextView.
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayAccountFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlipayAccount = null;
  }
}
