// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserInfoActivity's 27 annotated fields from a root view and sends clicks on nine rows to
 * onViewClicked; unbind nulls every field and detaches each listener, and may run only once.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which uses null to detect a repeated call.
   */
  private UserInfoActivity target;

  /**
   * The ll_head_picture view, kept so unbind can detach its listener.
   */
  private View view2131296542;

  /**
   * The ll_nickname view, kept for listener removal.
   */
  private View view2131296543;

  /**
   * The ll_bind_phone view, kept for listener removal.
   */
  private View view2131296548;

  /**
   * The ll_real_name view, kept for listener removal.
   */
  private View view2131296550;

  /**
   * The ll_id_card view, kept for listener removal.
   */
  private View view2131296552;

  /**
   * The ll_back view, kept for listener removal.
   */
  private View view2131296429;

  /**
   * The ll_bind_qq view, kept for listener removal.
   */
  private View view2131296554;

  /**
   * The ll_auth view, kept for listener removal.
   */
  private View view2131296557;

  /**
   * The ll_upload_code view, kept for listener removal.
   */
  private View view2131296559;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // img_back is bound without a click method; back clicks go through ll_back further down.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // castView throws if the view under img_sdv_head is not a SimpleDraweeView, e.g. a plain
    // ImageView.
    target.imgSdvHead = Utils.findRequiredViewAsType(source, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.imgSdvHeadQq = Utils.findRequiredViewAsType(source, R.id.img_sdv_head_qq, "field 'imgSdvHeadQq'", SimpleDraweeView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The head-picture row forwards its clicks, debounced, to onViewClicked like the other eight
    // clickable rows.
    view = Utils.findRequiredView(source, R.id.ll_head_picture, "field 'llHeadPicture' and method 'onViewClicked'");
    target.llHeadPicture = Utils.castView(view, R.id.ll_head_picture, "field 'llHeadPicture'", LinearLayout.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNickname shows the value that the ll_nickname row below lets the user open for change.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex radio buttons and their group get no click handler here, so any change handling must
    // be attached by the activity itself.
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rb_sex1, "field 'rbSex1'", RadioButton.class);
    target.rbSex2 = Utils.findRequiredViewAsType(source, R.id.rb_sex2, "field 'rbSex2'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // tvBindPhone is the text inside the ll_bind_phone row bound next.
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'llBindPhone' and method 'onViewClicked'");
    target.llBindPhone = Utils.castView(view, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRealName is the text inside the ll_real_name row bound next.
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'onViewClicked'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIdCard is the text inside the ll_id_card row bound next.
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title background layout, bound for the activity to reference; it has no click handler.
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    // ll_back shares onViewClicked with the other rows, so that method must branch on view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBindQq is the text inside the ll_bind_qq row bound next.
    target.tvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_qq, "field 'llBindQq' and method 'onViewClicked'");
    target.llBindQq = Utils.castView(view, R.id.ll_bind_qq, "field 'llBindQq'", LinearLayout.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // l_title is bound as a LinearLayout; a view of another class there throws at bind time.
    target.lTitle = Utils.findRequiredViewAsType(source, R.id.l_title, "field 'lTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onViewClicked'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable row; together with the earlier eight it gives nine listeners to remove in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_upload_code, "field 'llUploadCode' and method 'onViewClicked'");
    target.llUploadCode = Utils.castView(view, R.id.ll_upload_code, "field 'llUploadCode'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root content layout, bound last and without a click handler.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of calling setOnClickListener on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; all 27 bound fields are
    // cleared.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgSdvHead = null;
    target.textView5 = null;
    target.ivR = null;
    target.imgSdvHeadQq = null;
    target.llRight = null;
    target.llHeadPicture = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.rbSex1 = null;
    target.rbSex2 = null;
    target.rgSex = null;
    target.tvBindPhone = null;
    target.llBindPhone = null;
    target.tvRealName = null;
    target.llRealName = null;
    target.tvIdCard = null;
    target.llIdCard = null;
    target.rlayTitleBg = null;
    target.llBack = null;
    target.tvBindQq = null;
    target.llBindQq = null;
    target.lTitle = null;
    target.llAuth = null;
    target.llUploadCode = null;
    target.llMain = null;

    // Listeners are detached through the kept views because the matching target fields were nulled
    // above.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
