/*
 * Lets the buyer send goods back for an order. It lists the order's goods, then loads from OrderOP
 * the return details (address, consignee, phones) and the list of shipping companies. It finally
 * submits the chosen company and a waybill number. init sends two requests; initBindingView binds
 * their results by status and stores them in mJsonBean and data, and the click handlers and
 * initAction read those fields. A successful submit result posts the 刷新我的订单 event and closes the
 * screen. Until a needed result is bound, the related click shows a not-ready toast instead of
 * acting.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.OrderOP;
import operation.ParameterBean.ReturnOrderActionBean;
import operation.ResultBean.GetReturnOrderDetailBean;
import operation.ResultBean.GetShippingBean;
import operation.ResultBean.OrderDetailsBean;
import operation.ResultBean.OrderListBean;
import operation.ResultBean.OrderListBeanGoodsListBean;
import operation.ResultBean.PubStatusBean;

import org.greenrobot.eventbus.EventBus;

public class ReturnGoods2Activity extends BaseActivity {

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
    @BindView(R.id.ll_return_reason)
    LinearLayout llReturnReason;
    @BindView(R.id.tv_waybill_name)
    TextView tvWaybillName;
    @BindView(R.id.et_waybill_number)
    EditText etWaybillNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;


    /**
     * 0, which is also the value when the extra is absent, means "mData" is an OrderDetailsBean;
     * any other value means an OrderListBean.DataBean.
     */
    private int type;
    private String mToken;
    private List<OrderListBeanGoodsListBean> mData = null;
    private GoodsDetailsAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Passed unchanged to GetReturnOrderDetail; the first and third return screens pass 8 and 10.
     */
    private int iPageType = 9;
    private OrderOP mOrderOP;
    private int order_id;
    private OrderDetailsBean mDataBean;
    /**
     * Null until 加载基础数据 is bound. The phone click and initAction both refuse to act while it is
     * null.
     */
    private GetReturnOrderDetailBean mJsonBean;
    private GetShippingBean mGetShippingBean;
    /**
     * 0 means no company has been picked yet, and initAction will not submit while it is 0. The
     * action sheet sets it from the chosen entry in data.
     */
    private int iShipping_id;
    /**
     * Shipping companies. This is filled only when the shipping response has errcode 1; otherwise
     * it stays null, and the picker then only shows a toast.
     */
    private List<GetShippingBean.DataBean> data;
    private PubStatusBean mPubStatusBean;

    @Override
    public void init() {
        tvTitle.setText("退货");
        mOrderOP = new OrderOP(this, this);
        type = getIntent().getIntExtra("type", 0);
        // For example, a launch with type 1 takes the else branch and reads goods, id and order
        // number straight off the list entry.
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

        // The token stays null when no login bean exists, and both requests are still sent.
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        // The adapter is built from mData at this point, so the bean parsing above has to run
        // first.
        initView();
        mOrderOP.GetReturnOrderDetail(mToken, order_id, iPageType);
        // GetShipping takes no token or order id. Nothing in this class depends on which of the
        // two results is bound first.
        mOrderOP.GetShipping();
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
                // These views are for display only. initAction reads the same values again from
                // mJsonBean, not from the text views.
                tvLinkPhone.setText("平台联系电话：" + detail.getKefutel());
                tvBuyerLink.setText(detail.getMymobile());
                tvAddress.setText(detail.getAddress());
                tvPhone.setText(detail.getMobile());
                tvMan.setText(detail.getConsignee());
                break;
            case 获取物流公司:
                Logger.i("获取物流公司");
                mGetShippingBean = (GetShippingBean) mBindingViewBean.getBean();
                // Only errcode 1 fills data. A failed response leaves data at its previous value,
                // which is null on first load.
                if (mGetShippingBean.getErrcode() == 1) {
                    data = mGetShippingBean.getData();
                }
                break;
            case 申请退货:
                mPubStatusBean = (PubStatusBean) mBindingViewBean.getBean();
                // Only errcode 1 counts as success: the refresh event is posted with 0, the server
                // message is toasted, and the screen finishes. Any other errcode leaves the screen
                // open and shows nothing.
                if (mPubStatusBean.getErrcode() == 1) {
                    EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的订单, 0));
                    Toasty.normal(this, mPubStatusBean.getMessage()).show();
                    this.finish();
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_return_goods2;
    }


    @OnClick({R.id.ll_back, R.id.ll_return_reason, R.id.tv_submit, R.id.tv_link_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ll_return_reason:
                // the shipping company list may not have arrived yet
                if (data == null) {
                    Toasty.normal(this, "数据尚未初始化").show();
                    break;
                }
                // array[i] holds the name of data[i], so one dialog position indexes both lists.
                // For example, with data [A id 3, B id 7], tapping position 1 shows B and sets
                // iShipping_id to 7.
                final String[] array = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    array[i] = data.get(i).getShipping_name();
                }
                final ActionSheetDialog dialog = new ActionSheetDialog(this, array, null);
                dialog.title("请选择物流公司").titleTextSize_SP(18.5f)
                        .titleTextColor(Color.parseColor("#333333")).show();
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvWaybillName.setText(array[position]);
                        // A later pick overwrites both the label and the id, so only the last
                        // choice is submitted.
                        iShipping_id = data.get(position).getShipping_id();
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_submit:
                initAction();
                break;
            case R.id.tv_link_phone:
                if (mJsonBean != null) {
                    String kefutel = mJsonBean.getData().getKefutel();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefutel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } else {
                    Toasty.normal(this, "数据尚未初始化").show();
                }
                break;
        }
    }

    private void initAction() {
        // trim means a waybill of only spaces becomes empty and is rejected below.
        String mWaybillNumber = etWaybillNumber.getEditableText().toString().trim();
        // The checks run in this order, and the first failure shows a toast and stops: company
        // picked, waybill filled in, detail loaded.
        if (iShipping_id == 0) {
            Toasty.normal(this, "请选择物流公司").show();
        } else if (mWaybillNumber.length() == 0) {
            Toasty.normal(this, "请填写物流单号").show();
        } else if (mJsonBean == null) {
            Toasty.normal(this, "数据尚未初始化").show();
        } else {
            // Address, consignee and both phone numbers come from the detail response, together
            // with the entered waybill and the chosen company id.
            ReturnOrderActionBean mBean = new ReturnOrderActionBean();
            mBean.setToken(mToken);
            mBean.setOrder_id(order_id);
            mBean.setInvoice_no(mWaybillNumber);
            mBean.setShipping_id(iShipping_id);
            mBean.setAddress(mJsonBean.getData().getAddress());
            mBean.setConsignee(mJsonBean.getData().getConsignee());
            mBean.setMobile(mJsonBean.getData().getMobile());
            mBean.setMymobile(mJsonBean.getData().getMymobile());
            // The outcome comes back through initBindingView under 申请退货. Nothing here stops a
            // repeated tap from sending the request again.
            mOrderOP.ReturnOrder(mBean);
        }
    }
}
