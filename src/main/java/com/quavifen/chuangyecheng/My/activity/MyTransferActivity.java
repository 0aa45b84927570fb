/*
 * A single host screen for several wallet and account pages. The int extra "type" chooses which
 * fragment is placed in fl_main and what the title bar shows. The constants 0 to 10 are the
 * accepted values, and a missing extra falls back to 0, the wallet page. For recharge and
 * withdraw, a "money" string from the intent is forwarded as that fragment's argument. A value
 * outside the constants leaves the title empty and adds no fragment.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.chuangyecheng.My.fragment.AlipayAccountBindFragment;
import com.quavifen.chuangyecheng.My.fragment.AlipayAccountFragment;
import com.quavifen.chuangyecheng.My.fragment.AuthenticationInformationFragment;
import com.quavifen.chuangyecheng.My.fragment.BindonAccountFragment;
import com.quavifen.chuangyecheng.My.fragment.BugFragment;
import com.quavifen.chuangyecheng.My.fragment.MoneyFragment;
import com.quavifen.chuangyecheng.My.fragment.MyEvaluateFragment;
import com.quavifen.chuangyecheng.My.fragment.RechargeFragment;
import com.quavifen.chuangyecheng.My.fragment.RepaymentFragment;
import com.quavifen.chuangyecheng.My.fragment.StartUpBusinessFragment;
import com.quavifen.chuangyecheng.My.fragment.WthdrawFragment;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;

public class MyTransferActivity extends BaseActivity {

    /**
     * Values of the "type" extra that init switches on; each one picks one fragment and one title.
     */
    public final static int WODEQIANBAO = 0;
    public final static int WODECHAUNGYEJIN = 1;
    public final static int CHONGZHI=2;
    public final static int TIXIAN=3;
    public final static int HUANKUAN=4;
    public final static int ZHANGHAOBANGDING=5;
    public final static int ZHIFUBAOZHANGHU=6;
    public final static int ZHIFUBAOBANGDING=7;
    public final static int WODEPINGJIA=8;
    public final static int SHENQINGRENZHENG=9;
    public final static int CHANPINGFANKUI=10;

    /**
     * The static reference to the last created instance lets other classes reach it. It is cleared
     * when that instance is destroyed.
     */
    public static MyTransferActivity main;

    /**
     * Page selected by the launching intent; it is 0 when the extra is absent.
     */
    private int type=0;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.fl_main)
    FrameLayout flMain;

    @Override
    public void init() {
        main=MyTransferActivity.this;
        type=getIntent().getIntExtra("type",0);
        // Null when the caller puts no "money" extra; it is passed unchanged to the recharge and
        // withdraw pages.
        String money=getIntent().getStringExtra("money");
        Fragment mFragment=null;
        String sTitle="";
        // A type that matches no case leaves sTitle empty and mFragment null, so no fragment is
        // added below.
        switch (type){
            case WODEQIANBAO:
                sTitle="我的钱包";
                mFragment=new MoneyFragment();
                break;
            case WODECHAUNGYEJIN:
                sTitle="我的创业金";
                mFragment=new StartUpBusinessFragment();
                break;
            case  CHONGZHI:
                sTitle="充值";
                mFragment=new RechargeFragment();
                // Recharge and withdraw are the only pages that get arguments, each a Bundle with
                // the money string under the key "money".
                Bundle mRechargeBundle=new Bundle();
                mRechargeBundle.putString("money",money);
                mFragment.setArguments(mRechargeBundle);
                break;
            case TIXIAN:
                sTitle="提现";
                mFragment=new WthdrawFragment();
                Bundle mWithdrawBundle=new Bundle();
                mWithdrawBundle.putString("money",money);
                mFragment.setArguments(mWithdrawBundle);
                break;
            // HUANKUAN shows RepaymentFragment under the title 解除协议.
            case HUANKUAN:
                sTitle="解除协议";
                mFragment=new RepaymentFragment();
                break;
            case ZHANGHAOBANGDING:
                sTitle="提现账号绑定";
                mFragment=new BindonAccountFragment();
                break;
            case ZHIFUBAOZHANGHU:
                sTitle="支付宝帐户";
                mFragment=new AlipayAccountFragment();
                break;
            case ZHIFUBAOBANGDING:
                sTitle="支付宝绑定";
                mFragment=new AlipayAccountBindFragment();
                break;
            case WODEPINGJIA:
                sTitle="我的评价";
                mFragment=new MyEvaluateFragment();
                break;
            case SHENQINGRENZHENG:
                sTitle="申请认证";
                mFragment=new AuthenticationInformationFragment();
                break;
            case CHANPINGFANKUI:
                sTitle="产品反馈";
                mFragment=new BugFragment();
                break;
        }
        tvTitle.setText(sTitle);
        // The back row only finishes the activity and sets no result for the caller.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the activity is recreated, the fragment manager has already restored the page into
        // fl_main, so it is added only when none is there.
        if(mFragment!=null&&getSupportFragmentManager().findFragmentById(R.id.fl_main)==null){
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main,mFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points to this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if(main==this){
            main=null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {

    }
}
