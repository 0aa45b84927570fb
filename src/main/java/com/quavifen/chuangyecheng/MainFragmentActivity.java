/*
 * Hosts the bottom tab bar and the fragment pages it switches between, in either a tourist or a
 * logged-in layout. onCreate binds the views, registers with EventBus and calls initLoginReceive,
 * which reads the launching intent (again on each onNewIntent) and, directly or through
 * initEventBusNotification, calls initFragment and then showFragment. The login data and the
 * activity itself are held in static fields, so they are reachable without an instance. isTourist
 * is shared by initFragment, initTabColor and showFragment and must be set before initFragment
 * runs, since it fixes which fragments exist and how tab indexes map onto them.
 */
package com.quavifen.chuangyecheng;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quavifen.chuangyecheng.Cart.FragmentCart;
import com.quavifen.chuangyecheng.Classify.FragmentClassify;
import com.quavifen.chuangyecheng.Index.FragmentIndex;
import com.quavifen.chuangyecheng.My.FragmentMy;
import com.quavifen.chuangyecheng.Order.FragmentOrder;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.VisitorHistory.FragmentVisitorHistory;
import com.quavifen.chuangyecheng.VisitorHot.FragmentVisitorHot;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import open.dao.EvenBusDao;

import operation.MyOP;
import operation.ResultBean.UserLoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tool.JsonTool;
import tool.PUB;

public class MainFragmentActivity extends BaseActivity {
    /**
     * Null until login data arrives from the intent or from initBindingView; it is not cleared
     * when a later intent opens tourist mode.
     */
    public static UserLoginBean.DataBean mLoginBean;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tv_ico1)
    TextView tvIco1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.tv_ico2)
    TextView tvIco2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.tv_ico3)
    TextView tvIco3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.tv_ico4)
    TextView tvIco4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.tv_ico5)
    TextView tvIco5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;
    @BindView(R.id.tv_ico6)
    TextView tvIco6;
    @BindView(R.id.tv_name6)
    TextView tvName6;
    @BindView(R.id.ll_tab6)
    LinearLayout llTab6;
    @BindView(R.id.tv_ico7)
    TextView tvIco7;
    @BindView(R.id.tv_name7)
    TextView tvName7;
    @BindView(R.id.ll_tab7)
    LinearLayout llTab7;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Set by initFragment; showFragment uses it, so initFragment must run before any tab is shown.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds 4 fragments in tourist mode and 5 when logged in, in the order showFragment indexes
     * after its remap.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts true, so the activity is in tourist mode until initEventBusNotification sees login
     * data; an intent without login data sets it back to true.
     */
    private Boolean isTourist= true;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private MyOP mMyOP;
    public static MainFragmentActivity main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(setLayout());
        // Must come before initTab and initLoginReceive, which both use the bound views.
        ButterKnife.bind(this);

        main=this;
        
        // Registered before initLoginReceive, whose delayed login event is an EvenBusDao that this
        // class also subscribes to.
        EventBus.getDefault().register(this);
        initTab();
        initLoginReceive();



        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);

        } else {
            Logger.i("已获取状态权限");
        }
    }

    /**
     * 初始化登录页接收参数
     */
    private void initLoginReceive() {
        // A flag of 1 means the launching intent carries login data under "DataBean". Any other
        // value, including a missing extra, opens in tourist mode, also after a login.
        int flag = getIntent().getIntExtra("flag", 0);
        Logger.d("flag=" + flag);
        if (flag == 1) {//登录页传过来的是用户信息数据
            // An unchecked cast; if the extra is missing, mLoginBean stays as it was, and when it
            // is null initEventBusNotification does nothing, so no fragments are built or shown.
            mLoginBean = (UserLoginBean.DataBean) getIntent().getSerializableExtra("DataBean");
            initEventBusNotification();//消息通知
            llMain.setVisibility(View.VISIBLE);
        } else {//登录页传过来的是空的json用户数据(游客登录)
            isTourist = true;
            initFragment();
            showFragment(0);
            llMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.i( "requestCode=" + requestCode);
        // The result is only logged; no code path waits for the grant or depends on it.
        switch (requestCode) {
            case 1001:
                Logger.i("状态权限回调");
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces getIntent() so that initLoginReceive reads the new extras instead of the extras
        // of the first launch.
        setIntent(intent);
        Logger.i( "MainFragmentActivity>>>onNewIntent");
        initLoginReceive();
    }

    /**
     * 消息通知
     */
    private void initEventBusNotification() {
        if (mLoginBean != null) {//是否登录了
            Logger.d( "通知刷新");

            isTourist = false;//false非游客 true是游客

            // isTourist is already false here, so the five-fragment logged-in set is built.
            initFragment();//初始化
            showFragment(0);//首页

            //消息通知
            (new Handler()).postDelayed(new Runnable() {
                // Runs 500 ms later on the looper of the thread that created the Handler, after
                // the fragment transactions above have been committed.
                public void run() {
                    Logger.i("initEventBusNotification 登录成功通知");
                    EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.登录成功通知, null));
                }
            }, 500L);

        } 
    }

    @Override
    public void init() {
        String UUID= PUB.SharedPreferences(MainFragmentActivity.this,"UUID","#read");//UUID 唯一标识码
        // An empty stored value means no UUID has been saved yet, so one from PUB.getUUID32 is
        // stored and later calls find it.
        if(UUID.length()==0){
            String u32= PUB.getUUID32();
            PUB.SharedPreferences(MainFragmentActivity.this,"UUID",u32);
        }else{
            Logger.i("UUID="+UUID);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main_fragment;
    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {
        // Every call adds a fresh set of fragments to fl_main. The set of an earlier call is
        // removed and the list cleared first, so only the newest set is there to show.
        fragmentManager = getSupportFragmentManager();

        // fragmentList is assigned at construction, so this block runs on every call; on the first
        // call the list is empty and the removal commits nothing.
        if (fragmentList != null) {
            FragmentTransaction removal = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentList) {
                removal.remove(fragment);
            }
            removal.commitAllowingStateLoss();
            fragmentList.clear();
        }
        if(isTourist){//游客模式
            fragmentList.add(new FragmentIndex());
            fragmentList.add(new FragmentClassify());
            fragmentList.add(new FragmentVisitorHot());
            fragmentList.add(new FragmentVisitorHistory());
        }else{//个人模式
            fragmentList.add(new FragmentIndex());
            fragmentList.add(new FragmentClassify());
            fragmentList.add(new FragmentOrder());
            fragmentList.add(new FragmentCart());
            fragmentList.add(new FragmentMy());
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            // Each fragment is added and hidden at once, so showFragment only toggles visibility
            // and the fragment views are not rebuilt on each tab switch.
            transaction.add(R.id.fl_main, fragment);
            transaction.hide(fragment);
        }
        // commitAllowingStateLoss does not throw when this runs after the state is saved, for
        // example from onNewIntent, but the change can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 初始化选项卡
     */
    public void initTab() {
        // The font is loaded from assets and applied to all seven icon views, each at 20 sp.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        tvIco1.setTypeface(typeface);
        tvIco2.setTypeface(typeface);
        tvIco3.setTypeface(typeface);
        tvIco4.setTypeface(typeface);
        tvIco5.setTypeface(typeface);
        tvIco6.setTypeface(typeface);
        tvIco7.setTypeface(typeface);

        tvIco1.setTextSize(20);
        tvIco2.setTextSize(20);
        tvIco3.setTextSize(20);
        tvIco4.setTextSize(20);
        tvIco5.setTextSize(20);
        tvIco6.setTextSize(20);
        tvIco7.setTextSize(20);
    }

    /**
     * 初始化选项卡颜色
     *
     * @param index 选项卡
     */
    public void initTabColor(Boolean isTourist,int index) {
        // All icons and labels are first reset to the normal colour, so only the tab picked by the
        // switch below ends up in colorPrimary.
        tvIco1.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco2.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco3.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco4.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco5.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco6.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvIco7.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));

        tvName1.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName2.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName3.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName4.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName5.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName6.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));
        tvName7.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color));

        // Tourist mode shows tabs 1-4 and logged-in mode shows tabs 1, 2, 5, 6 and 7, matching the
        // four and five fragments that initFragment builds.
        if(isTourist){//游客模式
            llTab1.setVisibility(View.VISIBLE);
            llTab2.setVisibility(View.VISIBLE);
            llTab3.setVisibility(View.VISIBLE);
            llTab4.setVisibility(View.VISIBLE);
            llTab5.setVisibility(View.GONE);
            llTab6.setVisibility(View.GONE);
            llTab7.setVisibility(View.GONE);
        }else{//个人模式
            llTab1.setVisibility(View.VISIBLE);
            llTab2.setVisibility(View.VISIBLE);
            llTab3.setVisibility(View.GONE);
            llTab4.setVisibility(View.GONE);
            llTab5.setVisibility(View.VISIBLE);
            llTab6.setVisibility(View.VISIBLE);
            llTab7.setVisibility(View.VISIBLE);
        }

        // index is the tab position 0-6, not the fragment position; any other value leaves every
        // tab unhighlighted.
        switch (index) {
            case 0:
                tvIco1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 1:
                tvIco2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 2:
                tvIco3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 3:
                tvIco4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 4:
                tvIco5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 5:
                tvIco6.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName6.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case 6:
                tvIco7.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvName7.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }
    }

    /**
     * 显示Fragment
     *
     * @param index 选项卡
     */
    public void showFragment(int index) {
        // Highlighting uses the tab index before it is remapped to a fragment position.
        initTabColor(isTourist,index);
        if(isTourist==false){//个人模式
            // In logged-in mode, tabs 5-7 pass 4-6 but their fragments sit at 2-4; for example,
            // tab 7 passes 6, and 6 - 2 = 4 selects FragmentMy. In tourist mode the index is used
            // as is, so callers must pass 0-3 because only four fragments exist.
            if(index>3){
                index-=2;
            }
        }

        // Every fragment is hidden and then one is shown, so exactly one page is visible once this
        // commits.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.hide(fragment);

        }
        transaction.show(fragmentList.get(index));
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2,R.id.ll_tab3,R.id.ll_tab4,R.id.ll_tab5,R.id.ll_tab6,R.id.ll_tab7})
    public void onClick(View view) {
        // Tabs 2, 4 and 7 also post an EvenBusDao event after switching; tab 4 is visible only in
        // tourist mode and tab 7 only when logged in.
        switch (view.getId()) {
            case R.id.ll_tab1:
                showFragment(0);
                break;
            case R.id.ll_tab2:
                showFragment(1);
                //二级分类回调
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.商品分类回调, 0));
                break;
            case R.id.ll_tab3:
                showFragment(2);
                break;
            case R.id.ll_tab4:
                showFragment(3);
                //刷新浏览记录
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新浏览记录, 0));
                break;
            case R.id.ll_tab5:
                showFragment(4);
                break;
            case R.id.ll_tab6:
                showFragment(5);
                break;
            case R.id.ll_tab7:
                showFragment(6);
                //刷新我的通知
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的通知, null));
                break;
            default:
                Logger.i("default");
                break;
        }
    }

    @Override
    protected void onPause() {
        // Pause and resume are forwarded to JPush before the superclass handles them.
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        // The back key is consumed on both down and up, so default back handling never runs; only
        // the first down event of a press, with a repeat count of 0, counts toward exiting.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                openQuitDialog();
            }
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    /**
     * 返回键触退出
     */
    private void openQuitDialog() {
        // Two presses within 2000 ms finish the activity. For example, a press at 10000 ms shows
        // the toast and stores 10000; a press at 11500 ms gives 1500, which is not over 2000, so
        // finish runs. A slower press shows the toast again and restarts the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toasty.normal(this, "再按一次退出程序").show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void initLoadStart() {
        // The whole tab bar is hidden from initLoadStart until initLoadEnd shows it again.
        llMain.setVisibility(View.GONE);
    }

    @Override
    public void initLoadEnd() {
        llMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMyOP=null;
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initBindingView(Object mBean) {
        // mBean is turned into text with toString and parsed as a UserLoginBean; only errcode 1 is
        // acted on, and any other code changes nothing.
        UserLoginBean mJsonBean  = JsonTool.parseObject(mBean.toString(), UserLoginBean.class);
        if (mJsonBean.getErrcode() == 1) {//登录成功
            mLoginBean = mJsonBean.getData();
            // initEventBusNotification sets this back to false when the data is non-null; with
            // null data it stays true and no fragments are rebuilt.
            isTourist=true;
            initEventBusNotification();
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered on registering, on the
     * main thread; every code reaches the default branch, which does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) {
            default:
                break;
        }
    }

}
