// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CityActivity's back image, title and the rv_address list, and sends back-image taps to
 * onViewClicked().
 */
public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View view2131296415;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Uses the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens, the handler takes no argument, since only one view is bound to
        // it here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field rvCityLocationBean holds the view with id rv_address; the names differ, so search
    // by id when changing the layout.
    target.rvCityLocationBean = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvCityLocationBean'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rvCityLocationBean = null;

    // Removing the listener stops img_back from keeping CityActivity reachable after unbind.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
