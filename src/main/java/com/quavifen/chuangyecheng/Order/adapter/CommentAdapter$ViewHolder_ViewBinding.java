/*
 * Connects the review row holder's fields to the views of an inflated row, and clears them later.
 * The constructor looks up each field by its view id, and unbind releases them. Unbind may run
 * only once per binding, because a second call finds the target already cleared and throws.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a layout change fails at bind time instead of leaving a null
    // field.
    target.ivGoodsPicture = Utils.findRequiredViewAsType(source, R.id.iv_goods_picture, "field 'ivGoodsPicture'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivYezi = Utils.findRequiredViewAsType(source, R.id.iv_yezi, "field 'ivYezi'", ImageView.class);
    target.etFeedbackBody = Utils.findRequiredViewAsType(source, R.id.et_feedback_body, "field 'etFeedbackBody'", EditText.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.mRatingBar2 = Utils.findRequiredViewAsType(source, R.id.mRatingBar2, "field 'mRatingBar2'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivGoodsPicture = null;
    target.tvGoodsTitle = null;
    target.tvPrice = null;
    target.ivYezi = null;
    target.etFeedbackBody = null;
    target.rvPicture = null;
    target.mRatingBar2 = null;
  }
}
