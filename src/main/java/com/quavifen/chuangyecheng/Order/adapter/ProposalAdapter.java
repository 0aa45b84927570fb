/*
 * Shows up to three chosen pictures for one review row, plus an add-picture slot while fewer than
 * three are chosen. The list is held by reference. Taps are reported through OnCallbackListener
 * with the cell position: the slot asks to add a picture, and a picture cell asks to preview or
 * delete. A listener must be set before any cell is tapped.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chuangyecheng.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProposalAdapter extends RecyclerView.Adapter<ProposalAdapter.ViewHolder> {
    private List<LocalMedia> mList = null;
    private Context mContext;
    private OnCallbackListener mOnCallbackListener;

    public ProposalAdapter(Context context, List<LocalMedia> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the cell layout's root are not applied.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_proposal, null, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions that hold a picture load one; the add slot at index size is skipped here.
        if (mList != null && position < mList.size()) {
            String imgPath = mList.get(position).getPath();
            // When a compressed copy exists, it is shown instead of the original path.
            if (mList.get(position).isCompressed()) {
                imgPath = mList.get(position).getCompressPath();
            }
            Logger.d("imgPath>>>" + imgPath);
            // The picture is decoded to at most 200 by 200, cropped to fill, and never scaled up.
            Picasso.with(mContext).load("file:///" + imgPath).
                    resize(200, 200).
                    centerCrop().
                    onlyScaleDown().
                    into(holder.imgSel);
        }

        String Msg;
        if (mList == null) {
            Msg = "第一张图片，添加图片";
            holder.imgDel.setVisibility(View.GONE);
            holder.imgSel.setImageResource(R.mipmap.ico_picture_bg_up);
        } else if (position == getItemCount() - 1 && mList.size() < 3) {
            Msg = "添加图片";
            holder.imgDel.setVisibility(View.GONE);
            holder.imgSel.setImageResource(R.mipmap.ico_picture_bg_up);
        } else {
            Msg = "已绑定的图片";
            holder.imgDel.setVisibility(View.VISIBLE);
        }
        Logger.d("加载>>>" + Msg);
        // The click repeats the slot test, so the add slot asks for a new picture and a filled
        // cell asks for a preview.
        holder.imgSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Msg;
                if (mList == null) {
                    Msg = "第一张图片，添加图片";
                    mOnCallbackListener.onAddPhotoClick();
                } else if (position == getItemCount() - 1 && mList.size() < 3) {
                    Msg = "添加图片";
                    mOnCallbackListener.onAddPhotoClick();
                } else {
                    Msg = "已绑定的图片";
                    mOnCallbackListener.onPicturePreview(position);
                }
                Logger.d("点击>>>" + Msg);
            }
        });
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("点击删除图片>>>" + position);
                mOnCallbackListener.onPictureDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No list or an empty list gives 1, just the add slot. One or two pictures give size plus
        // one. Three or more give size, with no add slot.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else if (mList.size() > 0 && mList.size() < 3) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    /**
     * Replaces the held list without notifying the RecyclerView, so the caller must request a
     * refresh itself.
     */
    public void setList(List<LocalMedia> list) {
        this.mList = list;
    }

    public void setOnCallbackListener(OnCallbackListener onCallbackListener) {
        mOnCallbackListener = onCallbackListener;
    }

    public interface OnCallbackListener {
        void onAddPhotoClick();

        void onPicturePreview(int position);

        void onPictureDelete(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_sel)
        ImageView imgSel;
        @BindView(R.id.img_del)
        ImageView imgDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
