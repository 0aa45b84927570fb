// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;
import view.CustomViewPager;

/**
 * Links GoodsDetailsActivity's views to its layout: the header back button, tab indicator and
 * pager, refresh layout, banner, name, price and sales texts, and eight clickable views. Each
 * clickable view is sent to the activity's onViewClicked(View), so the activity must branch on the
 * tapped view; the business button also calls the no-argument onViewClicked.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * There is one field per view that gets a listener, eight in all, kept so that unbind can detach
   * those listeners after the activity's fields are set to null.
   */
  private View view2131296429;

  private View view2131296448;

  private View view2131296449;

  private View view2131296447;

  private View view2131296377;

  private View view2131296443;

  private View view2131296444;

  private View view2131296450;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches the decor view of the activity's window, so every id must be present in the content
    // layout; findRequiredView throws otherwise.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // imgBack gets no listener; the back tap is handled through ll_back.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // findRequiredView followed by castView checks both that the view is present and that it has
    // the right type, and names the field in the exception message if either check fails.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // DebouncingOnClickListener drops further taps, on any view it debounces, until the current
    // tap has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator and pager are only bound here; nothing in this class links them to each other.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // Add-to-cart, buy now and the cart entry below all share onViewClicked(View) with the back
    // button.
    view = Utils.findRequiredView(source, R.id.tv_joinCart, "field 'tvJoinCart' and method 'onViewClicked'");
    target.tvJoinCart = Utils.castView(view, R.id.tv_joinCart, "field 'tvJoinCart'", TextView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalessum = Utils.findRequiredViewAsType(source, R.id.tv_salessum, "field 'tvSalessum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business button's listener calls two overloads in order: onViewClicked(View) with the
    // tapped view, then onViewClicked() with no argument. Both run on every tap, so a change to
    // either one affects this button.
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness', method 'onViewClicked', and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // tvApply and tvSee follow the same pattern as the other buttons: a field, a stored view, and
    // a listener that calls onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBusiness is bound without a listener, unlike tvBusiness and tvApply.
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    view2131296450 = view;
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
    GoodsDetailsActivity target = this.target;
    // Setting target to null before anything else makes a second unbind throw rather than touch
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the activity must not use these
    // views after unbind.
    target.imgBack = null;
    target.llBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llMain = null;
    target.srlRefresh = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.tvJoinCart = null;
    target.tvPurchase = null;
    target.llCart = null;
    target.tvPrice = null;
    target.tvSalessum = null;
    target.llSelect = null;
    target.tvBusiness = null;
    target.tvApply = null;
    target.llBusiness = null;
    target.tvSee = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; this also releases the hold that the anonymous listeners keep on the activity.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
