/*
 * Binds the views of WriteAuthenticationActivity's layout into the activity's fields and sends
 * clicks on nine of them to the single target.onViewClicked(View) handler. The constructor looks
 * up each id under a root view and assigns the matching activity field. For each clickable view it
 * also keeps the raw View in a private field of this class and attaches a listener. unbind()
 * reverses all of this: it nulls the activity fields, detaches the listeners and drops the stored
 * views. It may be called only once per binding.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class WriteAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private WriteAuthenticationActivity target;

  /**
   * This field and the eight below hold the clickable views, so unbind() can remove their
   * listeners without looking the ids up again.
   */
  private View llBackView;

  private View ivZhengView;

  private View ivFanView;

  private View ivHoldIdCardView;

  private View ivPersonalPictureView;

  private View ivOtherPictureView;

  private View tvBirthdayView;

  private View tvSubmitView;

  private View ivCodePictureView;

  /**
   * Uses the window's decor view as the lookup root, so it can only succeed after the activity's
   * content view is set; otherwise the required lookups fail.
   */
  @UiThread
  public WriteAuthenticationActivity_ViewBinding(WriteAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id, or a view of the wrong class, throws an exception
   * that includes the quoted field description instead of leaving a field null.
   */
  @UiThread
  public WriteAuthenticationActivity_ViewBinding(final WriteAuthenticationActivity target,
      View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // A scratch variable reused for each clickable view, because the raw View is needed both for
    // the cast field and for setOnClickListener.
    View view;
    // Find and cast are separate steps here, unlike the plain fields, because the uncast view is
    // also stored in llBackView for unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onViewClicked'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    ivZhengView = view;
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
    // The spinner and the text fields below are bound without listeners; the activity reads their
    // values itself.
    target.sCertificates = Utils.findRequiredViewAsType(source, R.id.s_certificates, "field 'sCertificates'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_other_picture, "field 'ivOtherPicture' and method 'onViewClicked'");
    target.ivOtherPicture = Utils.castView(view, R.id.iv_other_picture, "field 'ivOtherPicture'", ImageView.class);
    ivOtherPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    // The radio group and its two buttons, rbSex1 and rbSex2 further down, are bound as separate
    // fields, so the activity can read the checked id or set a button directly.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etContactRelationship = Utils.findRequiredViewAsType(source, R.id.et_contact_relationship, "field 'etContactRelationship'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etPoliticalOutlook = Utils.findRequiredViewAsType(source, R.id.et_political_outlook, "field 'etPoliticalOutlook'", EditText.class);
    target.etFaith = Utils.findRequiredViewAsType(source, R.id.et_faith, "field 'etFaith'", EditText.class);
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.et_occupation, "field 'etOccupation'", EditText.class);
    target.etMarriage = Utils.findRequiredViewAsType(source, R.id.et_marriage, "field 'etMarriage'", EditText.class);
    target.etPersonalHobby = Utils.findRequiredViewAsType(source, R.id.et_personal_hobby, "field 'etPersonalHobby'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A Fresco image view; it is bound only as a field, with no click handling.
    target.sdImage = Utils.findRequiredViewAsType(source, R.id.sd_image, "field 'sdImage'", SimpleDraweeView.class);
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rb_sex1, "field 'rbSex1'", RadioButton.class);
    target.rbSex2 = Utils.findRequiredViewAsType(source, R.id.rb_sex2, "field 'rbSex2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_code_picture, "field 'ivCodePicture' and method 'onViewClicked'");
    target.ivCodePicture = Utils.castView(view, R.id.iv_code_picture, "field 'ivCodePicture'", ImageView.class);
    ivCodePictureView = view;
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
    WriteAuthenticationActivity target = this.target;
    // A second call fails loudly rather than calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above trips on the next call even if something later
    // in this method throws.
    this.target = null;

    // Nulling the activity's view fields stops the activity from keeping the view tree reachable
    // after it is torn down.
    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.llRight = null;
    target.rlayTitleBg = null;
    target.lTitle = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.ivHoldIdCard = null;
    target.ivPersonalPicture = null;
    target.sCertificates = null;
    target.ivOtherPicture = null;
    target.etNickname = null;
    target.etRealname = null;
    target.rgSex = null;
    target.etQq = null;
    target.etWeixin = null;
    target.etEmail = null;
    target.etNation = null;
    target.tvBirthday = null;
    target.etAddress = null;
    target.etContactRelationship = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.etPoliticalOutlook = null;
    target.etFaith = null;
    target.etOccupation = null;
    target.etMarriage = null;
    target.etPersonalHobby = null;
    target.tvSubmit = null;
    target.sdImage = null;
    target.rbSex1 = null;
    target.rbSex2 = null;
    target.ivCodePicture = null;

    // Each anonymous listener captures target, so removing it also cuts the link from the view
    // back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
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
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCodePictureView.setOnClickListener(null);
    ivCodePictureView = null;
  }
}
