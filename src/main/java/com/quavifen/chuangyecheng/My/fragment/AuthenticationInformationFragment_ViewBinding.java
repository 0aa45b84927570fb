// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the spinner and five image views of AuthenticationInformationFragment. A click on any of
 * the five images calls the same onViewClicked(View), with the clicked image as its argument.
 */
public class AuthenticationInformationFragment_ViewBinding implements Unbinder {
  private AuthenticationInformationFragment target;

  /**
   * There is one saved view field per listener, five in all, so unbind can remove each listener
   * after the target fields are nulled. sCertificates gets no such field because no listener is
   * set on it.
   */
  private View view2131296399;

  private View view2131296400;

  private View view2131296401;

  private View view2131296402;

  private View view2131296407;

  @UiThread
  public AuthenticationInformationFragment_ViewBinding(final AuthenticationInformationFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is found as a plain View, cast to the field's
    // type, stored in its own field and then given a listener.
    View view;
    target.sCertificates = Utils.findRequiredViewAsType(source, R.id.s_certificates, "field 'sCertificates'", Spinner.class);
    // The description names both the field and the method, so the error thrown for a missing
    // iv_zheng points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onViewClicked'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    view2131296399 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one. A quick double tap on an image therefore yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onViewClicked'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hold_id_card, "field 'ivHoldIdCard' and method 'onViewClicked'");
    target.ivHoldIdCard = Utils.castView(view, R.id.iv_hold_id_card, "field 'ivHoldIdCard'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_picture, "field 'ivPersonalPicture' and method 'onViewClicked'");
    target.ivPersonalPicture = Utils.castView(view, R.id.iv_personal_picture, "field 'ivPersonalPicture'", ImageView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_picture, "field 'ivOtherPicture' and method 'onViewClicked'");
    target.ivOtherPicture = Utils.castView(view, R.id.iv_other_picture, "field 'ivOtherPicture'", ImageView.class);
    view2131296407 = view;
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
    AuthenticationInformationFragment target = this.target;
    // target is copied to a local and nulled before the fields are cleared, so a repeated unbind
    // throws at the check above instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sCertificates = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.ivHoldIdCard = null;
    target.ivPersonalPicture = null;
    target.ivOtherPicture = null;

    // The target fields are already null here, so listeners are removed through the saved views.
    // Removing each listener also drops its reference to the final target, so the image no longer
    // keeps the fragment reachable.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
