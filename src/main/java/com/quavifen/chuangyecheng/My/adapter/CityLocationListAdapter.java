/*
 * Renders each region as one item_city row whose tv_cityname text is the bean's city name.
 */
package com.quavifen.chuangyecheng.My.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.CurrencyGetregionBean;

/**
 * Region rows of CityActivity (provinces, then cities, then districts): the region name.
 */
public class CityLocationListAdapter extends BaseQuickAdapter<CurrencyGetregionBean.DataBean, BaseViewHolder> {

    public CityLocationListAdapter(@Nullable List<CurrencyGetregionBean.DataBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyGetregionBean.DataBean item) {
        // Shows only the name; what a tap on the row does is left to whoever sets the adapter's
        // listeners.
        helper.setText(R.id.tv_cityname, item.getCityname());
    }
}
