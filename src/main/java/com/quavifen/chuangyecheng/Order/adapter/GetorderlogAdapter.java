/*
 * Fills one item_order_log row for each order log entry of the list it is given: the entry's
 * content and its add time go into two text views exactly as the bean returns them, with no
 * formatting or sorting here.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.GetorderlogBean;

/**
 * 订单操作记录适配器: what happened to the order and when.
 */
public class GetorderlogAdapter extends BaseQuickAdapter<GetorderlogBean.DataBean, BaseViewHolder> {

    public GetorderlogAdapter(@Nullable List<GetorderlogBean.DataBean> data) {
        super(R.layout.item_order_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetorderlogBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_addtime, item.getAddtime());
    }
}
