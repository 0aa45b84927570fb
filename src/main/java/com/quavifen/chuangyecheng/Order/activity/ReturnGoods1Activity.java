/*
 * Shows the first return screen for one order. It reads the order passed in the launching intent,
 * lists that order's goods, and sends one return-detail request through OrderOP. When the result
 * is bound in initBindingView, the screen fills a state line and a platform phone number. The
 * intent's "type" extra decides which bean shape "mData" holds. mJsonBean stays null until that
 * result is bound, so the phone row checks it before opening the dialer.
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

public class ReturnGoods1Activity extends BaseActivity {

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
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * 0 means "mData" is an OrderDetailsBean; 0 is also the value when the extra is absent. Any
     * other value means "mData" is an OrderListBean.DataBean.
     */
    private int type;
    private String mToken;
    /**
     * Goods list handed to the adapter. It stays null when the intent carries no "mData".
     */
    private List<OrderListBeanGoodsListBean> mData = null;
    private GoodsDetailsAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Passed unchanged to GetReturnOrderDetail; the other two return screens pass 9 and 10.
     */
    private int iPageType = 8;
    private OrderOP mOrderOP;
    /**
     * Stays 0 when no order bean arrives, and the detail request is still sent with 0.
     */
    private int order_id;
    /**
     * Set only by the 加载基础数据 binding and null before it, which is why the phone click tests it.
     */
    private GetReturnOrderDetailBean mJsonBean;
    private OrderDetailsBean mDataBean;

    @Override
    public void init() {
        tvTitle.setText("退货");
        type = getIntent().getIntExtra("type", 0);
        mOrderOP = new OrderOP(this, this);
        // For example, a launch with type 1 takes the else branch, which reads goods, id and order
        // number straight off the list entry, with no getData() wrapper.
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

        // The token stays null when no login bean exists, and the request below is still sent with
        // that null.
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        // initView has to come after the bean parsing, because the adapter is built from whatever
        // mData holds at that moment.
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
        // The adapter is built once from mData; nothing later in this class replaces the list or
        // notifies the adapter.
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
                tvState.setText(detail.getCountdown());
                tvLinkPhone.setText("平台联系电话：" + detail.getKefutel());
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_return_goods1;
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
                    // ACTION_DIAL opens the dialer with "tel:" plus kefutel filled in; it does not
                    // place the call itself.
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
