/*
 * Binds FragmentIndex's view fields to views found by id inside a given root view, and sends
 * clicks on the left and right header layouts to the fragment's onClick. The constructor looks up
 * every view through Utils, which fails at once if an id is missing or has the wrong type. unbind
 * then nulls the same fields and detaches both click listeners. The constructor must run before
 * unbind, and unbind works only once, because a second call finds the target already cleared.
 */
package com.quavifen.chuangyecheng.Index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;
import com.youth.banner.Banner;

import view.MySwipeRefreshLayout;

public class FragmentIndex_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private FragmentIndex target;

  /**
   * Clickable views kept here, apart from the target's fields, so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View llLeftView;
  private View llRightView;

  /**
   * source is the root view searched for every id; each description string names the field or
   * method it serves, for the error raised when a lookup fails.
   */
  @UiThread
  public FragmentIndex_ViewBinding(final FragmentIndex target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // Fetched once without a type so the same instance is both cast into llLeft and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Debounced listener: a repeat tap made before the first one is handled does not reach onClick
    // again. The fragment tells left from right by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", MySwipeRefreshLayout.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvProtypename = Utils.findRequiredViewAsType(source, R.id.tv_protypename, "field 'tvProtypename'", TextView.class);
    target.tvProtypename2 = Utils.findRequiredViewAsType(source, R.id.tv_protypename2, "field 'tvProtypename2'", TextView.class);
    target.rvHot2 = Utils.findRequiredViewAsType(source, R.id.rv_hot2, "field 'rvHot2'", RecyclerView.class);
    target.tvProtypename3 = Utils.findRequiredViewAsType(source, R.id.tv_protypename3, "field 'tvProtypename3'", TextView.class);
    target.rvHot3 = Utils.findRequiredViewAsType(source, R.id.rv_hot3, "field 'rvHot3'", RecyclerView.class);
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.img_ico, "field 'imgIco'", ImageView.class);
    target.imgIco2 = Utils.findRequiredViewAsType(source, R.id.img_ico2, "field 'imgIco2'", ImageView.class);
    target.imgIco3 = Utils.findRequiredViewAsType(source, R.id.img_ico3, "field 'imgIco3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIndex target = this.target;
    // A second unbind, or one after clearing, throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.banner = null;
    target.llLeft = null;
    target.etSearch = null;
    target.llSearch = null;
    target.llRight = null;
    target.rvMenu = null;
    target.rvNews = null;
    target.rvHot = null;
    target.srlMain = null;
    target.imgNews = null;
    target.llMain = null;
    target.tvProtypename = null;
    target.tvProtypename2 = null;
    target.rvHot2 = null;
    target.tvProtypename3 = null;
    target.rvHot3 = null;
    target.imgIco = null;
    target.imgIco2 = null;
    target.imgIco3 = null;

    // Removing the listeners drops their references, since the anonymous listeners capture the
    // fragment.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
