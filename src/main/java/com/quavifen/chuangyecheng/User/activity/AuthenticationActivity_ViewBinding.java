/*
 * Connects AuthenticationActivity's annotated view fields to the views in its layout and routes
 * clicks to its onViewClicked. The constructor looks up each id in the source view, checks the
 * view's type and stores it in the activity. For the five image views and the back row it also
 * installs a listener that passes the tapped view to onViewClicked, and it keeps those views so
 * their listeners can be detached later. unbind clears the stored activity, every field the
 * constructor set and every listener, and it may run only once per binding.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, which treats null here
   * as a second call.
   */
  private AuthenticationActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; for ll_back
   * this is the only reference, since the activity has no field for it.
   */
  private View ivZhengView;
  private View ivFanView;
  private View ivHoldIdCardView;
  private View ivPersonalPictureView;
  private View ivOtherPictureView;
  private View llBackView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set or
   * the required lookups fail.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of the wrong class, makes the Utils lookup throw
   * IllegalStateException with the given description, so the layout and the activity's annotations
   * must agree.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZsxm = Utils.findRequiredViewAsType(source, R.id.tv_zsxm, "field 'tvZsxm'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tvMz'", TextView.class);
    target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_csrq, "field 'tvCsrq'", TextView.class);
    target.tvXjzd = Utils.findRequiredViewAsType(source, R.id.tv_xjzd, "field 'tvXjzd'", TextView.class);
    target.tvJjlxr = Utils.findRequiredViewAsType(source, R.id.tv_jjlxr, "field 'tvJjlxr'", TextView.class);
    target.tvJjlxm = Utils.findRequiredViewAsType(source, R.id.tv_jjlxm, "field 'tvJjlxm'", TextView.class);
    target.tvJjldh = Utils.findRequiredViewAsType(source, R.id.tv_jjldh, "field 'tvJjldh'", TextView.class);
    target.tvZzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'tvZzmm'", TextView.class);
    target.tvZjxy = Utils.findRequiredViewAsType(source, R.id.tv_zjxy, "field 'tvZjxy'", TextView.class);
    target.tvZylb = Utils.findRequiredViewAsType(source, R.id.tv_zylb, "field 'tvZylb'", TextView.class);
    target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tvHyzk'", TextView.class);
    target.tvGrah = Utils.findRequiredViewAsType(source, R.id.tv_grah, "field 'tvGrah'", TextView.class);
    // Clickable views are first looked up untyped, so the same reference can be cast into the
    // activity field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onViewClicked'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    ivZhengView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables it,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onViewClicked'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hold_id_card, "field 'ivHoldIdCard' and method 'onViewClicked'");
    target.ivHoldIdCard = Utils.castView(view, R.id.iv_hold_id_card, "field 'ivHoldIdCard'", ImageView.class);
    ivHoldIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_picture, "field 'ivPersonalPicture' and method 'onViewClicked'");
    target.ivPersonalPicture = Utils.castView(view, R.id.iv_personal_picture, "field 'ivPersonalPicture'", ImageView.class);
    ivPersonalPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_picture, "field 'ivOtherPicture' and method 'onViewClicked'");
    target.ivOtherPicture = Utils.castView(view, R.id.iv_other_picture, "field 'ivOtherPicture'", ImageView.class);
    ivOtherPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSdvHead = Utils.findRequiredViewAsType(source, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    target.llCard1 = Utils.findRequiredViewAsType(source, R.id.ll_card1, "field 'llCard1'", LinearLayout.class);
    target.llCard2 = Utils.findRequiredViewAsType(source, R.id.ll_card2, "field 'llCard2'", LinearLayout.class);
    target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
    target.llCard3 = Utils.findRequiredViewAsType(source, R.id.ll_card3, "field 'llCard3'", LinearLayout.class);
    // ll_back is looked up only for its click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    AuthenticationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvZsxm = null;
    target.tvXb = null;
    target.tvQQ = null;
    target.tvWx = null;
    target.tvYx = null;
    target.tvMz = null;
    target.tvCsrq = null;
    target.tvXjzd = null;
    target.tvJjlxr = null;
    target.tvJjlxm = null;
    target.tvJjldh = null;
    target.tvZzmm = null;
    target.tvZjxy = null;
    target.tvZylb = null;
    target.tvHyzk = null;
    target.tvGrah = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.ivHoldIdCard = null;
    target.ivPersonalPicture = null;
    target.ivOtherPicture = null;
    target.imgSdvHead = null;
    target.llCard1 = null;
    target.llCard2 = null;
    target.tvCardtype = null;
    target.llCard3 = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds.
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    ivHoldIdCardView.setOnClickListener(null);
    ivHoldIdCardView = null;
    ivPersonalPictureView.setOnClickListener(null);
    ivPersonalPictureView = null;
    ivOtherPictureView.setOnClickListener(null);
    ivOtherPictureView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
