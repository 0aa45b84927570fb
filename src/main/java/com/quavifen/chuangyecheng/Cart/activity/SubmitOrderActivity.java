/*
 * Runs the order confirmation screen for buying goods. init reads the goods id, count, item id and
 * action from the launching Intent. When a login token exists, it asks CartOP for the confirmation
 * data. Each server result comes back through initBindingView, keyed by a status enum, and fills
 * the goods list, default address, deduction option, payment type and total. The user can switch
 * payment type, pick another address through SelectAddressActivity, and submit with a payment
 * password, which calls OrderSubmit. A sticky EventBus subscription, registered in onCreate and
 * removed in onDestroy, reloads user info when a refresh event arrives.
 */
package com.quavifen.chuangyecheng.Cart.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.quavifen.chuangyecheng.Cart.adapter.GoodsListAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.My.activity.SelectAddressActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubPayCallback;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.CartOP;
import operation.MyOP;
import operation.ResultBean.GetUserinfoBean;
import operation.ResultBean.GoodsConfirmationOrderBean;
import operation.ResultBean.PubStatusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_write_address)
    RelativeLayout rlWriteAddress;
    @BindView(R.id.tv_write_address)
    TextView tvWriteAddress;
    @BindView(R.id.ll_write_address)
    LinearLayout llWriteAddress;
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.tv_total_price2)
    TextView tvTotalPrice2;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.ll_money_1)
    LinearLayout llMoney1;
    @BindView(R.id.iv_money_1)
    ImageView ivMoney1;
    @BindView(R.id.ll_money_2)
    LinearLayout llMoney2;
    @BindView(R.id.iv_money_2)
    ImageView ivMoney2;

    /**
     * Created in init; initLoadStart shows it and initLoadEnd dismisses it.
     */
    private PubDialogLoading mPubDialogLoading;
    private LinearLayoutManager manager;


    /**
     * Built with null data in initView; it gets its rows only when a 立刻购买 result calls setNewData.
     */
    private GoodsListAdapter adapter;

    /**
     * Both helpers are created in init with this activity passed twice, and set to null in
     * onDestroy.
     */
    private MyOP mMyOP;
    private CartOP mCartOP;

    /**
     * Holds the latest confirmation result; both the 购买失败 and 立刻购买 branches overwrite it.
     */
    private GoodsConfirmationOrderBean mDataBean;
    private GetUserinfoBean mGetUserinfoBean;
    /**
     * getStringExtra returns null for an absent extra, so these three can end up null rather than
     * the empty default, and are then passed on as-is.
     */
    private String mGoodId = "";
    private String mGoodNum = "";
    private String mItemId = "";

    private String mToken = "";
    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    private int REQUEST_GET_ADDRESS = 1;
    /**
     * Decides what submit does: true opens the password input, false offers to open
     * EditDealPwdActivity. initData takes it from the shared login bean, and the refresh-user-info
     * event sets it to true.
     */
    boolean mPwdstatus=false;
    /**
     * 1 matches ll_money_1 and 2 matches ll_money_2; it stays 0 until the server's pay_type or a
     * click sets it, and is sent to OrderSubmit as a string.
     */
    private int mPayType=0;//支付方式


    /**
     * Read from the int extra "action" with default 0, and passed unchanged to both
     * ConfirmationOrderAction and OrderSubmit.
     */
    private int mAction=0;


    /**
     * 0 means no address is chosen, and submit is refused while it is 0; the server's default
     * address and the picker's result both set it.
     */
    private int mAddressid=0;
    private  int mIsDeductible=2; //是否可以使用抵扣金=1   0或2否

    /**
     * Hint text shown in tvTishi when deduction is allowed (1) and pay type 1 is selected.
     */
    private String deductiblestr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; because the subscriber is sticky, a sticky
        // event posted earlier is delivered as soon as this runs.
        EventBus.getDefault().register(this);//EventBus

    }

    @Override
    public void init() {
        // The loading dialog, extras and OP helpers must exist before initData sends the request,
        // and initView must attach the adapter before any result arrives.
        mPubDialogLoading=new PubDialogLoading(this);
        tvTitle.setText("提交订单");

        mGoodId = getIntent().getStringExtra("goods_id");
        mGoodNum = getIntent().getStringExtra("goods_num");
        mItemId = getIntent().getStringExtra("itemid");
        mAction = getIntent().getIntExtra("action",0);

        mCartOP = new CartOP(this, this);
        mMyOP=new MyOP(this,this);

        initView();
        initData();

    }

    private void initData() {

        // mLoginBean is a static shared with the rest of the app; with no login the token stays
        // empty, and the request below is skipped, leaving the screen unfilled.
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
            mPwdstatus=MainFragmentActivity.mLoginBean.isPwdstatus();
        }

        // Only a non-null, non-empty token sends the confirmation request; its result arrives
        // later through initBindingView.
        if (mToken != null && !mToken.equals("")) {
            mCartOP.ConfirmationOrderAction(mToken,mGoodId,mGoodNum,mItemId,mAction);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {

        manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
        rvMain.setNestedScrollingEnabled(false);//禁止滑动

        //横向分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);
        // A null list gives an empty adapter; the 立刻购买 result replaces it with the server's goods
        // list.
        adapter = new GoodsListAdapter(null);
        rvMain.setAdapter(adapter);



    }


    @Override
    public int setLayout() {
        return R.layout.activity_submit_order;
    }

    @OnClick({R.id.ll_back, R.id.ll_write_address, R.id.ll_money_1, R.id.ll_money_2, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Selects pay type 2; with deduction allowed, the deduction row stays visible but the
            // hint is hidden, because the hint goes only with type 1.
            case R.id.ll_money_2:
                ivMoney1.setImageResource(R.mipmap.ico_choice_false);
                ivMoney2.setImageResource(R.mipmap.ico_choice_true);
                mPayType=2;
                if(mIsDeductible==1){
                    llMoney1.setVisibility(View.VISIBLE);
                    tvTishi.setVisibility(View.GONE);
                }
                break;
            // Selects pay type 1 and, when deduction is allowed, shows the deduction hint again.
            case R.id.ll_money_1:
                ivMoney1.setImageResource(R.mipmap.ico_choice_true);
                ivMoney2.setImageResource(R.mipmap.ico_choice_false);
                mPayType=1;
                if(mIsDeductible==1){
                    llMoney1.setVisibility(View.VISIBLE);
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText(deductiblestr);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_write_address:
                // The picker's reply is handled in onActivityResult under REQUEST_GET_ADDRESS.
                startActivityForResult(new Intent(this,SelectAddressActivity.class),REQUEST_GET_ADDRESS);

                break;

            case R.id.tv_submit_order:

                // Only the password branch uses this instance; the other branch builds its own
                // PubDialog.
                PubDialog dialog=new PubDialog(this);

                // The address check runs before any dialog opens, so a missing address never
                // reaches the password step.
                if(mAddressid==0){
                    Toasty.normal(this,"请填写收货地址").show();
                    return;
                }

                if (mPwdstatus) {
                    dialog.payInputPassword(new PubPayCallback() {
                        @Override
                        public void CallbackPwd(String pwd) {
                            // Numbers are sent as strings by concatenation, e.g. address id 15
                            // becomes "15" and mIsDeductible 1 becomes "1"; the result returns as
                            // 支付结果.
                            mCartOP.OrderSubmit(mToken,mAddressid+"",mGoodId,mGoodNum,mItemId,mIsDeductible+"",mAction,mPayType+"",pwd);
                        }

                        @Override
                        public void CallbackCancel() {

                        }
                    });

                } else {
                    // Without a payment password set, submit only offers to open the page that
                    // sets one; nothing is sent.
                    String title = "您没有设置支付密码，是否前往设置？";
                    String btn1 = "确定";
                    String btn2 = "取消";
                    new PubDialog(this).remindBack1(
                            new PubDialogCallback() {
                                @Override
                                public void CallbackMoney(float money) {

                                }

                                @Override
                                public void CallbackYes() {
                                    startActivity(new Intent(SubmitOrderActivity.this, EditDealPwdActivity.class));
                                }

                                @Override
                                public void CallbackNo() {

                                }
                            }
                            , title
                            , btn1
                            , btn2);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a confirmed pick replaces the address. A missing addressid extra sets mAddressid
        // back to 0, which blocks submit again.
        if(requestCode==REQUEST_GET_ADDRESS&&resultCode==RESULT_OK){

            rlWriteAddress.setVisibility(View.VISIBLE);
            tvWriteAddress.setVisibility(View.GONE);

            // Name, phone and address come from the picker's result extras and are shown with the
            // same labels the server's default address uses.
            String address=data.getStringExtra("address");
            String name=data.getStringExtra("name");
            String phone=data.getStringExtra("phone");
            mAddressid=data.getIntExtra("addressid",0);

            tvConsigneeName.setText("收货人："+name);
            tvPhoneNumber.setText(phone);
            tvLocation.setText("收货地址："+address);


        }

    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    /**
     * Dispatches on the bean's status enum; each case casts getBean() to the result type of that
     * request.
     */
    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;

        switch (mBindingViewBean.getmEnumStatus()) {

            case 加载基础数据:
                Logger.i("加载基础数据");
                // Copies the fresh user data into the shared login bean so other screens see it;
                // mPwdstatus here is not re-read from it.
                mGetUserinfoBean= (GetUserinfoBean) mBindingViewBean.getBean();
                GetUserinfoBean.DataBean mData =mGetUserinfoBean.getData();


                MainFragmentActivity.mLoginBean.setMobile(mData.getMobile());
                MainFragmentActivity.mLoginBean.setFivestar(mData.getFivestar());
                MainFragmentActivity.mLoginBean.setNickname(mData.getNickname());
                MainFragmentActivity.mLoginBean.setPhoto(mData.getPhoto());
                MainFragmentActivity.mLoginBean.setUser_business(mData.getUser_business());
                MainFragmentActivity.mLoginBean.setUser_money(mData.getUser_money());
                MainFragmentActivity.mLoginBean.setRealname(mData.getRealname());
                MainFragmentActivity.mLoginBean.setCardid(mData.getCardid());
                MainFragmentActivity.mLoginBean.setPwdstatus(mData.isPwdstatus());



                break;

            // Error code 9 offers to open WriteAuthenticationActivity with type 0, and cancelling
            // closes this screen; any other error code closes it straight away.
            case 购买失败:
                mDataBean= (GoodsConfirmationOrderBean) mBindingViewBean.getBean();
                if(mDataBean.getErrcode()==9){
                    final String title = mDataBean.getMessage();
                    String btn1 = "确定";
                    String btn2 = "取消";
                    new PubDialog(this).remindBack1(
                            new PubDialogCallback() {
                                @Override
                                public void CallbackMoney(float money) {

                                }

                                @Override
                                public void CallbackYes() {
                                    Intent intent1=new Intent(SubmitOrderActivity.this, WriteAuthenticationActivity.class);
                                    intent1.putExtra("type",0);
                                    startActivity(intent1);
                                }

                                @Override
                                public void CallbackNo() {
                                    finish();
                                }
                            }
                            , title
                            , btn1
                            , btn2);

                }else {
                    finish();
                }

                break;

            case 立刻购买:
                // Fills the screen from the confirmation data: goods list, address, deduction
                // option, payment type and total.
                mDataBean= (GoodsConfirmationOrderBean) mBindingViewBean.getBean();

                List<GoodsConfirmationOrderBean.DataBean.GoodlistBean> goodlist =mDataBean.getData().getGoodlist();

                adapter.setNewData(goodlist);
                //地址
                mAddressid=mDataBean.getData().getAddress().getAddressid();
                String addresss=mDataBean.getData().getAddress().getAddress();
                String mobile=mDataBean.getData().getAddress().getMobile();
                String consignee=mDataBean.getData().getAddress().getConsignee();

                mIsDeductible=mDataBean.getData().getIs_deductible();//是否可以使用抵扣金 2否
                deductiblestr=mDataBean.getData().getDeductiblestr();


                // 0 leaves the deduction row as the layout has it, 1 shows it with the hint, and 2
                // hides it.
                if(mIsDeductible==0){
                }else {
                    if(mIsDeductible==1){
                        llMoney1.setVisibility(View.VISIBLE);
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText(deductiblestr);
                    }else if(mIsDeductible==2){
                        llMoney1.setVisibility(View.GONE);
                    }
                }

                if(mAddressid==0){
                    tvWriteAddress.setVisibility(View.VISIBLE);
                }else {
                    rlWriteAddress.setVisibility(View.VISIBLE);
                    tvWriteAddress.setVisibility(View.GONE);
                    tvConsigneeName.setText("收货人："+consignee);
                    tvPhoneNumber.setText(mobile);
                    tvLocation.setText("收货地址："+addresss);
                }

                //支付方式
                if(mDataBean.getData().getPay_type()==1){
                    ivMoney1.setImageResource(R.mipmap.ico_choice_true);
                    ivMoney2.setImageResource(R.mipmap.ico_choice_false);
                    mPayType=1;
                }else {
                    ivMoney1.setImageResource(R.mipmap.ico_choice_false);
                    ivMoney2.setImageResource(R.mipmap.ico_choice_true);
                    mPayType=2;
                }

                if(mPayType==1){
                    ivMoney1.setImageResource(R.mipmap.ico_choice_true);
                    ivMoney2.setImageResource(R.mipmap.ico_choice_false);
                }


                // Both total views show the same value, turned into text by concatenating with an
                // empty string.
                tvTotalPrice1.setText(""+mDataBean.getData().getTotal_price());
                tvTotalPrice2.setText(""+mDataBean.getData().getTotal_price());

                break;



            // Error code 4 closes this screen. Every code except 2 also switches the main screen
            // to fragment 4, posts a refresh of my orders, and closes any open goods details page.
            // Code 2 keeps this screen open. The server's message is toasted in every case.
            case 支付结果:
                PubStatusBean bean=(PubStatusBean) mBindingViewBean.getBean();

                if(bean.getErrcode()==4){
                   finish();
                }



                if(bean.getErrcode()!=2){
                    MainFragmentActivity.main.showFragment(4);
                    EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的订单, null));//刷新我的订单

                    if(GoodsDetailsActivity.instance!=null){
                        GoodsDetailsActivity.instance.finish();
                    }
                    finish();
                }

                Toasty.normal(this,bean.getMessage()).show();
                break;

        }
    }


    /**
     * EventBus接收数据
     *
     * @param mEvenBusDao
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {

        // Only 刷新用户信息 is handled; any other event code is ignored.
        switch (mEvenBusDao.getmEnumCode()) {
            case 刷新用户信息:
                Logger.i(">>>刷新用户信息");
                if (MainFragmentActivity.mLoginBean != null) {
                    mMyOP.GetUserinfo(MainFragmentActivity.mLoginBean.getToken());
                    // Sets the flag without waiting for the user info reply, so the next submit
                    // goes to the password input.
                    mPwdstatus=true;
                }

                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to the destroyed activity; the OP helpers are
        // dropped after it.
        EventBus.getDefault().unregister(this);//EventBus解绑
        mMyOP=null;
        mCartOP=null;
    }



}
