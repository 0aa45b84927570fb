/*
 * Shows one order's details and runs its actions. init reads the order id and goods list from the
 * launching intent and requests the details through OrderOP. initBindingView then receives tagged
 * beans: first the detail bean, which fills the screen and requests the order's operation log,
 * then the log bean, which fills a second list. The integer orderstatus from the detail bean
 * decides which bottom buttons show and how they are labelled, and onViewClicked switches on the
 * same value to pick an action. Order-changing actions go through MyOrderAction and end in
 * doResult; the others open follow-up screens with the detail bean or goods list as extras.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.adapter.GetorderlogAdapter;
import com.quavifen.chuangyecheng.Order.adapter.GoodsDetailsAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PopAlterSale;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.Helper.MyOrderAction;
import operation.OrderOP;
import operation.ParameterBean.OrderCenterActionBean;
import operation.ResultBean.GetorderlogBean;
import operation.ResultBean.OrderDetailsBean;
import operation.ResultBean.OrderListBeanGoodsListBean;
import operation.SimulationBean.GoodsListBean;

import org.greenrobot.eventbus.EventBus;

import tool.PUB;

/**
 * 订单 详情
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Filled by initData from the logged-in user's bean and reused for the log request; stays
     * empty when MainFragmentActivity.mLoginBean is null.
     */
    private String mToken = "";
    /**
     * Read from the "orderid" intent extra; falls back to 0 when the extra is absent.
     */
    private int mOrderId = 0;
    private PubDialogLoading mPubDialogLoading;
    private OrderOP mOrderOP;
    /**
     * Assigned only in initBindingView, so both result beans are null until their matching result
     * has arrived.
     */
    private GetorderlogBean mGetorderlogBean;
    private OrderDetailsBean mDataBean;
    /**
     * Carries the order id and login bean into every MyOrderAction call and the logistics screen;
     * it is read only from click handlers, so building it after the detail request has been sent
     * leaves the request unaffected.
     */
    private OrderCenterActionBean mOrderCenterActionBean;
    private List<GoodsListBean> mData;
    private GetorderlogAdapter mGetorderlogAdapter;
    /**
     * Holds the most recently initialised instance so other code can reach it statically, until
     * that instance is destroyed.
     */
    public static OrderDetailsActivity main;

    @Override
    public void init() {
        // Publishes this instance through the static field; onDestroy clears it again only if it
        // still points here.
        main = this;
        tvTitle.setText("订单详情");
        mOrderId = getIntent().getIntExtra("orderid", 0);
        // The goods list handed over by the launching screen; it is not what the goods list shows
        // (that comes from the server) but is what the comment screen receives.
        mGoodsListBean = (List<OrderListBeanGoodsListBean>) getIntent().getSerializableExtra("mData");

        mPubDialogLoading = new PubDialogLoading(this);
        mOrderOP = new OrderOP(this, this);
        // The list and its adapter must exist before initData fires the request, because the
        // detail result calls adapter.setNewData.
        initView();
        initData();
        mOrderCenterActionBean = new OrderCenterActionBean();
        mOrderCenterActionBean.setOrder_id(mOrderId);
        mOrderCenterActionBean.setmPubUserIntentSerializable(MainFragmentActivity.mLoginBean);

    }


    /**
     * Sends the detail request with the current token, or an empty token when nobody is logged in;
     * the result comes back tagged 加载基础数据 in initBindingView.
     */
    private void initData() {

        if (MainFragmentActivity.mLoginBean != null)
            mToken = MainFragmentActivity.mLoginBean.getToken();
        mOrderOP.OrderDetails(mToken, mOrderId + "");
    }

    private void initView() {
        manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
        rvMain.setNestedScrollingEnabled(false);
        DividerItemDecoration divider = new
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,
                R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);
        // Starts with no data; initViewDataSet supplies the server's goods list later through
        // setNewData.
        adapter = new GoodsDetailsAdapter(null);
        rvMain.setAdapter(adapter);
    }

    private List<OrderListBeanGoodsListBean> goodlist;
    private LinearLayoutManager manager;
    private GoodsDetailsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_order_details;
    }


    /**
     * Set from the detail bean for every status, whereas the copy button reads logistics, which is
     * set only for statuses 2 to 5.
     */
    String mLogistics = "";

    /**
     * Each branch depends on state filled by the detail result (mDataBean, orderstatus, mQQ, mTel,
     * logistics); before that result, orderstatus is 0 and matches no status branch.
     */
    @OnClick({R.id.tv_sale, R.id.ll_back, R.id.tv_contact_seller, R.id.tv_look_logistics, R.id.tv_return_goods, R.id.tv_confirm, R.id.tv_click_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sale:
                // The seller phone goes into a popup anchored on llMain; tvSale is made visible
                // only for status 5.
                String phone = mDataBean.getData().getSellertel();
                new PopAlterSale().initPop(this,llMain,phone);

                break;
            //联系卖家
            case R.id.tv_contact_seller:
                String mTitle = "联系卖家";
                String mContent = "最新消息一个都不错过";
                String mBtnName1 = "客服QQ";
                String mBtnName2 = "联系电话";
                // The dialog's first button (CallbackYes) opens a QQ chat, the second (CallbackNo)
                // dials the seller; CallbackMoney is left empty here.
                new PubDialog(this).remindBack(new PubDialogCallback() {
                    @Override
                    public void CallbackYes() {

                        if (PUB.isQQClientAvailable(getApplicationContext())) {
                            // mQQ is the seller QQ number from the detail bean, and is empty until
                            // the details have loaded.
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mQQ;
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } else {
                            Toasty.normal(OrderDetailsActivity.this, "您未安装QQ，请先安装").show();
                        }
                    }

                    @Override
                    public void CallbackNo() {
                        Logger.d("tel:" + mTel);
                        // Only null is rejected; an empty string still opens the dialler with
                        // "tel:" and no number.
                        if (mTel != null) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Toasty.normal(OrderDetailsActivity.this, "接口参数异常").show();
                        }
                    }

                    @Override
                    public void CallbackMoney(float money) {

                    }
                }, mTitle, mContent, mBtnName1, mBtnName2);


                break;
            //查看物流
            case R.id.tv_look_logistics:
                Intent mIntent = new Intent(this, LogisticsLookActivity.class);
                // The id comes from the action bean, which holds the same value as mOrderId.
                mIntent.putExtra("order_id", mOrderCenterActionBean.getOrder_id());
                startActivity(mIntent);
                break;
            //取消订单 申请取消 申请退货 退货中
            case R.id.tv_return_goods:
                // Status picks the action: 1 cancels outright, 2 requests cancellation, 4 opens
                // the return request, and 8, 9 and 10 open the three return-progress screens;
                // other statuses do nothing.
                if (orderstatus == 1) {
                    //取消订单
                    new MyOrderAction(this).Do(MyOrderAction.OrderCenterActionEnum.直接取消订单, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                        @Override
                        public void isOK(String msg) {
                            //刷新
                            doResult();
                        }
                    });
                } else if (orderstatus == 2) {
                    //申请取消订单
                    new MyOrderAction(this).Do(MyOrderAction.OrderCenterActionEnum.申请取消订单, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                        @Override
                        public void isOK(String msg) {
                            //刷新
                            doResult();
                        }
                    });
                } else if (orderstatus == 4) {
                    // With status 4 the button reads "申请退货", and the whole detail bean is passed
                    // as "mData".
                    Intent intent = new Intent(this, ReturnGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mData", mDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (orderstatus == 8) {
                    // Statuses 8, 9 and 10 map to ReturnGoods1, 2 and 3 respectively, each with
                    // type 0 and the detail bean; the button text shows the stage set in
                    // initViewDataSet.
                    Intent intent = new Intent(getApplicationContext(), ReturnGoods1Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("mData", mDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (orderstatus == 9) {
                    Intent intent = new Intent(getApplicationContext(), ReturnGoods2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("mData", mDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (orderstatus == 10) {
                    Intent intent = new Intent(getApplicationContext(), ReturnGoods3Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("mData", mDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            //付款&&确认收货&&评论
            case R.id.tv_confirm:
                // Status 1 pays, 3 confirms receipt, and 4 opens the comment screen; with any
                // other status the button is either hidden or does nothing.
                if (orderstatus == 1) {
                    //付款
                    new MyOrderAction(this).Do(MyOrderAction.OrderCenterActionEnum.付款, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                        @Override
                        public void isOK(String msg) {
                            //刷新
                            doResult();
                        }
                    });
                } else if (orderstatus == 3) {
                    //确认收货
                    new MyOrderAction(this).Do(MyOrderAction.OrderCenterActionEnum.确认收货, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                        @Override
                        public void isOK(String msg) {
                            //刷新
                            doResult();
                        }
                    });
                } else if (orderstatus == 4) {
                    // The comment screen gets the intent-supplied goods list, not goodlist from
                    // the server, plus the order id under "orderid".
                    Intent intent = new Intent(this, WriteCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mData", (Serializable) mGoodsListBean);
                    intent.putExtras(bundle);
                    intent.putExtra("orderid", mOrderId);
                    startActivity(intent);
                }
                break;

            case R.id.tv_click_logistics:
                // logistics is assigned only when status is 2 to 5, so for every other status the
                // copy reports failure even though mLogistics may hold text.
                if (logistics != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(logistics);
                    Toasty.normal(this, "复制成功，可以发给朋友们了。").show();
                } else {
                    Toasty.normal(this, "复制失败，物流信息为空。").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the refresh-my-orders event before finishing, so listeners can reload the list this
     * screen came from.
     */
    private void doResult() {
        EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的订单, null));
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
        // The enum tag decides the payload type: 加载基础数据 carries an OrderDetailsBean, and 获取订单操作记录
        // a GetorderlogBean; other tags are ignored.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                mDataBean = (OrderDetailsBean) mBindingViewBean.getBean();
                initViewDataSet();
                break;
            case 获取订单操作记录:
                mGetorderlogBean = (GetorderlogBean) mBindingViewBean.getBean();
                initGetorderlog();
                break;
            default:
                break;
        }
    }

    private void initGetorderlog() {
        // The log panel is shown only when there is at least one entry; an empty or null result
        // leaves rlLog as the layout defines it, and each call builds a fresh adapter.
        if (mGetorderlogBean!=null && mGetorderlogBean.getData().size() > 0) {
            rlLog.setVisibility(View.VISIBLE);
            rvLog.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mGetorderlogAdapter = new GetorderlogAdapter(mGetorderlogBean.getData());
            rvLog.setAdapter(mGetorderlogAdapter);
        }
    }

    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_contact_seller)
    TextView tvContactSeller;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_logistics_info)
    TextView tvLogisticsInfo;
    @BindView(R.id.tv_click_logistics)
    TextView tvClickLogistics;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.rv_log)
    RecyclerView rvLog;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.img_log)
    ImageView imgLog;
    @BindView(R.id.rl_log)
    RelativeLayout rlLog;

    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Seller contact details copied from the detail bean; they keep their empty defaults until it
     * arrives.
     */
    private String mQQ = "";
    private String mTel = "";

    /**
     * Status code from the server; 0 until the details load, and the value both the button layout
     * and the click handlers switch on.
     */
    private int orderstatus;

    /**
     * Fills the header fields and goods list, then lays out the bottom menu by status; it runs
     * once per detail result and also triggers the log request.
     */
    private void initViewDataSet() {

        String order_sn = mDataBean.getData().getOrder_sn();
        String order_status_desc = mDataBean.getData().getOrder_status_desc();
        String deliverfee = mDataBean.getData().getDeliverfee();
        String total_amount = mDataBean.getData().getTotal_amount();
        String consignee = mDataBean.getData().getConsignee();
        String mobile = mDataBean.getData().getMobile();
        String address = mDataBean.getData().getAddress();
        mQQ = mDataBean.getData().getSellerqq();
        mTel = mDataBean.getData().getSellertel();
        orderstatus = mDataBean.getData().getOrderstatus();
        goodlist = mDataBean.getData().getGoods_list();
        mLogistics = mDataBean.getData().getLogistics();//物流信息
        // Hands the server's goods list to the adapter created in initView, replacing its initial
        // null data.
        adapter.setNewData(goodlist);


        tvOrderSn.setText("订单编号：" + order_sn);
        tvOrderState.setText("订单状态：" + order_status_desc);
        tvFreight.setText("运费：" + deliverfee);
        tvTotalPrice.setText(total_amount);
        tvName.setText("收货人：" + consignee);
        tvPhoneNumber.setText(mobile);
        tvAddress.setText("收货地址：" + address);

        // All four buttons are made visible first, so each status branch below only hides or
        // relabels the ones it does not want.
        tvContactSeller.setVisibility(View.VISIBLE);
        tvLookLogistics.setVisibility(View.VISIBLE);
        tvReturnGoods.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);

        // Statuses 2 to 5 show the logistics row and set logistics, the value the copy button
        // depends on.
        if (orderstatus > 1 && orderstatus <= 5) {
            llLogistics.setVisibility(View.VISIBLE);
            logistics = mDataBean.getData().getLogistics();
            tvLogisticsInfo.setText("物流信息：" + logistics);
        }
        // The log is requested only after the details have arrived, which keeps the two results in
        // order; it is sent whatever the status.
        mOrderOP.Getorderlog(mToken, mOrderId);
        if (orderstatus == 1) {
            // A zero-width spacer with weight 2.0 takes up menu width so the remaining buttons sit
            // to one side.
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
            tvNull.setVisibility(View.VISIBLE);
            tvNull.setLayoutParams(weight);
            tvContactSeller.setVisibility(View.GONE);
            tvLookLogistics.setVisibility(View.GONE);
            tvReturnGoods.setText("取消订单");
            tvConfirm.setText("付款");
        }
        else if (orderstatus == 2) {
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
            tvNull.setVisibility(View.VISIBLE);
            tvNull.setLayoutParams(weight);
            tvContactSeller.setVisibility(View.VISIBLE);
            tvLookLogistics.setVisibility(View.GONE);
            tvReturnGoods.setText("取消订单");
            tvConfirm.setVisibility(View.GONE);
        }
        //确认收货
        else if (orderstatus == 3) {
            tvContactSeller.setVisibility(View.VISIBLE);
            tvLookLogistics.setVisibility(View.VISIBLE);
            tvReturnGoods.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        //已完成
        else if (orderstatus == 4) {
            // Trace for status 4: contact and logistics stay visible from the reset, confirm reads
            // "评价", and the return button is hidden, relabelled "申请退货" and shown again, so it ends
            // visible.
            tvNull.setVisibility(View.VISIBLE);
            tvContactSeller.setVisibility(View.VISIBLE);
            tvReturnGoods.setVisibility(View.GONE);
            tvConfirm.setText("评价");
            tvReturnGoods.setText("申请退货");
            tvReturnGoods.setVisibility(View.VISIBLE);
        }
        else if (orderstatus == 5) {
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
            tvNull.setVisibility(View.VISIBLE);
            tvNull.setLayoutParams(weight);
            tvContactSeller.setVisibility(View.VISIBLE);
            tvReturnGoods.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);

            // Status 5 is the only branch that reveals the after-sale button; every other branch
            // leaves tvSale as the layout defines it.
            tvSale.setVisibility(View.VISIBLE);

        }
        //退货中
        else if (orderstatus == 8) {
            // Statuses 8, 9 and 10 all show the return button alone, labelled with the return
            // stage; its click opens the matching return screen.
            tvContactSeller.setVisibility(View.GONE);
            tvLookLogistics.setVisibility(View.GONE);

            tvReturnGoods.setText("退货中");
            tvReturnGoods.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }
        //填写单号
        else if (orderstatus == 9) {
            tvContactSeller.setVisibility(View.GONE);
            tvLookLogistics.setVisibility(View.GONE);

            tvReturnGoods.setText("填写单号");
            tvReturnGoods.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }

        //待确认
        else if (orderstatus == 10) {
            tvContactSeller.setVisibility(View.GONE);
            tvLookLogistics.setVisibility(View.GONE);

            tvReturnGoods.setText("等待确认");
            tvReturnGoods.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }

        else {
            // Any status not handled above (for example 0, 6, 7 or values above 10) hides the
            // entire bottom menu.
            llMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Set only for statuses 2 to 5 and null otherwise; the clipboard branch tests it for null.
     */
    private String logistics;
    private List<OrderListBeanGoodsListBean> mGoodsListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance being destroyed must not clear the reference held by a newer one, so
        // the field is cleared only when it still points to this instance.
        if (main == this) {
            main = null;
        }
    }
}
