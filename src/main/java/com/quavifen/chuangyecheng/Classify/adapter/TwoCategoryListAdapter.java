/*
 * Shows each subcategory as an item_two_category tile; convert sets the title and loads the image.
 */
package com.quavifen.chuangyecheng.Classify.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.CurrencyClasslistBean;

/**
 * 二级分类: a tile with the subcategory's image and title.
 */
public class TwoCategoryListAdapter extends BaseQuickAdapter<CurrencyClasslistBean.DataBean.Tlist2Bean, BaseViewHolder> {

    public TwoCategoryListAdapter(List<CurrencyClasslistBean.DataBean.Tlist2Bean> data) {
        super(R.layout.item_two_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyClasslistBean.DataBean.Tlist2Bean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // An empty image is turned into null, since Picasso rejects an empty path. Null loads
        // nothing and keeps the placeholder.
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getImage()) ? null : item.getImage())
                .placeholder(R.drawable.img_placeholder).into((ImageView) helper.getView(R.id.img_icon));
    }
}
