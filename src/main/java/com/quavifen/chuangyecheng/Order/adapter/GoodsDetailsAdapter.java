/*
 * Binds each goods of an order to an item_order_goods row: the name and price as given, the
 * quantity with an x in front, and the goods picture loaded through Picasso with a placeholder.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.OrderListBeanGoodsListBean;

/**
 * 订单商品列表适配器: picture, name, price and quantity of each goods of an order.
 */
public class GoodsDetailsAdapter extends BaseQuickAdapter<OrderListBeanGoodsListBean, BaseViewHolder> {

    public GoodsDetailsAdapter(@Nullable List<OrderListBeanGoodsListBean> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBeanGoodsListBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
        // A quantity of 2, for example, reads as x2.
        helper.setText(R.id.tv_goods_num, "x" + item.getGoods_num());
        ImageView ivGoodsPicture = helper.getView(R.id.iv_goods_picture);
        // An empty image path becomes null, because Picasso rejects an empty path but treats null
        // as no image and shows the placeholder.
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getImage()) ? null : item.getImage()).placeholder(R.drawable.img_placeholder).into(ivGoodsPicture);
    }
}
