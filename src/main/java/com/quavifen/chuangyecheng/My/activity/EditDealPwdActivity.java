/*
 * Sets a transaction password for the logged-in user, confirmed by an SMS code. init takes the
 * token and mobile from the shared login bean. Tapping the code view hands the mobile, held in the
 * view's tag, to GetMobileCode. The submit view runs initAction and sends a SetnewpwdActionBean
 * through MyOP.SetTransactionPassword only when that reports no error. The reply in
 * initBindingView marks the login bean's password status, posts a refresh-user event on EventBus,
 * shows the message and closes the screen.
 */
package com.quavifen.chuangyecheng.My.activity;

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

import es.dmoral.toasty.Toasty;

import open.dao.EvenBusDao;

import operation.MyOP;
import operation.ParameterBean.SetnewpwdActionBean;
import operation.ResultBean.PubStatusBean;

import org.greenrobot.eventbus.EventBus;

import tool.PUB;

import view.GetMobileCode;

public class EditDealPwdActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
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
    /**
     * Both stay empty when no user is logged in.
     */
    private String token="";
    private String mobile="";

    @Override
    public void init() {
        if (MainFragmentActivity.mLoginBean!=null){
            token = MainFragmentActivity.mLoginBean.getToken();
            mobile = MainFragmentActivity.mLoginBean.getMobile();
        }
        // The request sends this field's value and not the text box, so edits to the box reach
        // only the code request, which reads the box through the tag.
        etMobile.setText(mobile);
        mMyOP=new MyOP(this,this);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_edit_deal_pwd;
    }

    private MyOP  mMyOP ;
    private SetnewpwdActionBean mBean;

    @OnClick({R.id.img_back, R.id.tv_click, R.id.tv_code_click, R.id.img_pwd_showhide1, R.id.img_pwd_showhide2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_click:
                // initAction returns true when there is an error, so the request is built only on
                // false.
                if (!initAction()){
                    // A new bean is built on each submit from the current text, left untrimmed.
                    mBean=new SetnewpwdActionBean();
                    mBean.setToken(token);
                    mBean.setMobile(mobile);
                    mBean.setSmscode(etCode.getText().toString());
                    mBean.setPassword(etNewPwd.getText().toString());
                    mBean.setRepassword(etNewPwd2.getText().toString());
                    mMyOP.SetTransactionPassword(mBean);
                }
                break;
            case R.id.tv_code_click:
                //获取验证码
                tvCodeClick.setTag(etMobile.getText());
                new GetMobileCode(this, tvCodeClick, 60000, 1000,5);
                break;
            case R.id.img_pwd_showhide1:
                PUB.DisplayText(etNewPwd, imgPwdShowhide1);
                break;
            case R.id.img_pwd_showhide2:
                PUB.DisplayText(etNewPwd2,  imgPwdShowhide2);
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is shown: the code must be non-empty, the new
     * password exactly 6 characters long, and the repeat equal to it; for example "12345" stops at
     * the length check with "请输入6位密码".
     */
    private boolean initAction() {
        boolean hasError = true;
        if (etCode.getText().toString().equals("")) {
            Toasty.normal(this, "请输入验证码").show();
        } else if (etNewPwd.getText().toString().length() != 6) {
            Toasty.normal(this, "请输入6位密码").show();
        } else if (!etNewPwd2.getText().toString().equals(etNewPwd.getText().toString())) {
            Toasty.normal(this, "两次密码不一致").show();
        }else {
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
            PubStatusBean bean= (PubStatusBean) mBean;
        // Sets the shared login bean's password status so other screens see it, and the EventBus
        // event asks subscribers to refresh the user's details.
        MainFragmentActivity.mLoginBean.setPwdstatus(true);
      EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新用户信息,null));
        Toasty.normal(this, bean.getMessage()).show();
           finish();
    }
}
