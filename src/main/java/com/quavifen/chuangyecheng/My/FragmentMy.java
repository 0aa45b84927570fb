/*
 * Shows the logged-in user's profile card, balances and star level, and sends taps on its rows to
 * the matching account screens. Each onResume posts a 刷新我的通知 event that this fragment also
 * subscribes to. The handler asks MyOP for the user info, and the reply reaches initBindingView,
 * which stores it and calls init again. init copies the new fields into the shared
 * MainFragmentActivity.mLoginBean and then fills the views from that bean, so the screen shows
 * whatever the shared login bean holds. The EventBus registration made in onCreate lasts until
 * onDestroy.
 */
package com.quavifen.chuangyecheng.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.My.activity.ManageAddressActivity;
import com.quavifen.chuangyecheng.My.activity.MyTransferActivity;
import com.quavifen.chuangyecheng.My.activity.SystemSettingActivity;
import com.quavifen.chuangyecheng.My.activity.UserInfoActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.MyOP;
import operation.ResultBean.GetUserinfoBean;
import operation.ResultBean.UserLoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tool.PUB;

/**
 * My fragment.
 */
public class FragmentMy extends BaseFragment {

    @BindView(R.id.cv_head)
    CardView cvHead;
    @BindView(R.id.cv_body)
    CardView cvBody;
    @BindView(R.id.tv_green_money)
    TextView tvGreenMoney;
    @BindView(R.id.ll_my_money)
    LinearLayout llMyMoney;
    @BindView(R.id.tv_green_money_create)
    TextView tvGreenMoneyCreate;
    @BindView(R.id.ll_my_money_create)
    LinearLayout llMyMoneyCreate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_set_paypwd)
    LinearLayout llSetPaypwd;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_binding)
    LinearLayout llBinding;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_my_evaluate)
    LinearLayout llMyEvaluate;
    @BindView(R.id.ll_set_sys)
    LinearLayout llSetSys;
    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.img_star)
    ImageView imgStar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Set once the two CardViews have been styled, so the repeated init calls made for each
     * user-info reply skip that styling.
     */
    private boolean isLoadFinish;
    /**
     * Created in onCreate with this fragment as its callback; its replies come back through
     * initBindingView.
     */
    private MyOP mMyOp;
    /**
     * Latest user-info reply; while it is null, init only shows what the login bean already holds
     * and leaves tvEdit unchanged.
     */
    private GetUserinfoBean mBasicsJsonBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view keeps the subscription alive across
        // view recreation; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);//注册一个事件
        mMyOp = new MyOP(getActivity(), this);
    }

    @Override
    public void init() {
        Logger.i("FragmentMy>>>加载了onCreateView init()");
        if (!isLoadFinish) {
            PUB.setCardViewType(cvHead, 8, 5, 1, 1, 1, 1);
            PUB.setCardViewType(cvBody, 8, 5, 3, 3, 3, 3);
            isLoadFinish = true;
        }
        // With no logged-in user nothing below runs, so the views keep the values from the layout.
        if (MainFragmentActivity.mLoginBean != null) {
            if (mBasicsJsonBean != null) {
                GetUserinfoBean.DataBean mData = mBasicsJsonBean.getData();
                // These setters overwrite fields of the static bean in MainFragmentActivity, so
                // any code reading mLoginBean afterwards sees the refreshed values.
                MainFragmentActivity.mLoginBean.setMobile(mData.getMobile());
                MainFragmentActivity.mLoginBean.setFivestar(mData.getFivestar());
                MainFragmentActivity.mLoginBean.setNickname(mData.getNickname());
                MainFragmentActivity.mLoginBean.setPhoto(mData.getPhoto());
                MainFragmentActivity.mLoginBean.setUser_business(mData.getUser_business());
                MainFragmentActivity.mLoginBean.setUser_money(mData.getUser_money());
                MainFragmentActivity.mLoginBean.setRealname(mData.getRealname());
                MainFragmentActivity.mLoginBean.setCardid(mData.getCardid());
                MainFragmentActivity.mLoginBean.setPwdstatus(mData.isPwdstatus());
                MainFragmentActivity.mLoginBean.setAuthstatus(mData.getAuthstatus());
                // Only authstatus 2 gets the first label; any other value shows the prompt text
                // instead.
                if (MainFragmentActivity.mLoginBean.getAuthstatus() == 2) {
                    tvEdit.setText("个人资料");
                } else {
                    tvEdit.setText("请完善个人资料");
                }
            }
            // The views are filled from the shared bean rather than from the reply, so the same
            // display code serves both the first call and every call after a refresh.
            UserLoginBean.DataBean mData = MainFragmentActivity.mLoginBean;
            tvUsername.setText(mData.getNickname());
            tvGreenMoney.setText(mData.getUser_money());
            tvGreenMoneyCreate.setText(mData.getUser_business());
            // A null photo leaves whatever image the view already shows.
            if (mData.getPhoto() != null) {
                imgSdvHead.setImageURI(mData.getPhoto());
            }
            // Example: fivestar 3 shows img_statr_3, while 0 or any value above 5 falls to default
            // and shows the five-star image.
            switch (mData.getFivestar()) {
                case 1:
                    imgStar.setImageResource(R.mipmap.img_statr_1);
                    break;
                case 2:
                    imgStar.setImageResource(R.mipmap.img_statr_2);
                    break;
                case 3:
                    imgStar.setImageResource(R.mipmap.img_statr_3);
                    break;
                case 4:
                    imgStar.setImageResource(R.mipmap.img_statr_4);
                    break;
                case 5:
                    imgStar.setImageResource(R.mipmap.img_statr_5);
                    break;
                default:
                    imgStar.setImageResource(R.mipmap.img_statr_5);
                    break;
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment7_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting here makes the subscriber below fetch user info each time the fragment resumes;
        // post is not sticky, so only subscribers already registered receive it.
        EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的通知, null));
    }

    @OnClick({R.id.tv_edit,R.id.ll_lvyebi,R.id.ll_chuangyejin, R.id.ll_my_money, R.id.ll_my_money_create, R.id.ll_apply, R.id.ll_address, R.id.ll_binding, R.id.ll_set_paypwd,
            R.id.ll_my_evaluate, R.id.ll_my_bug, R.id.ll_set_sys})
    public void onViewClicked(View view) {
        // intent stays null for ll_apply, which only shows a dialog, so the check at the end
        // starts nothing in that case.
        Intent intent = null;
        // One Bundle is attached to every intent that is started; screens that read no "type"
        // simply get an empty one.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_edit:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            // ll_lvyebi and ll_my_money both open WODEQIANBAO, and ll_chuangyejin and
            // ll_my_money_create both open WODECHAUNGYEJIN, so either view reaches the same screen.
            case R.id.ll_lvyebi:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.WODEQIANBAO);
                break;
            case R.id.ll_chuangyejin:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.WODECHAUNGYEJIN);
                break;
            case R.id.ll_my_money:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.WODEQIANBAO);
                break;
            case R.id.ll_my_money_create:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.WODECHAUNGYEJIN);
                break;
            case R.id.ll_apply:
                String title = "温馨提醒";
                String content = "认证功能暂未开通，敬请期待";
                String btn = "知道了";
                new PubDialog(getActivity()).remind(null, title, content, btn);
                break;
            case R.id.ll_address:
                intent = new Intent(getActivity(), ManageAddressActivity.class);
                break;
            case R.id.ll_binding:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                // Account binding also opens MyTransferActivity, and only the "type" value tells
                // that screen what to show.
                bundle.putInt("type", MyTransferActivity.ZHANGHAOBANGDING);
                break;
            case R.id.ll_set_paypwd:
                intent = new Intent(getActivity(), EditDealPwdActivity.class);
                break;
            case R.id.ll_my_evaluate:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.WODEPINGJIA);
                break;
            case R.id.ll_my_bug:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.CHANPINGFANKUI);
                break;
            case R.id.ll_set_sys:
                intent = new Intent(getActivity(), SystemSettingActivity.class);
                break;
        }
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新我的界面是EvenBus实现刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        // Because the subscription is sticky, a sticky event of this type posted earlier is also
        // delivered right after registration, and delivery happens on the main thread.
        switch (mEvenBusDao.getmEnumCode()) {
            case 刷新我的通知:
                Logger.i("我的>>>刷新我的通知" + mEvenBusDao.getMessage());
                if (MainFragmentActivity.mLoginBean != null) {
                    // Only the token goes to MyOP; the reply arrives later in initBindingView with
                    // the 加载基础数据 status.
                    mMyOp.GetUserinfo(MainFragmentActivity.mLoginBean.getToken());
                }
                break;
        }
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
                // The cast assumes MyOP delivers a GetUserinfoBean for this status; any other type
                // would throw ClassCastException.
                mBasicsJsonBean = (GetUserinfoBean) mBindingViewBean.getBean();
                // Calling init re-runs the whole display pass with the new data, while the
                // isLoadFinish guard keeps the card styling from being applied again.
                init();
                break;
        }
    }
}
