package com.quavifen.chuangyecheng.Cart.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.CartListBean;

/**
 * 购物车列表适配器: one row per cart goods with its tick, picture, name, price, quantity (minus
 * and plus) and delete.
 * A tick or a delete changes the row here first and then tells the CallBack; a quantity change
 * only asks the CallBack, and the caller writes the new quantity once the server has taken it.
 */
public class ShoppingCarListAdapter extends BaseQuickAdapter<CartListBean.DataBean, BaseViewHolder> {

    private CallBack mCallBack;

    public ShoppingCarListAdapter(@Nullable List<CartListBean.DataBean> data) {
        super(R.layout.item_shopping_cart, data);
    }

    public void onCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CartListBean.DataBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
        // The "" + forces the String overload. An int here would be read as a string resource id.
        helper.setText(R.id.tv_number, "" + item.getGoods_num());
        // Only 1 counts as ticked; any other value shows the unticked icon.
        helper.setImageResource(R.id.iv_checked,
                item.getSelected() == 1 ? R.mipmap.ico_choice_true : R.mipmap.ico_choice_false);

        ImageView ivGoodsPicture = helper.getView(R.id.iv_goods_picture);
        Picasso.with(mContext).load(TextUtils.isEmpty(item.getImage()) ? null : item.getImage()).placeholder(R.drawable.img_placeholder).into(ivGoodsPicture);

        //选中/取消选中
        helper.getView(R.id.iv_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 becomes 0, and any other value becomes 1.
                boolean isChecked = item.getSelected() != 1;
                item.setSelected(isChecked ? 1 : 0);
                notifyItemChanged(helper.getLayoutPosition());
                mCallBack.setChecked(item.getCartid(), isChecked);
            }
        });

        //减少数量，最少为1
        helper.getView(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 the minus does nothing, so the CallBack is never asked for less
                // than 1. The shown number is not changed here.
                if (item.getGoods_num() > 1) {
                    mCallBack.setMinusAndAdd(helper.getLayoutPosition(), item.getCartid(), item.getGoods_num() - 1);
                }
            }
        });

        //增加数量
        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.setMinusAndAdd(helper.getLayoutPosition(), item.getCartid(), item.getGoods_num() + 1);
            }
        });

        //删除商品
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first element equal to item. The whole list is rebound
                // because the rows after it shift.
                mData.remove(item);
                notifyDataSetChanged();
                mCallBack.onDelGoods(item.getCartid());
            }
        });
    }

    /**
     * 选中商品的总价: price × quantity summed over the ticked rows.
     */
    public double getTotalPrice() {
        // Prices are strings parsed with Double.parseDouble, which throws NumberFormatException on
        // a non-numeric price. Ticked rows "12.5" x 2 and "3" x 1 give 28.0; with no ticked rows
        // the total is 0.
        double total = 0;
        for (CartListBean.DataBean bean : mData) {
            if (bean.getSelected() == 1) {
                total += Double.parseDouble(bean.getPrice()) * bean.getGoods_num();
            }
        }
        return total;
    }

    /**
     * 全选
     */
    public void setCheckedAllTrue() {
        // Ticking all goes through no CallBack; only the rows change.
        for (CartListBean.DataBean bean : mData) {
            bean.setSelected(1);
        }
        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void setCheckedAllFalse() {
        for (CartListBean.DataBean bean : mData) {
            bean.setSelected(0);
        }
        notifyDataSetChanged();
    }

    public interface CallBack {
        /**
         * 加减数量: the row position, its cart id and the quantity asked for.
         */
        void setMinusAndAdd(int position, int cartid, int number);

        /**
         * 选中状态改变: the row is already ticked or unticked.
         */
        void setChecked(int cartid, boolean checked);

        /**
         * 删除商品: the row is already removed.
         */
        void onDelGoods(int cartid);
    }
}
