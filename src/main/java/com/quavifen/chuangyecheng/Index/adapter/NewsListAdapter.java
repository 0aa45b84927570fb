/*
 * Binds each news entry's title into the single text view of item_news; setting the text on every
 * bind overwrites whatever a recycled row showed before.
 */
package com.quavifen.chuangyecheng.Index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.CurrencyBannerclassnewsBean;

/**
 * 首页新闻: one title per row of the news ticker.
 */
public class NewsListAdapter extends BaseQuickAdapter<CurrencyBannerclassnewsBean.DataBean.NewslistBean, BaseViewHolder> {

    public NewsListAdapter(List<CurrencyBannerclassnewsBean.DataBean.NewslistBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyBannerclassnewsBean.DataBean.NewslistBean item) {
        helper.setText(R.id.tv_news, item.getTitle());
    }
}
