/*
 * Handles phone-and-password login and starts QQ or WeChat authorization; with argument type 1 it
 * reuses the same form to bind a phone account to a third-party identity. onCreate reads the
 * arguments, init sets up the views, and clicks send requests through MyOP. Results come back as a
 * BindingViewBean in initBindingView, with the loading dialog driven by initLoadStart/initLoadEnd.
 * For QQ, the result goes onActivityResult → Tencent → BaseUiListener.onComplete → Thirdloginnew.
 * A reply with errcode 2 restarts LoginActivity in bind mode with the QQ identity.
 */
package com.quavifen.chuangyecheng.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.orhanobut.logger.Logger;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import config.MyApplication;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;
import open.dao.QQLogin;

import operation.MyOP;
import operation.ResultBean.UserLoginBean;

import tool.JsonTool;
import tool.PUB;

/**
 * 用户登录
 */
public class LoginFragment extends BaseFragment {
    /**
     * Assigned in init by casting the host activity, so this fragment can only live inside a
     * LoginActivity.
     */
    private LoginActivity activity;
    Unbinder unbinder;
    /**
     * Set only in BaseUiListener.onComplete, yet read by the errcode-2 branch of initBindingView,
     * so that branch depends on a QQ login having completed first.
     */
    private QQLogin bean;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_pwd_showhide)
    ImageView imgPwdShowhide;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    /**
     * These four are filled only when type is 1; in normal login they stay null and are passed as
     * null to UserLogin.
     */
    private String oauth;
    private String openid;
    private String unionid;
    private String access_token;
    /**
     * Captured from the form when login is clicked, and written to shared preferences only after
     * the server answers with errcode 1.
     */
    private String mobile;
    private String password;
    private MyOP mMyOP;
    private PubDialogLoading mPubDialogLoading;
    /**
     * 0 means plain login and 1 means binding a third-party account; no other value changes
     * behaviour.
     */
    private int type = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; getInt returns 0 when the "type" key is absent,
        // which selects plain login.
        type = getArguments().getInt("type");
        if (type == 1) {
            oauth = getArguments().getString("oauth");
            openid = getArguments().getString("openid");
            unionid = getArguments().getString("unionid");
            access_token = getArguments().getString("access_token");
        }
        Logger.d("用户绑定>>> type=" + type + " oauth=" + oauth + " openid=" + openid + " unionid=" + unionid);
        // Created here, before any click, so QQlogin and onActivityResult always have a listener
        // to pass.
        listener = new BaseUiListener();
    }

    @Override
    public void init() {
        activity = (LoginActivity) getActivity();
        mPubDialogLoading = new PubDialogLoading(getActivity(), false);
        mMyOP = new MyOP(getActivity(), this);
        // This local shadows the field, so the field mobile stays null until the login button is
        // clicked.
        String mobile = PUB.SharedPreferences(getActivity(), "mobile", "#read");
        etName.setText(mobile);
        // Bind mode hides the forget-password link and both third-party buttons and relabels the
        // button, but the same UserLogin call is sent with the third-party fields filled in.
        if (type == 1) {
            tvForget.setVisibility(View.GONE);
            //第三方绑定手机号
            imgQq.setVisibility(View.GONE);
            imgWeixin.setVisibility(View.GONE);
            tvLogin.setText("绑定");
        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_login;
    }

    @OnClick({R.id.img_pwd_showhide, R.id.tv_forget, R.id.tv_login, R.id.img_qq, R.id.img_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pwd_showhide:
                PUB.DisplayText(etPassword, imgPwdShowhide);
                break;
            case R.id.tv_forget:
                //忘记密码
                activity.setForgetVisibility(true);
                break;
            case R.id.tv_login:
                //用户登录
                mobile = etName.getText().toString();
                password = etPassword.getText().toString();
                // Only exactly empty strings are rejected; input made only of spaces is still
                // sent.
                if (mobile.equals("") || password.equals("")) {
                    Toasty.normal(getActivity(), "账号密码不能为空").show();
                } else {
                    mMyOP.UserLogin(mobile, password, false,
                            oauth,openid,unionid,access_token);
                }
                break;
            case R.id.img_qq:
                QQlogin();
                break;
            case R.id.img_weixin:
                // Sends the WeChat auth request through the app-wide API object; nothing in this
                // fragment waits for or handles the reply.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                MyApplication.WiexinAPI.sendReq(req);
                break;
        }
    }

    //QQ登录
    private BaseUiListener listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the QQ login request code is passed to Tencent, which then calls listener; all
        // other results go only to the superclass.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //QQ登录
    public void QQlogin() {
        if (PUB.isQQClientAvailable(getActivity())) {
            //获取QQ登陆权限
            MyApplication.mTencent.login(this, "all", listener);

        } else {
            Toasty.error(getActivity(), "您还未安装QQ客户端").show();
        }
    }

    /**
     * onComplete parses the QQ JSON into bean and asks the server to log in with oauth "qq" and an
     * empty unionid. Its locals shadow the oauth and openid fields, but access_token writes the
     * field, so the errcode-2 branch can forward it.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            bean = JsonTool.parseObject(o.toString().trim(), QQLogin.class);
            String oauth = "qq";
            String openid = bean.getOpenid();
            String unionid = "";
            access_token = bean.getAccess_token();
            //第三方登录
            mMyOP.Thirdloginnew(oauth, openid, unionid, access_token);
        }

        @Override
        public void onError(UiError e) {
            Toasty.error(getActivity(), e.toString()).show();
        }

        @Override
        public void onCancel() {
        }
    }


    /**
     * Together with initLoadEnd, shows and hides the non-cancellable-style loading dialog around
     * each MyOP request.
     */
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
        // The incoming object is assumed to be a BindingViewBean wrapping a UserLoginBean;
        // anything else throws ClassCastException.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        UserLoginBean mJsonBean = (UserLoginBean) mBindingViewBean.getBean();
        switch (mBindingViewBean.getmEnumStatus()) {
            /**
             * 用户登录
             */
            case 用户登录:
                //1成功
                if (mJsonBean.getErrcode() == 1) {
                    // Saved only on success, so init prefills the last account that worked.
                    PUB.SharedPreferences(getActivity(), "mobile", mobile);
                    PUB.SharedPreferences(getActivity(), "password", password);
                    //登陆成功
                    Intent mIntent = new Intent(getActivity(), MainFragmentActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("flag", 1);
                    mBundle.putSerializable("DataBean", mJsonBean.getData());
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    getActivity().finish();

                } else {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(getActivity(), mJsonBean.getMessage()).show();
                }
                break;
            case 第三方登录:
                //1成功，2未绑定手机号
                if (mJsonBean.getErrcode() == 1) {
                    //登陆成功
                    MainFragmentActivity.main.finish();
                    Intent mIntent = new Intent(getActivity(), MainFragmentActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("flag", 1);
                    mBundle.putSerializable("DataBean", mJsonBean.getData());
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    getActivity().finish();
                } else if (mJsonBean.getErrcode() == 2) {
                    //未绑定手机号(type表示跳到那个页面）
                    String oauth = "qq";
                    String openid = bean.getOpenid();
                    String unionid = "";
                    Intent mIntent = new Intent(getActivity(), LoginActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", 1);
                    mBundle.putString("oauth", oauth);
                    mBundle.putString("openid", openid);
                    mBundle.putString("unionid", unionid);
                    mBundle.putString("access_token", access_token);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    getActivity().finish();
                } else {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(getActivity(), mJsonBean.getMessage()).show();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here in case a request is still showing it when the fragment is
        // destroyed.
        mPubDialogLoading.dismiss();
        mMyOP = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made on the view that BaseFragment inflates, and is kept so onDestroyView
        // can release it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown; a later click callback or load result that touches a bound
        // field would then see null.
        unbinder.unbind();
    }
}
