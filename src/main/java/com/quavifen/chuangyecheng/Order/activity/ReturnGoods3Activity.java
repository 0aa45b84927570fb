/*
 * Shows a return that has already been sent back. It displays the order's goods, the return
 * address block, and the shipping company and waybill number. All fields are read-only and filled
 * from a single return-detail request. The intent's "type" extra decides how "mData" is read, as
 * on the other return screens. There is no input and no submit: the only clicks are back and
 * dialing the platform phone, and the dial waits for mJsonBean to be bound.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.adapter.GoodsDetailsAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.List;

import open.dao.BindingViewBean;

import operation.OrderOP;
import operation.ResultBean.GetReturnOrderDetailBean;
import operation.ResultBean.OrderDetailsBean;
import operation.ResultBean.OrderListBean;
import operation.ResultBean.OrderListBeanGoodsListBean;

public class ReturnGoods3Activity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_link_phone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_buyer_link)
    TextView tvBuyerLink;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.ll_return_reason)
    LinearLayout llReturnReason;
    @BindView(R.id.tv_waybill_name)
    TextView tvWaybillName;
    @BindView(R.id.tv_waybill_number)
    TextView tvWaybillNumber;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * 0, also the value when the extra is absent, reads "mData" as an OrderDetailsBean; any other
     * value reads it as an OrderListBean.DataBean.
     */
    private int type;
    private String mToken;
    private List<OrderListBeanGoodsListBean> mData = null;
    private GoodsDetailsAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Passed unchanged to GetReturnOrderDetail; the first and second return screens pass 8 and 9.
     */
    private int iPageType = 10;
    private OrderOP mOrderOP;
    /**
     * Stays 0 when the intent holds no order bean, and the detail request is still sent with it.
     */
    private int order_id;
    /**
     * Null until 加载基础数据 is bound, which is why the phone click checks it.
     */
    private GetReturnOrderDetailBean mJsonBean;
    private OrderDetailsBean mDataBean;

    @Override
    public void init() {
        tvTitle.setText("退货");
        mOrderOP = new OrderOP(this, this);
        type = getIntent().getIntExtra("type", 0);
        // For example, type 1 takes the else branch and reads goods, id and order number directly
        // off the list entry, without the getData() wrapper.
        if (type == 0) {
            mDataBean = (OrderDetailsBean) getIntent().getSerializableExtra("mData");
            if (mDataBean != null) {
                mData = mDataBean.getData().getGoods_list();
                order_id = mDataBean.getData().getOrder_id();
                tvOrderSn.setText(mDataBean.getData().getOrder_sn());
            }
        }else {
            OrderListBean.DataBean mOrderBean = (OrderListBean.DataBean) getIntent().getSerializableExtra("mData");
            if (mOrderBean != null) {
                mData = mOrderBean.getGoods_list();
                order_id = mOrderBean.getOrder_id();
                tvOrderSn.setText(mOrderBean.getOrder_sn());
            }
        }
        // The token stays null when no login bean exists, and the request is still sent.
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        // initView builds the adapter from mData, so it has to run after the bean parsing above.
        initView();
        mOrderOP.GetReturnOrderDetail(mToken, order_id, iPageType);
    }

    private void initView() {
        manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
        rvMain.setNestedScrollingEnabled(false);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);
        adapter = new GoodsDetailsAdapter(mData);
        rvMain.setAdapter(adapter);
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                mJsonBean = (GetReturnOrderDetailBean) mBindingViewBean.getBean();
                GetReturnOrderDetailBean.DataBean detail = mJsonBean.getData();
                tvLinkPhone.setText("平台联系电话：" + detail.getKefutel());
                tvBuyerLink.setText(detail.getMymobile());
                tvAddress.setText(detail.getAddress());
                tvPhone.setText(detail.getMobile());
                tvMan.setText(detail.getConsignee());
                // Here the shipping company and waybill number are read from the server response
                // and only shown; on the second return screen the buyer picks and types them.
                tvWaybillName.setText(detail.getShipping_name());
                tvWaybillNumber.setText(detail.getInvoice_no());
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_return_goods3;
    }


    @OnClick({R.id.ll_back, R.id.tv_link_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_link_phone:
                if (mJsonBean != null) {
                    String kefutel = mJsonBean.getData().getKefutel();
                    // ACTION_DIAL opens the dialer with "tel:" plus kefutel filled in; the user
                    // still has to start the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefutel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } else {
                    Toasty.normal(this, "数据尚未初始化").show();
                }
                break;
        }
    }
}
