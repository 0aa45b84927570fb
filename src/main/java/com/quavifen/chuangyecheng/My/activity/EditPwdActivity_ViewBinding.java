// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds EditPwdActivity's password form: mobile, old password, code and two new-password inputs,
 * two text views, and six clickable views routed to onViewClicked(View).
 */
public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  /**
   * The six View fields mirror the six listeners set below and exist only so unbind can remove
   * them.
   */
  private View view2131296415;

  private View view2131296379;

  private View view2131296417;

  private View view2131296419;

  private View view2131296421;

  private View view2131296435;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // The decor view is the search root, so the activity's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click source; a missing view or one that is not an ImageView
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view so it can tell the six sources apart.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // textView2 and textView4 are bound as fields but get no listener.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // etOldPwd is the one input this form has beyond EditDealPwdActivity's, along with a third
    // show/hide icon.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    view2131296379 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs the
    // re-enable step the first click posted, so a double tap on tv_click reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_code_click is a separate click source from tv_click, with its own field.
    view = Utils.findRequiredView(source, R.id.tv_code_click, "field 'tvCodeClick' and method 'onViewClicked'");
    target.tvCodeClick = Utils.castView(view, R.id.tv_code_click, "field 'tvCodeClick'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1' and method 'onViewClicked'");
    target.imgPwdShowhide1 = Utils.castView(view, R.id.img_pwd_showhide1, "field 'imgPwdShowhide1'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2' and method 'onViewClicked'");
    target.imgPwdShowhide2 = Utils.castView(view, R.id.img_pwd_showhide2, "field 'imgPwdShowhide2'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A third show/hide icon, bound like the other two and handled by the same method.
    view = Utils.findRequiredView(source, R.id.img_pwd_showhide3, "field 'imgPwdShowhide3' and method 'onViewClicked'");
    target.imgPwdShowhide3 = Utils.castView(view, R.id.img_pwd_showhide3, "field 'imgPwdShowhide3'", ImageView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView4 is bound after all listeners; order is irrelevant since each lookup is
    // independent.
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, so calling unbind again throws instead of
    // clearing twice.
    EditPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are set to null; a field added to the constructor needs a matching
    // line here.
    target.imgBack = null;
    target.rlTitle = null;
    target.textView2 = null;
    target.etMobile = null;
    target.etOldPwd = null;
    target.etCode = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.tvClick = null;
    target.tvCodeClick = null;
    target.imgPwdShowhide1 = null;
    target.imgPwdShowhide2 = null;
    target.imgPwdShowhide3 = null;
    target.textView4 = null;

    // Each listener is removed so the views stop referencing the anonymous listeners that capture
    // the activity.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
