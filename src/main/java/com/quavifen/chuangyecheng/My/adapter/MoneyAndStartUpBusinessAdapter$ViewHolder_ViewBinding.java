/*
 * Binds and unbinds the four views of one list row holder. The constructor looks up each view by
 * id inside the source view and stores it on the holder. unbind drops the holder reference and
 * clears every view field. Build one binding per source view, and call unbind at most once.
 */
package com.quavifen.chuangyecheng.My.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

public class MoneyAndStartUpBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyAndStartUpBusinessAdapter.ViewHolder target;

  @UiThread
  public MoneyAndStartUpBusinessAdapter$ViewHolder_ViewBinding(MoneyAndStartUpBusinessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.imgPicStatus = Utils.findRequiredViewAsType(source, R.id.img_pic_status, "field 'imgPicStatus'", ImageView.class);
    target.imgNumber = Utils.findRequiredViewAsType(source, R.id.img_number, "field 'imgNumber'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvtDate = Utils.findRequiredViewAsType(source, R.id.tvt_date, "field 'tvtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyAndStartUpBusinessAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicStatus = null;
    target.imgNumber = null;
    target.tvStatusName = null;
    target.tvtDate = null;
  }
}
