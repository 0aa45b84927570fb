/*
 * Lists plain strings, each shown as the tv_title text of an item_pop_list row.
 */
package com.quavifen.chuangyecheng.Classify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

/**
 * 排序选项: one sort choice per row.
 */
public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopListAdapter(List<String> data) {
        super(R.layout.item_pop_list, data);
    }

    /**
     * The string is set as it is, and a null item shows empty text.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
