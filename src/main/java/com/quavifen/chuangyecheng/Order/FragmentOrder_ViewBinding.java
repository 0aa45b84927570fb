// Generated code from Butter Knife. Do not modify!
package com.quavifen.chuangyecheng.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavifen.chuangyecheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up the four views of FragmentOrder by id, each required and type-checked, and nulls them
 * again on unbind. There are no listeners, so no views are kept here.
 */
public class FragmentOrder_ViewBinding implements Unbinder {
  private FragmentOrder target;

  @UiThread
  public FragmentOrder_ViewBinding(FragmentOrder target, View source) {
    this.target = target;

    // Any of these ids missing from the view tree, or having the wrong type, makes binding throw
    // with a message naming the field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magic_indicator_order, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.viewpagerOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpagerOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOrder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.magicIndicatorOrder = null;
    target.viewpagerOrder = null;
  }
}
