/*
 * Renders each address row and registers its three action views as child clicks. The default state
 * controls both the radio button's label and whether it is checked.
 */
package com.quavifen.chuangyecheng.My.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.AddressListBean;

/**
 * Address rows of ManageAddressActivity: consignee, mobile, region and street, and the default
 * mark, edit and delete, which are child clicks handled by the activity.
 */
public class ManageAddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> {

    public ManageAddressListAdapter(@Nullable List<AddressListBean.DataBean> data) {
        super(R.layout.item_manage_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean item) {
        // Only an is_default of exactly 1 counts as default; any other value shows "设为默认" and
        // leaves the button unchecked.
        boolean isDefault = item.getIs_default() == 1;
        helper.setText(R.id.tv_consignee, item.getConsignee());
        helper.setText(R.id.tv_mobile, item.getMobile());
        // Region and street are joined by one space, matching the format used by
        // SelectAddressActivity.
        helper.setText(R.id.tv_address, item.getRegionname() + " " + item.getAddress());
        helper.setText(R.id.rb_default, isDefault ? "默认地址" : "设为默认");
        RadioButton rbDefault = (RadioButton) helper.itemView.findViewById(R.id.rb_default);
        // Checked state is set on every bind, so a recycled row never keeps the previous item's
        // state.
        rbDefault.setChecked(isDefault);
        // These ids are reported to the adapter's child-click listener, which must tell them apart
        // by view id.
        helper.addOnClickListener(R.id.rb_default, R.id.tv_edit, R.id.tv_del);
    }
}
