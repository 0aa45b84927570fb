/*
 * Changes the login password using the old password, the new password entered twice, and an SMS
 * code. init reads the token and mobile from the shared login bean. The submit view runs
 * hasInputError and then initAction, which fills the one reused SetnewpwdActionBean and sends it
 * through MyOP.SetnewpwdAction. When the reply's errcode is 1, the stored password is cleared, the
 * login bean is dropped, the main activity finishes and LoginActivity opens, so the user must sign
 * in again. Any other reply leaves the screen open with no message.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import operation.MyOP;
import operation.ParameterBean.SetnewpwdActionBean;
import operation.ResultBean.PubStatusBean;

import tool.PUB;

import view.GetMobileCode;

public class EditPwdActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_code_click)
    TextView tvCodeClick;
    @BindView(R.id.img_pwd_showhide1)
    ImageView imgPwdShowhide1;
    @BindView(R.id.img_pwd_showhide2)
    ImageView imgPwdShowhide2;
    @BindView(R.id.img_pwd_showhide3)
    ImageView imgPwdShowhide3;
    @BindView(R.id.textView4)
    TextView textView4;

    //修改密码
    private MyOP     mMyOP;
    /**
     * One bean is created in init and reused on each submit; every field is overwritten before
     * each send.
     */
    private SetnewpwdActionBean mData = null;

    /**
     * Session token; while it is empty, initAction sends nothing.
     */
    private String mTaken = "";
    private String mMobile = "";

    @Override
    public void init() {
        mTaken = MainFragmentActivity.mLoginBean.getToken();
        mMobile = MainFragmentActivity.mLoginBean.getMobile();
        etMobile.setText(mMobile);

        mData = new SetnewpwdActionBean();
        mMyOP = new MyOP(this, this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_pwd;
    }


    /**
     * 加载页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.img_back, R.id.tv_click, R.id.tv_code_click,
            R.id.img_pwd_showhide1, R.id.img_pwd_showhide2, R.id.img_pwd_showhide3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_click:
                // hasInputError returns true when a check fails, and then nothing is sent.
                if (!hasInputError()) {
                    // 修改密码
                    initAction();
                }

                break;
            case R.id.tv_code_click:

                // An empty mobile box means no code is requested, and no message is shown.
                if (etMobile.getText() == null || etMobile.getText().toString().equals("")) {
                    return;
                }
                // 获取验证码
                tvCodeClick.setTag(etMobile.getText());
                new GetMobileCode(this, tvCodeClick, 60000, 1000, 6);
                break;
            case R.id.img_pwd_showhide1:
                PUB.DisplayText(etOldPwd, imgPwdShowhide1);
                break;
            case R.id.img_pwd_showhide2:
                PUB.DisplayText(etNewPwd, imgPwdShowhide2);
                break;
            case R.id.img_pwd_showhide3:
                PUB.DisplayText(etNewPwd2, imgPwdShowhide3);
                break;
        }
    }

    private void initAction() {
        if (!mTaken.equals("")) {
            // 验证码
            String code = etCode.getEditableText().toString().trim();
            // 老密码
            String old_password = etOldPwd.getEditableText().toString().trim();
            // 新密码
            String new_password = etNewPwd.getEditableText().toString().trim();
            // 确认密码
            String password = etNewPwd2.getEditableText().toString().trim();

            // The values are trimmed here, but hasInputError compares the untrimmed text, so a new
            // password of "abc " typed twice passes and is sent as "abc", while " abc" and "abc"
            // fail the match check.
            mData.setToken(mTaken);
            mData.setMobile(mMobile);
            mData.setOldpassword(old_password);
            mData.setPassword(new_password);
            mData.setRepassword(password);
            mData.setSmscode(code);
            // 更改密码
            mMyOP.SetnewpwdAction(mData);

        }
    }

    /**
     * Checks run in order and only the first failure is shown: old password, new password,
     * matching repeat, then the code; the password length is not checked here.
     */
    private boolean hasInputError() {
        boolean hasError = true;
        if (etOldPwd.getText().toString().equals("")) {
            Toasty.normal(this, "请输入老密码").show();
        } else if (etNewPwd.getText().toString().equals("")) {
            Toasty.normal(this, "请输入新密码").show();
        } else if (!etNewPwd2.getText().toString().equals(etNewPwd.getText().toString())) {
            Toasty.normal(this, "两次密码不一致").show();
        } else if (etCode.getText().toString().equals("")) {
            Toasty.normal(this, "请输入验证码").show();
        } else {
            hasError = false;
        }
        return hasError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        PubStatusBean bean = (PubStatusBean) mBean;
        if (bean.getErrcode() == 1) {
            // Overwrites the saved "password" preference so the old password is not kept after the
            // change.
            PUB.SharedPreferences(getApplicationContext(), "password", "");
            MainFragmentActivity.mLoginBean = null;
            // Finishing the main screen through its static reference keeps it from staying beneath
            // the login screen.
            MainFragmentActivity.main.finish();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

            Toasty.normal(this, bean.getMessage()).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the MyOP reference once the screen is gone.
        mMyOP = null;
    }
}
