/*
 * Binds one review row per order item: the goods picture, title and price, a star rating, a text
 * box and a grid of chosen pictures. Edits to the rating and text are written straight back into
 * that row's WriteCommentBean in mData. Picture taps are passed on to the CommentCallBack with the
 * row position added. Each bind builds a fresh ProposalAdapter over the bean's picture list and
 * records it by row position. A CommentCallBack must be set before the user focuses a text box or
 * taps a picture.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.SimulationBean.WriteCommentBean;

public class CommentAdapter extends BaseQuickAdapter<WriteCommentBean, BaseViewHolder> {
    private GridLayoutManager layoutManager;
    private List<LocalMedia> selectList = null;//图片集合
    private Activity activity;
    private ProposalAdapter mAdapter;//意见反馈图片 的 适配器
    /**
     * The ProposalAdapter each row position was last bound with, replaced on every convert call.
     */
    private SparseArray<ProposalAdapter> mListAdapter = new SparseArray<>();
    private CommentCallBack commentCallBack;

    public CommentCallBack getCommentCallBack() {
        return commentCallBack;
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    /**
     * Returns the picture adapter that row position was last bound with.
     */
    public ProposalAdapter getmAdapter(int currentPosition) {
        // SparseArray returns null for a position that has never been bound.
        return mListAdapter.get(currentPosition);
    }

    public void setmAdapter(ProposalAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public CommentAdapter(@Nullable List<WriteCommentBean> data, Activity activity) {
        super(R.layout.item_evaluate, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteCommentBean item) {

        // A new layout manager and picture adapter are created on every bind, over the pictures
        // already chosen for this row.
        layoutManager = new GridLayoutManager(activity, 3);
        // This ViewHolder is a plain ButterKnife target, not the RecyclerView holder, and a new
        // one is bound over helper.itemView on each call.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.rvPicture.setLayoutManager(layoutManager);
        // With this off, the picture grid inside the row does not take part in nested scrolling
        // with the outer list.
        holder.rvPicture.setNestedScrollingEnabled(false);
        mAdapter = new ProposalAdapter(activity, item.getSelectList());
        holder.rvPicture.setAdapter(mAdapter);
        holder.mRatingBar2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming move events stops drag gestures from changing the rating, while down
                // and up events still reach the bar.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        holder.mRatingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings below one are pushed back to one. The setRating call fires this listener
                // again with 1, which is then stored.
                if (rating < 1) {
                    holder.mRatingBar2.setRating(1);
                    return;
                }
                // The float is truncated, so a rating of 3.5 is stored as 3.
                int iRating = (int) rating;
                Logger.d("iRating=" + iRating);
                // The position is read when the event fires, not when the row was bound, so the
                // correct bean is updated even if rows have moved since.
                mData.get(helper.getLayoutPosition()).setStar(iRating);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("afterTextChanged=" + s.toString().trim());
                mData.get(helper.getLayoutPosition()).setInputContent(s.toString().trim());
            }
        };
        // The watcher is attached only while the text box has focus, so setText during binding
        // below does not normally write into a bean.
        holder.etFeedbackBody.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Passes the focused row's current position to onScrollToPosition.
                    commentCallBack.onScrollToPosition(helper.getLayoutPosition());
                    holder.etFeedbackBody.addTextChangedListener(textWatcher);
                    Logger.d("addTextChanged" + helper.getLayoutPosition());
                } else {
                    holder.etFeedbackBody.removeTextChangedListener(textWatcher);
                    Logger.d("removeTextChanged" + helper.getLayoutPosition());
                }
            }
        });
        // Picture events from the grid carry only the picture index, so the row's current layout
        // position is added before they go to CommentCallBack.
        mAdapter.setOnCallbackListener(new ProposalAdapter.OnCallbackListener() {
            @Override
            public void onAddPhotoClick() {
                commentCallBack.onAddPhotoClick(helper.getLayoutPosition());
            }

            @Override
            public void onPicturePreview(int position) {
                commentCallBack.onPicturePreview(helper.getLayoutPosition(), position);
            }

            @Override
            public void onPictureDelete(int position) {
                commentCallBack.onPictureDelete(helper.getLayoutPosition(), position);
            }
        });
        // The key is the layout position at bind time, which getmAdapter uses to find a row's
        // picture grid.
        mListAdapter.put(helper.getLayoutPosition(), mAdapter);
        holder.etFeedbackBody.setText(item.getInputContent());
        holder.mRatingBar2.setRating(item.getStar());
        holder.tvGoodsTitle.setText(item.getGoods().getGoods_name());
        holder.tvPrice.setText(item.getGoods().getPrice());

        // Picasso loads the image asynchronously and cancels any earlier load into the same view
        // when a row is reused.
        Picasso.with(mContext).
                load(item.getGoods().getImage()).
                into(holder.ivGoodsPicture);

    }


    /**
     * Holds the views of one review row, filled through CommentAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods_picture)
        ImageView ivGoodsPicture;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_yezi)
        ImageView ivYezi;
        @BindView(R.id.et_feedback_body)
        EditText etFeedbackBody;
        @BindView(R.id.rv_picture)
        RecyclerView rvPicture;
        @BindView(R.id.mRatingBar2)
        RatingBar mRatingBar2;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
