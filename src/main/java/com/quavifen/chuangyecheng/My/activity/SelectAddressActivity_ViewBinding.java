// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SelectAddressActivity's annotated fields and routes clicks on ll_back, ll_search and
 * tv_submit to its onViewClicked; unbind undoes this and must be called only once.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where null means the bindings are already gone.
   */
  private SelectAddressActivity target;

  /**
   * The ll_back view, retained so its listener can be removed after target.llBack is nulled.
   */
  private View view2131296429;

  /**
   * The ll_search view, retained for listener removal in unbind.
   */
  private View view2131296523;

  /**
   * The tv_submit view, retained for listener removal in unbind.
   */
  private View view2131296515;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches from the window decor view, which requires the activity's layout to be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296429 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three search inputs are required EditTexts; a missing or differently typed view throws
    // during binding.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // Search clicks reach onViewClicked, which reads the three inputs bound above.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit clicks reach onViewClicked, which opens the add-address screen.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296515 = view;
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
    SelectAddressActivity target = this.target;
    // A repeated unbind throws instead of detaching listeners from views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etMobile = null;
    target.etAddress = null;
    target.rvMain = null;
    target.llSearch = null;
    target.tvSubmit = null;

    // Listeners are removed through the retained views because the target's fields were cleared
    // above.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
