/*
 * Shows whether the user's WeChat and Alipay accounts are bound and lets the user bind or unbind
 * each one. init, which onResume also calls, asks MyOP for the binding info. MyOP reports back
 * through initBindingView with a BindingViewBean whose id tells the kind of result apart. The
 * isBindwechat and isBindalipay flags set there decide what a tap does: unbind after a
 * confirmation dialog, or start binding.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.MyTransferActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import config.MyApplication;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.GetbindinfoBean;

/**
 *
 *     desc   :我的_绑定帐号
 */

public class BindonAccountFragment extends BaseFragment {


    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;

    Unbinder unbinder;
    @BindView(R.id.tv_weixin_status)
    TextView tvWeixinStatus;
    @BindView(R.id.tv_alipay_status)
    TextView tvAlipayStatus;
    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_wxinfo)
    LinearLayout llWxinfo;

    /**
     * Read in init, and stays null when no login bean exists at that time.
     */
    private String  token;


    private  MyOP mMyOP;

    /**
     * Both flags start false and are changed only in initBindingView, so until the bind info
     * arrives a tap starts binding rather than unbinding.
     */
    private boolean isBindwechat;
    private boolean isBindalipay;

    @Override
    public void init() {
        // A new MyOP is built on every call, each onResume included, and bind info is requested
        // only when a login bean exists.
        mMyOP=new MyOP(getActivity(),this);
        if(MainFragmentActivity.mLoginBean!=null) {
            token = MainFragmentActivity.mLoginBean.getToken();
            mMyOP.Getbindinfo(token);
        }
    }



    @Override
    public int setLayout() {
        return R.layout.fragment_bindonaccount;
    }

    @OnClick({R.id.ll_weixin, R.id.ll_alipay})
    public void onViewClicked(View view) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_weixin:
                Logger.d("isBindwechat="+isBindwechat);
                    if(isBindwechat){
                        initDelWeixin();
                    }else{
                        // Not bound: a WeChat auth request with scope snsapi_userinfo and state
                        // "binding" goes out through the app-wide API object, and this fragment
                        // does nothing further with it.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "binding";
                        MyApplication.WiexinAPI.sendReq(req);
                    }

                break;
            case R.id.ll_alipay:
                if(isBindalipay){
                    initDelAlipay();
                }else{
                    // Not bound: opens MyTransferActivity with type ZHIFUBAOBANGDING. intent stays
                    // null on every other path, so this is the only case that starts an activity.
                    intent = new Intent(getActivity(), MyTransferActivity.class);
                    bundle.putInt("type", MyTransferActivity.ZHIFUBAOBANGDING);
                }
                break;
        }


        if(intent!=null){
            intent.putExtras(bundle);
            startActivity(intent);
        }


    }

    //弹出解绑确认框
    private void initDelWeixin() {
        new MaterialDialog
                .Builder(getActivity())
                .title("温馨提醒")
                .content("您确定是否要解绑微信账号？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        initRelievebind(2);
                    }
                }).show();
    }

    /**
     * The Alipay dialog sends type 1 and the WeChat dialog sends 2, which match ids 1 and 2
     * handled in initBindingView.
     */
    private void initRelievebind(int type){
        mMyOP.RelievebindAction(token,type);
    }
    //弹出解绑确认框
    private void initDelAlipay() {
        new MaterialDialog
                .Builder(getActivity())
                .title("温馨提醒")
                .content("您确定是否要解绑支付宝账号？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        initRelievebind(1);
                    }
                }).show();
    }






    @Override
    public void onResume() {
        super.onResume();
        // Calling init here queries the binding info again each time the fragment resumes, for
        // example on return from MyTransferActivity.
        init();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        // Dispatches on id. 1 marks Alipay as unbound on the login bean, 2 marks WeChat as
        // unbound, and 3 carries a GetbindinfoBean. Any other id does nothing. Ids 1 and 2 read
        // the shared login bean without a null check.
        BindingViewBean mBindingViewBean=(BindingViewBean)mBean;
          if(mBindingViewBean.getId()==1){
              MainFragmentActivity.mLoginBean.setBindalipay(false);
              isBindwechat = MainFragmentActivity.mLoginBean.isBindwechat();
              isBindalipay = MainFragmentActivity.mLoginBean.isBindalipay();
              String alipay = MainFragmentActivity.mLoginBean.getAlipay();
              tvWeixinStatus.setText(isBindwechat?"已绑定":"未绑定");
              // The Alipay row shows the stored account when bound, otherwise 未绑定.
              tvAlipayStatus.setText(!isBindalipay?"未绑定":alipay);
          }
        if(mBindingViewBean.getId()==2){
            MainFragmentActivity.mLoginBean.setBindwechat(false);
            isBindwechat = MainFragmentActivity.mLoginBean.isBindwechat();
            isBindalipay = MainFragmentActivity.mLoginBean.isBindalipay();
            String alipay = MainFragmentActivity.mLoginBean.getAlipay();
            tvWeixinStatus.setText(isBindwechat?"已绑定":"未绑定");
            tvAlipayStatus.setText(!isBindalipay?"未绑定":alipay);
            // After a WeChat unbind, the plain status text comes back and the avatar and nickname
            // row is hidden.
            tvWeixinStatus.setVisibility(View.VISIBLE);
            llWxinfo.setVisibility(View.GONE);
        }
        //Getbindinfo
        if(mBindingViewBean.getId()==3){
        // Here the flags come from the server data rather than the login bean, and the login bean
        // is not updated.
        GetbindinfoBean mJsonBean=(GetbindinfoBean)mBindingViewBean.getBean();
            isBindwechat = mJsonBean.getData().isBindwechat();
            isBindalipay = mJsonBean.getData().isBindalipay();
            String alipay = mJsonBean.getData().getAlipay();
            tvAlipayStatus.setText(!isBindalipay?"未绑定":alipay);
            // Only the bound case switches the views. When not bound, the WeChat views keep their
            // current visibility and text.
            if(isBindwechat){
                tvWeixinStatus.setVisibility(View.GONE);
                llWxinfo.setVisibility(View.VISIBLE);
                imgSdvHead.setImageURI(mJsonBean.getData().getWxphoto());
                tvName.setText(mJsonBean.getData().getNickname());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds against the view returned by the base class, so the @BindView fields are filled
        // before any callback that touches them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定View
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
