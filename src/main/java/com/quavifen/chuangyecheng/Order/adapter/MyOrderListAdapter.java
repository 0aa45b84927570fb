/*
 * Binds each order to an item_my_order_list row. convert sets the number, state and total,
 * rebuilds the goods block by inflating one item_order_goods view per goods, and sets the two
 * buttons from orderstatus through getLeftText and getRightText. setButton hides any button whose
 * text is null. Taps on either button are reported as child clicks, so whoever sets the adapter's
 * child click listener decides what they do.
 */
package com.quavifen.chuangyecheng.Order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.OrderListBean;
import operation.ResultBean.OrderListBeanGoodsListBean;

/**
 * 我的订单列表适配器: order number and state, the goods of the order, its total and the two
 * status buttons tv_btn_left / tv_btn_right, reported as child clicks.
 * The button labels follow the actions MyOrderListFragment runs for each status; a button whose
 * status has no action is hidden.
 */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    public MyOrderListAdapter(@Nullable List<OrderListBean.DataBean> data) {
        super(R.layout.item_my_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.setText(R.id.tv_order_sn, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_order_state, item.getOrder_status_desc());
        helper.setText(R.id.tv_total, "合计：" + item.getTotal_amount());

        //订单商品
        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        // Rows are recycled, so the goods views of the order shown earlier are removed first;
        // without this step, a reused row would list the goods of both orders.
        llGoods.removeAllViews();
        // A null goods list leaves the block empty.
        if (item.getGoods_list() != null) {
            for (OrderListBeanGoodsListBean goods : item.getGoods_list()) {
                // Each goods view is built the same way as in GoodsDetailsAdapter, including
                // turning an empty image path into null for Picasso.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, llGoods, false);
                ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
                ((TextView) view.findViewById(R.id.tv_price)).setText(goods.getPrice());
                ((TextView) view.findViewById(R.id.tv_goods_num)).setText("x" + goods.getGoods_num());
                ImageView ivGoodsPicture = (ImageView) view.findViewById(R.id.iv_goods_picture);
                Picasso.with(mContext).load(TextUtils.isEmpty(goods.getImage()) ? null : goods.getImage()).placeholder(R.drawable.img_placeholder).into(ivGoodsPicture);
                llGoods.addView(view);
            }
        }

        // For example, orderstatus 1 shows 取消订单 and 付款, 2 shows only the left 申请取消, 5 shows only
        // the right 售后, and a status that neither switch lists hides both buttons.
        setButton((TextView) helper.getView(R.id.tv_btn_left), getLeftText(item.getOrderstatus()));
        setButton((TextView) helper.getView(R.id.tv_btn_right), getRightText(item.getOrderstatus()));
        // The listeners are registered on every bind, even for hidden buttons, which cannot be
        // tapped while they are GONE.
        helper.addOnClickListener(R.id.tv_btn_left, R.id.tv_btn_right);
    }

    private void setButton(TextView button, String text) {
        // null means the status has no action; GONE also gives up the button's space in the row.
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    /**
     * 左按钮: 取消订单、申请取消、查看物流、申请退货、售后各步骤
     */
    private String getLeftText(int orderstatus) {
        switch (orderstatus) {
            case 1:
                return "取消订单";
            case 2:
                return "申请取消";
            case 3:
                return "查看物流";
            case 4:
                return "申请退货";
            case 8:
                return "退货中";
            case 9:
                return "填写单号";
            case 10:
                return "等待确认";
            default:
                return null;
        }
    }

    /**
     * 右按钮: 付款、确认收货、评价、售后
     */
    private String getRightText(int orderstatus) {
        switch (orderstatus) {
            case 1:
                return "付款";
            case 3:
                return "确认收货";
            case 4:
                return "评价";
            case 5:
                return "售后";
            default:
                return null;
        }
    }
}
