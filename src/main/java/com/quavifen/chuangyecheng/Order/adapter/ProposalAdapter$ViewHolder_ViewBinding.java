/*
 * Connects a picture cell holder's two image fields to their views and clears them on unbind. A
 * second unbind throws because target is already null.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

public class ProposalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProposalAdapter.ViewHolder target;

  @UiThread
  public ProposalAdapter$ViewHolder_ViewBinding(ProposalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the cell or the view is not an ImageView.
    target.imgSel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'imgSel'", ImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSel = null;
    target.imgDel = null;
  }
}
