// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of BindonAccountFragment. llAlipay and llWeixin are clickable and both call
 * onViewClicked(View) with the clicked row; the other five views are only looked up.
 */
public class BindonAccountFragment_ViewBinding implements Unbinder {
  private BindonAccountFragment target;

  private View view2131296644;

  private View view2131296641;

  @UiThread
  public BindonAccountFragment_ViewBinding(final BindonAccountFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and each one throws at once. If several ids are missing, only the
    // first one met is reported.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeixinStatus = Utils.findRequiredViewAsType(source, R.id.tv_weixin_status, "field 'tvWeixinStatus'", TextView.class);
    target.tvAlipayStatus = Utils.findRequiredViewAsType(source, R.id.tv_alipay_status, "field 'tvAlipayStatus'", TextView.class);
    // imgSdvHead must be a SimpleDraweeView in the layout; a plain ImageView with this id fails
    // the cast.
    target.imgSdvHead = Utils.findRequiredViewAsType(source, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llWxinfo = Utils.findRequiredViewAsType(source, R.id.ll_wxinfo, "field 'llWxinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindonAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAlipay = null;
    target.llWeixin = null;
    target.tvWeixinStatus = null;
    target.tvAlipayStatus = null;
    target.imgSdvHead = null;
    target.tvName = null;
    target.llWxinfo = null;

    // Each anonymous listener holds the final target. Clearing the listeners through the saved
    // views stops the two rows from keeping the fragment reachable.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
