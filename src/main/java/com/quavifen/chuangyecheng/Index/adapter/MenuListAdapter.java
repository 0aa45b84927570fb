/*
 * Shows each MenuBean of the home menu as its title text and its image, which Picasso loads into
 * img_menu with img_placeholder shown until it arrives.
 */
package com.quavifen.chuangyecheng.Index.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.Index.adapter.bean.MenuBean;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页菜单: the category image and title of each menu item.
 */
public class MenuListAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public MenuListAdapter(List<MenuBean> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // An empty image string becomes null because Picasso throws on an empty path, while a null
        // path just leaves the placeholder in place.
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getImage()) ? null : item.getImage())
                .placeholder(R.drawable.img_placeholder).into((ImageView) helper.getView(R.id.img_menu));
    }
}
