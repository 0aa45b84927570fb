/*
 * Binds each merchant to an item_business row: the nickname, the five-star score drawn as stars by
 * ProductEvaluateListAdapter.stars, the sales count after "销量：", and a photo loaded by Picasso
 * with a placeholder.
 */
package com.quavifen.chuangyecheng.VisitorHot.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.WeiShangListBean;

/**
 * 商家列表: one merchant per row: photo, name, stars and sales.
 */
public class BusinessListAdapter extends BaseQuickAdapter<WeiShangListBean.DataBean, BaseViewHolder> {

    public BusinessListAdapter(List<WeiShangListBean.DataBean> data) {
        super(R.layout.item_business, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiShangListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        // Reuses the package-level helper; for example, a score of 4 shows four filled stars and
        // one empty.
        helper.setText(R.id.tv_star, ProductEvaluateListAdapter.stars(item.getFivestar()));
        helper.setText(R.id.tv_salessum, "销量：" + item.getSalessum());
        // An empty photo string is passed as null so Picasso shows the placeholder instead of
        // rejecting an empty path.
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getPhoto()) ? null : item.getPhoto())
                .placeholder(R.drawable.img_placeholder).into((ImageView) helper.getView(R.id.img_head));
    }
}
