/*
 * Draws each top-category row from the item's isChecked flag alone. Which item is checked is set
 * outside the adapter, which must then refresh the rows for the change to show.
 */
package com.quavifen.chuangyecheng.Classify.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.CurrencyClasslistBean;

/**
 * 一级分类: the top categories; the checked one is marked with a bar, a white background and the
 * primary colour.
 */
public class OneCategoryListAdapter extends BaseQuickAdapter<CurrencyClasslistBean.DataBean, BaseViewHolder> {

    /**
     * Every row uses item_one_category.
     */
    public OneCategoryListAdapter(List<CurrencyClasslistBean.DataBean> data) {
        super(R.layout.item_one_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyClasslistBean.DataBean item) {
        boolean checked = item.isChecked();
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // Unchecked rows get black text, and below that, the browse_bg background.
        tvTitle.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.colorPrimary : R.color.black));
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the check moves.
        helper.getView(R.id.view_mark).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.ll_item).setBackgroundColor(ContextCompat.getColor(mContext, checked ? R.color.white : R.color.browse_bg));
    }
}
