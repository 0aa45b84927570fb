/*
 * Binds each hot goods item to the item_goods card: its name, the price prefixed with "¥", and its
 * image, loaded by Picasso behind a placeholder.
 */
package com.quavifen.chuangyecheng.VisitorHot.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.HotGoodslistBean;

/**
 * 热门商品: a goods card with image, name and price.
 */
public class HotGoodsListAdapter extends BaseQuickAdapter<HotGoodslistBean.DataBean, BaseViewHolder> {

    public HotGoodsListAdapter(List<HotGoodslistBean.DataBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoodslistBean.DataBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        // An empty image string becomes null, because Picasso rejects an empty path but treats
        // null as no image and shows the placeholder.
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getImage()) ? null : item.getImage())
                .placeholder(R.drawable.img_placeholder).into((ImageView) helper.getView(R.id.img_goods));
    }
}
