/*
 * Runs the phone-number registration screen. onCreate reads the login type from the fragment
 * arguments into one RegisterActionBean, and for type 1 also the third-party fields. When the
 * register button's input passes isRegisterData, onViewClicked adds the mobile, both passwords and
 * the SMS code to that bean and passes it to MyOP, which init built with this fragment.
 * initBindingView acts on a 用户登录 bean by saving the mobile and password and opening
 * MainFragmentActivity. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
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
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ParameterBean.RegisterActionBean;
import operation.ResultBean.MyRegone;
import operation.ResultBean.UserLoginBean;

import tool.PUB;

import view.GetMobileCode;

public class RegisterFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_obtain)
    TextView tvObtain;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_pwd_showhide1)
    ImageView imgPwdShowhide1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.img_pwd_showhide2)
    ImageView imgPwdShowhide2;
    @BindView(R.id.tv_click)
    TextView tvClick;
    private MyOP mMyOP;
    private MyRegone mMyRegone;
    private LoginActivity activity;
    /**
     * Each click refills these from the inputs; initBindingView later reads mPhone and mEtPassword
     * from here rather than from the bean.
     */
    String mPhone = "", mEtVerification = "", mEtPassword = "", mEtPassword2 = "";
    Unbinder unbinder;
    private RegisterActionBean mRegisterActionBean;
    private int type = 0;
    private String oauth;
    private String openid;
    private String unionid;
    private String access_token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegisterActionBean = new RegisterActionBean();
        // getArguments() is used without a null check, so arguments must be set before the
        // fragment is created. A missing "type" key gives 0.
        type = getArguments().getInt("type", 0);//登录类型 0：登录注册 1：第三方登录
        mRegisterActionBean.setType(type);
        // For type 0 the four third-party fields stay null in both the fragment and the bean, so
        // the log line below prints null for them.
        if (type == 1) {
            //第三方登录时使用,普通登录时无需传递
            oauth = getArguments().getString("oauth");
            openid = getArguments().getString("openid");
            unionid = getArguments().getString("unionid");
            access_token = getArguments().getString("access_token");
            mRegisterActionBean.setOauth(oauth);         //第三方登录信息
            mRegisterActionBean.setOpenid(openid);        //第三方登录信息
            mRegisterActionBean.setUnionid(unionid);       //第三方登录信息
            mRegisterActionBean.setAccess_token(access_token);

        }
        Logger.d("用户注册第一步>>> type=" + type + " oauth=" + oauth + " openid=" + openid + " unionid=" + unionid);
    }

    @Override
    public void init() {
        // The cast throws ClassCastException if the host is not a LoginActivity. The reference is
        // kept so isRegisterData can show toasts on it.
        activity = (LoginActivity) getActivity();
        mMyOP = new MyOP(getContext(), this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_register;
    }

    @OnClick({R.id.tv_click, R.id.img_pwd_showhide1, R.id.tv_obtain, R.id.img_pwd_showhide2})
    public void onViewClicked(View view) {

        // All four inputs are re-read and trimmed on every click, including show/hide taps, so the
        // fields always hold the text as of the latest click.
        mPhone = etPhone.getEditableText().toString().trim();
        mEtVerification = etVerification.getEditableText().toString().trim();
        mEtPassword = etPassword.getEditableText().toString().trim();
        mEtPassword2 = etPassword2.getEditableText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_click:         //注册
                // isRegisterData returns true when a check fails, so the bean is filled and sent
                // only when it returns false.
                if (!isRegisterData()) {
                    mRegisterActionBean.setMobile(mPhone);
                    mRegisterActionBean.setPassword(mEtPassword);
                    mRegisterActionBean.setRepassword(mEtPassword2);
                    mRegisterActionBean.setSmscode(mEtVerification);
                    mMyOP.MyRegone(mRegisterActionBean);
                }
                break;
            case R.id.img_pwd_showhide1:      // 密码是否可见
                PUB.DisplayText(etPassword, imgPwdShowhide1);
                break;

            case R.id.tv_obtain:          //获取手机验证码
                // The phone text travels to GetMobileCode as the TextView's tag. No format or
                // length check is done here, so an empty or short number is passed as typed.
                tvObtain.setTag(mPhone);
                new GetMobileCode(getContext(), tvObtain, 60000, 1000, 1);
                break;
            case R.id.img_pwd_showhide2:
                PUB.DisplayText(etPassword2, imgPwdShowhide2);
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure, showing one toast. Only length is checked
     * for the phone: exactly 11 characters, so 11 letters would pass. Example: a 10-character
     * phone shows "手机号有误" even when every other field is empty. Returns true on failure and false
     * only when all four checks pass.
     */
    public boolean isRegisterData() {
        boolean bFlag = true;

        //验证输入内容
        if (mPhone.equals("") || mPhone.length() != 11) {
            bFlag = true;
            Toasty.normal(activity, ("手机号有误")).show();
            return bFlag;
        }

        if (mEtVerification.equals("")) {
            bFlag = true;
            Toasty.normal(activity, ("请输入验证码")).show();
            return bFlag;
        }

        // The equals("") test is already covered by length < 6. A 5-character password fails,
        // while "abc123" passes.
        if (mEtPassword.equals("") || mEtPassword.length() < 6) {
            bFlag = true;
            Toasty.normal(activity, "密码需六位及以上字母或数字").show();
            return bFlag;
        }

        // The comparison is case-sensitive and uses the trimmed strings, so trailing spaces in
        // either field do not cause a mismatch.
        if (!mEtPassword.equals(mEtPassword2)) {
            bFlag = true;
            Toasty.normal(activity, "两次密码输入不同").show();
            return bFlag;
        }
        bFlag = false;
        return bFlag;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * Only the 用户登录 status is handled; any other status falls through the switch with no effect.
     * An errcode of 1 is treated as success.
     */
    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 用户登录:
                UserLoginBean mJsonBean = (UserLoginBean) mBindingViewBean.getBean();
                if (mJsonBean.getErrcode() == 1) {
                    //保存账号密码
                    PUB.SharedPreferences(getActivity(), "mobile", mPhone);
                    PUB.SharedPreferences(getActivity(), "password", mEtPassword);
                    // The target screen gets flag 1 and the returned user data as a Serializable
                    // extra named "DataBean".
                    Intent mIntent = new Intent(getActivity(), MainFragmentActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("flag", 1);
                    mBundle.putSerializable("DataBean", mJsonBean.getData());
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    // Finishing the host activity removes the login screen, so Back does not
                    // return to it after registration.
                    getActivity().finish();
                } else {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(getActivity(), mJsonBean.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bindings when the view is torn down.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
