/*
 * Builds and shows a bottom spec picker, keeps the chosen item of each spec group, and returns the
 * confirmed choice. Tag taps go to choose; once every group has an item, choose asks GoodsOP for
 * the matching item. The reply reaches the ViewInterface hooks initLoadStart, initBindingView and
 * initLoadEnd. These hooks set the shared isKnown, itemid and stock. The plus button and confirm
 * read that state, so the quantity is capped and purchases are allowed only once the item is
 * known.
 */
package com.quavifen.chuangyecheng.Product.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import operation.GoodsOP;
import operation.ResultBean.GoodsGetspecgoodsBean;
import operation.ResultBean.GoodsInfoBean;

/**
 * 商品规格弹窗: shows itself from the bottom when made. One item is chosen in every spec group;
 * once all are chosen, GoodsOP.GoodsGetspecgoods gives that item's itemid, price and stock. Goods
 * without spec groups are their own single item: itemid 0 with the goods' price and stock. The
 * quantity goes from 1 up to the stock. Confirming hands (enumClick, itemid, quantity) to the
 * CallBack and closes; to add to the cart or buy, a full choice in stock is needed first.
 */
public class PopProductAttribute implements ViewInterface {

    /**
     * Receives the purpose the window was opened for, the itemid (0 when no item is known, which
     * 只查看 allows, or for goods without specs) and the quantity.
     */
    public interface CallBack {
        void onClick(EnumClick mEnumClick, int ProductAttributeId, int iNumber);
    }

    private static final int COLUMNS = 3;

    private final GoodsInfoBean.DataBean mGoods;
    private final Activity mActivity;
    private final EnumClick mEnumClick;
    private final CallBack mCallBack;
    private final GoodsOP mGoodsOP;
    private final PopupWindow mPopupWindow;

    /**
     * The spec groups of the goods, never null: a missing list becomes an empty one, which marks
     * goods without specs.
     */
    private final List<GoodsInfoBean.DataBean.SpecBean> mSpecs;
    /**
     * The chosen item of each spec group, null where none is chosen yet.
     */
    private final GoodsInfoBean.DataBean.SpecBean.ItemBean[] mChosen;
    /**
     * The tag views of each spec group, to mark the chosen one.
     */
    private final List<List<TextView>> mTags = new ArrayList<>();

    private TextView tvPrice, tvStock, tvChoice, tvNumber;
    private boolean isKnown;//whether the item (itemid, price, stock) is known
    /**
     * itemid and stock are valid only while isKnown is true; choose resets both to 0.
     */
    private int itemid;
    private int stock;
    /**
     * The quantity, never below 1; it is capped at stock only once isKnown is true.
     */
    private int iNumber = 1;

    public PopProductAttribute(GoodsInfoBean mGoodsInfoBean, Activity mActivity, EnumClick mEnumClick, CallBack mCallBack) {
        this.mGoods = mGoodsInfoBean.getData();
        this.mActivity = mActivity;
        this.mEnumClick = mEnumClick;
        this.mCallBack = mCallBack;
        this.mGoodsOP = new GoodsOP(mActivity, this);
        this.mSpecs = (mGoods.getSpec() == null) ? new ArrayList<GoodsInfoBean.DataBean.SpecBean>() : mGoods.getSpec();
        this.mChosen = new GoodsInfoBean.DataBean.SpecBean.ItemBean[mSpecs.size()];

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_product_attribute, null);
        // initView must run before the window is created because it makes the text views used
        // below; its dismiss listeners read mPopupWindow only when tapped, after it has been set.
        initView(contentView);

        // The window is full-screen and focusable; setting a background drawable lets a focusable
        // PopupWindow close on the back key.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Goods without spec groups are the item itself, so the item is known at once with itemid
        // 0 and the goods' stock. This runs after initView because it writes tvStock.
        if (mSpecs.isEmpty()) {
            isKnown = true;
            stock = mGoods.getStock();
            tvStock.setText("库存：" + stock);
        }
    }

    private void initView(View contentView) {
        tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        tvStock = (TextView) contentView.findViewById(R.id.tv_stock);
        tvChoice = (TextView) contentView.findViewById(R.id.tv_choice);
        tvNumber = (TextView) contentView.findViewById(R.id.tv_number);
        tvPrice.setText("¥" + mGoods.getPrice());
        tvNumber.setText(String.valueOf(iNumber));
        List<String> images = mGoods.getImages();
        // Takes the first image, or null when there are none; an empty path also becomes null for
        // Picasso, which then shows the placeholder.
        String image = (images == null || images.isEmpty()) ? null : images.get(0);
        Picasso.with(mActivity).load(TextUtils.isEmpty(image) ? null : image)
                .placeholder(R.drawable.img_placeholder).into((ImageView) contentView.findViewById(R.id.img_goods));

        LinearLayout llSpecs = (LinearLayout) contentView.findViewById(R.id.ll_specs);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        for (int group = 0; group < mSpecs.size(); group++) {
            GoodsInfoBean.DataBean.SpecBean mSpec = mSpecs.get(group);
            TextView tvName = new TextView(mActivity);
            tvName.setText(mSpec.getName());
            tvName.setTextColor(mActivity.getResources().getColor(R.color.black));
            tvName.setPadding(0, 24, 0, 8);
            llSpecs.addView(tvName);

            List<TextView> mGroupTags = new ArrayList<>();
            // A group whose items are null gets no tags, only its name.
            List<GoodsInfoBean.DataBean.SpecBean.ItemBean> mItems = (mSpec.getItems() == null)
                    ? new ArrayList<GoodsInfoBean.DataBean.SpecBean.ItemBean>() : mSpec.getItems();
            LinearLayout row = null;
            for (int i = 0; i < mItems.size(); i++) {
                // A new row starts every COLUMNS items; for example, items 0, 3 and 6 each open a
                // row.
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(mActivity);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    llSpecs.addView(row);
                }
                View tagView = mInflater.inflate(R.layout.item_filtrate, row, false);
                TextView tvTag = (TextView) tagView.findViewById(R.id.tv_name);
                tvTag.setText(mItems.get(i).getName());
                final int mGroup = group;
                final GoodsInfoBean.DataBean.SpecBean.ItemBean mItem = mItems.get(i);
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(mGroup, mItem, (TextView) v);
                    }
                });
                mGroupTags.add(tvTag);
                row.addView(tagView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // Empty cells keep the last row's tags as wide as the others.
            for (int i = mItems.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                // For 5 items the loop starts at 5 % 3 = 2 and adds one filler. For 6 items it
                // starts at 0 and adds none, as it does for a group with no items, where row stays
                // null.
                row.addView(new View(mActivity), new LinearLayout.LayoutParams(0, 0, 1));
            }
            mTags.add(mGroupTags);
        }
        showChoice();

        View.OnClickListener mDismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(mDismiss);
        contentView.findViewById(R.id.tv_close).setOnClickListener(mDismiss);
        contentView.findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iNumber > 1) {
                    iNumber--;
                    tvNumber.setText(String.valueOf(iNumber));
                }
            }
        });
        contentView.findViewById(R.id.tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the item is known the stock is not either, so the quantity is not capped yet.
                if (isKnown && iNumber >= stock) {
                    Toasty.normal(mActivity, "库存不足").show();
                    return;
                }
                iNumber++;
                tvNumber.setText(String.valueOf(iNumber));
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Marks the tapped item as its group's choice; when every group has one, asks for that item.
     */
    private void choose(int group, GoodsInfoBean.DataBean.SpecBean.ItemBean mItem, TextView tvTag) {
        // Only the tapped tag of this group stays selected; the other groups keep their own
        // choices.
        for (TextView mTag : mTags.get(group)) {
            mTag.setSelected(mTag == tvTag);
        }
        mChosen[group] = mItem;
        // A new choice invalidates the item known before, so confirm cannot use a stale itemid or
        // stock while the new query runs.
        isKnown = false;
        itemid = 0;
        stock = 0;
        tvStock.setText("");
        showChoice();
        StringBuilder specid = new StringBuilder();
        // Ids are joined with _ in group order; for example, ids 12 and 35 give 12_35. The query
        // is sent only when no group is left empty.
        for (GoodsInfoBean.DataBean.SpecBean.ItemBean mChosenItem : mChosen) {
            if (mChosenItem == null) {
                return;
            }
            if (specid.length() > 0) {
                specid.append("_");
            }
            specid.append(mChosenItem.getId());
        }
        mGoodsOP.GoodsGetspecgoods(mGoods.getGoods_id(), specid.toString());
    }

    /**
     * Lists the names of the groups still unchosen, or the names of the chosen items once every
     * group has one; for example, two unchosen groups A and B show 请选择：A B.
     */
    private void showChoice() {
        if (mSpecs.isEmpty()) {
            tvChoice.setText("");
            return;
        }
        StringBuilder chosen = new StringBuilder();
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < mSpecs.size(); i++) {
            if (mChosen[i] != null) {
                chosen.append(" ").append(mChosen[i].getName());
            } else {
                missing.append(" ").append(mSpecs.get(i).getName());
            }
        }
        tvChoice.setText((missing.length() > 0) ? "请选择：" + missing.toString().trim() : "已选：" + chosen.toString().trim());
    }

    private void confirm() {
        // 只查看 skips both checks and may return itemid 0 with an unchecked quantity.
        if (mEnumClick != EnumClick.只查看) {
            if (!isKnown) {
                Toasty.normal(mActivity, "请选择规格").show();
                return;
            }
            // With stock 0, for example, the quantity is still at least 1, so buying is refused
            // here.
            if (stock < iNumber) {
                Toasty.normal(mActivity, "库存不足").show();
                return;
            }
        }
        mCallBack.onClick(mEnumClick, itemid, iNumber);
        // The window closes only after the callback and only when confirm succeeds; a refused
        // confirm keeps it open.
        mPopupWindow.dismiss();
    }

    @Override
    public void initLoadStart() {
        tvStock.setText("查询中...");
    }

    @Override
    public void initLoadEnd() {
        // If no item came back, clears 查询中...; the stock text of a known item is left as
        // initBindingView set it.
        if (!isKnown) {
            tvStock.setText("");
        }
    }

    @Override
    public void initBindingView(Object mBean) {
        // Casts to the spec query's bean, the only request made with this GoodsOP.
        GoodsGetspecgoodsBean.DataBean mData = ((GoodsGetspecgoodsBean) mBean).getData();
        // A reply without data leaves isKnown false, so confirm keeps asking for a spec.
        if (mData == null) {
            return;
        }
        isKnown = true;
        itemid = mData.getItemid();
        stock = mData.getStock();
        tvPrice.setText("¥" + mData.getPrice());
        tvStock.setText("库存：" + stock);
        // A quantity above the new stock is lowered to it; for example, 5 with stock 3 becomes 3.
        // With stock 0 the quantity is left for confirm to refuse.
        if (stock > 0 && iNumber > stock) {
            iNumber = stock;
            tvNumber.setText(String.valueOf(iNumber));
        }
    }
}
