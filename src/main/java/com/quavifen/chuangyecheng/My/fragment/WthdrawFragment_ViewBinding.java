// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of WthdrawFragment: tvMoney, edtMoney, the rows llWeixin and llAlipay with
 * their images, and btnClick. llWeixin, llAlipay and btnClick all pass the clicked view to
 * onViewClicked(View).
 */
public class WthdrawFragment_ViewBinding implements Unbinder {
  private WthdrawFragment target;

  /**
   * There is one saved view per listener, three in all, so unbind can detach each listener after
   * the target fields are cleared.
   */
  private View view2131296641;

  private View view2131296644;

  private View view2131296640;

  @UiThread
  public WthdrawFragment_ViewBinding(final WthdrawFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgWeixin is looked up between the two rows but has no listener, so it gets no saved view.
    // imgAlipay is handled the same way.
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onViewClicked'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", Button.class);
    view2131296640 = view;
    // The debouncing listener ignores a second tap on btnClick until the main thread has run
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WthdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.llWeixin = null;
    target.imgWeixin = null;
    target.llAlipay = null;
    target.imgAlipay = null;
    target.edtMoney = null;
    target.btnClick = null;

    // These saved views are the same objects as target.llWeixin, target.llAlipay and
    // target.btnClick, which are already null at this point.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
