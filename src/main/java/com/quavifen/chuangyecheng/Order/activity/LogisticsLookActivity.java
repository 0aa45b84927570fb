/*
 * Shows the tracking details of one order: the carrier name, the waybill number and a list of
 * tracking records. init builds the record list and calls OrderOP.GetLogisticsList with the
 * logged-in token and the int extra "order_id". The reply comes back through initBindingView,
 * which fills the two labels and gives the records to the adapter. initLoadStart and initLoadEnd
 * show and dismiss the shared loading dialog. The Butter Knife bound views are used directly in
 * these methods.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.OrderOP;
import operation.ResultBean.GetLogisticsListBean;

/**
 * 查看物流: the carrier, the waybill number and the tracking records of the order given by the
 * int extra "order_id".
 */
public class LogisticsLookActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shipping_name)
    TextView tvShippingName;
    @BindView(R.id.tv_invoice_no)
    TextView tvInvoiceNo;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private OrderOP mOrderOP;
    private PubDialogLoading mPubDialogLoading;
    private BaseQuickAdapter<GetLogisticsListBean.DataBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Starts as "" so the request gets an empty token rather than null when no login bean exists.
     */
    private String mToken = "";

    @Override
    public int setLayout() {
        return R.layout.activity_logistics_look;
    }

    @Override
    public void init() {
        tvTitle.setText("查看物流");
        mPubDialogLoading = new PubDialogLoading(this);
        mOrderOP = new OrderOP(this, this);

        //物流记录
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. Each record row shows its content text and its addtime
        // string, and no formatting is applied.
        mAdapter = new BaseQuickAdapter<GetLogisticsListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_order_log, null) {
            @Override
            protected void convert(BaseViewHolder helper, GetLogisticsListBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_addtime, item.getAddtime());
            }
        };
        rvMain.setAdapter(mAdapter);
        // The empty layout stays visible until setNewData supplies at least one record, so a reply
        // with no records leaves it showing.
        mAdapter.setEmptyView(R.layout.view_empty, rvMain);

        // mLoginBean is read from a static field of MainFragmentActivity. When it is null the
        // token stays "".
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        // If the "order_id" extra is missing, getIntExtra returns 0 and the request is still sent
        // with order id 0.
        mOrderOP.GetLogisticsList(mToken, getIntent().getIntExtra("order_id", 0));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        // Only the 加载基础数据 status updates the screen. Any other status from OrderOP is ignored.
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                GetLogisticsListBean mJsonBean = (GetLogisticsListBean) mBindingViewBean.getBean();
                // Success means errcode == 1 and a non-null data block. For example, errcode 1
                // with null data falls to the else branch and shows the server message as a toast.
                if (mJsonBean.getErrcode() == 1 && mJsonBean.getData() != null) {
                    tvShippingName.setText("物流公司：" + mJsonBean.getData().getShipping_name());
                    tvInvoiceNo.setText("物流单号：" + mJsonBean.getData().getInvoice_no());
                    mAdapter.setNewData(mJsonBean.getData().getList());
                } else {
                    Toasty.normal(this, mJsonBean.getMessage()).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the activity's window if the
        // request is still running. Clearing mOrderOP drops the screen's hold on it.
        mPubDialogLoading.dismiss();
        mOrderOP = null;
    }
}
