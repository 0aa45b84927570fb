// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the FragmentMy it filled plus one View field per clickable view, so unbind can later
 * detach exactly the listeners the constructor attached.
 */
public class FragmentMy_ViewBinding implements Unbinder {
  private FragmentMy target;

  /**
   * Each view… field keeps a clicked view only to remove its listener on unbind; for ll_lvyebi,
   * ll_chuangyejin and ll_my_bug, which have no FragmentMy field, these are the only references.
   */
  private View view2131296622;

  private View view2131296624;

  private View view2131296629;

  private View view2131296630;

  private View view2131296631;

  private View view2131296632;

  private View view2131296633;

  private View view2131296635;

  private View view2131296621;

  private View view2131296627;

  private View view2131296628;

  private View view2131296634;

  /**
   * Finds every listed id under source, assigns the typed views to FragmentMy's fields and routes
   * twelve clickable views to the single onViewClicked(View) handler, which has to tell them apart
   * by the view it receives.
   */
  @UiThread
  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so the layout must contain all of these views.
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", CardView.class);
    target.cvBody = Utils.findRequiredViewAsType(source, R.id.cv_body, "field 'cvBody'", CardView.class);
    target.tvGreenMoney = Utils.findRequiredViewAsType(source, R.id.tv_green_money, "field 'tvGreenMoney'", TextView.class);
    // The description string names both the field and the method; it only shows up in the
    // exception message if ll_my_money is missing.
    view = Utils.findRequiredView(source, R.id.ll_my_money, "field 'llMyMoney' and method 'onViewClicked'");
    target.llMyMoney = Utils.castView(view, R.id.ll_my_money, "field 'llMyMoney'", LinearLayout.class);
    // Kept so unbind can clear this listener; the local variable view is reused for every
    // clickable view below.
    view2131296622 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable step the first click posted, so a fast double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the shared handler can tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvGreenMoneyCreate = Utils.findRequiredViewAsType(source, R.id.tv_green_money_create, "field 'tvGreenMoneyCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_money_create, "field 'llMyMoneyCreate' and method 'onViewClicked'");
    target.llMyMoneyCreate = Utils.castView(view, R.id.ll_my_money_create, "field 'llMyMoneyCreate'", LinearLayout.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTitle, textView and the avatar, star and name views further down are only looked up and
    // get no listener.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_paypwd, "field 'llSetPaypwd' and method 'onViewClicked'");
    target.llSetPaypwd = Utils.castView(view, R.id.ll_set_paypwd, "field 'llSetPaypwd'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_binding, "field 'llBinding' and method 'onViewClicked'");
    target.llBinding = Utils.castView(view, R.id.ll_binding, "field 'llBinding'", LinearLayout.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_evaluate, "field 'llMyEvaluate' and method 'onViewClicked'");
    target.llMyEvaluate = Utils.castView(view, R.id.ll_my_evaluate, "field 'llMyEvaluate'", LinearLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_sys, "field 'llSetSys' and method 'onViewClicked'");
    target.llSetSys = Utils.castView(view, R.id.ll_set_sys, "field 'llSetSys'", LinearLayout.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgSdvHead is cast to Fresco's SimpleDraweeView, so img_sdv_head in the layout must be that
    // type or a subclass.
    target.imgSdvHead = Utils.findRequiredViewAsType(source, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // tv_edit is the only text view here with a listener; it goes to the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row gets a listener but no field in FragmentMy, so the description names only the
    // method and view2131296627 is its sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_lvyebi, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuangyejin, "method 'onViewClicked'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; any new clickable view needs its own View field here and a matching
    // clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_bug, "method 'onViewClicked'");
    view2131296634 = view;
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
    // Copying the field to a local and nulling it first makes any later unbind call hit the
    // exception below.
    FragmentMy target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines FragmentMy holds no view, and code that touches these fields afterwards
    // gets null.
    target.cvHead = null;
    target.cvBody = null;
    target.tvGreenMoney = null;
    target.llMyMoney = null;
    target.tvGreenMoneyCreate = null;
    target.llMyMoneyCreate = null;
    target.rlTitle = null;
    target.textView = null;
    target.llSetPaypwd = null;
    target.llAddress = null;
    target.llBinding = null;
    target.llApply = null;
    target.llMyEvaluate = null;
    target.llSetSys = null;
    target.imgSdvHead = null;
    target.imgStar = null;
    target.tvUsername = null;
    target.tvEdit = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captures
    // target, so a view that outlives the binding no longer keeps FragmentMy reachable.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
  }
}
