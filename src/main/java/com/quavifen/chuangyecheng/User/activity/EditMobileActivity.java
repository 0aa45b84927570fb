/*
 * Changes the signed-in user's mobile number. Each of the two code buttons puts a number in its
 * own tag and starts GetMobileCode on itself. The submit button checks the three inputs with
 * isRegisterData and sends the old-number code, the new number and its code with the token through
 * MyOP. initBindingView handles the status reply: on errcode 1 it saves the new number, clears the
 * stored password, closes the main screen and this one, and opens LoginActivity so the user signs
 * in again.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import operation.MyOP;
import operation.ParameterBean.EditaMobileActionBean;
import operation.ResultBean.PubStatusBean;

import tool.PUB;

import view.GetMobileCode;

/**
 * 修改手机号码
 */
public class EditMobileActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.et_oldphone)
    EditText etOldphone;
    @BindView(R.id.et_oldverification)//老手机号验证码
            EditText etOldverification;
    @BindView(R.id.et_nwesphone)
    EditText etNwesphone;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_obtain)
    TextView tvObtain;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_oldobtain)
    TextView tvOldobtain;
    /**
     * 加载对话框
     */
    private PubDialogLoading mPubDialogLoading;
    private MyOP mMyOP;
    /**
     * 请求接口需要的Token
     */
    private String mToken;
    /**
     * Current mobile from the login bean, read in init and filled into etOldphone.
     */
    private String oldMobile;
    /**
     * The submitted new number, kept in a field because initBindingView needs it after the reply
     * arrives.
     */
    String mNwesphone;

    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(this, false);
        mMyOP = new MyOP(this, this);
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
            oldMobile = MainFragmentActivity.mLoginBean.getMobile();
            etOldphone.setText(oldMobile);
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_mobile;
    }

    @OnClick({R.id.tv_oldobtain,R.id.tv_obtain, R.id.tv_click, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_obtain://获取新手机验证码
                String newMobile = etNwesphone.getEditableText().toString().trim();
                // The new number is trimmed but not validated before it is stored as this button's
                // tag and GetMobileCode is built on the button.
                tvObtain.setTag(newMobile);
                new GetMobileCode(this, tvObtain, 60000, 1000,3);
                break;
            case R.id.tv_oldobtain://获取现手机验证码
                // Here the tag is the field's Editable itself, not a trimmed String as for the new
                // number.
                tvOldobtain.setTag(etOldphone.getText());
                new GetMobileCode(this, tvOldobtain, 60000, 1000, 2);
                break;
            case R.id.tv_click:
                // isRegisterData returns true when a check failed and a toast was shown, so true
                // stops the submit.
                if (isRegisterData()) {
                    return;
                }
                mNwesphone = etNwesphone.getEditableText().toString().trim();
                String mOldverification = etOldverification.getEditableText().toString().trim();//原始验证码
                String mVerification = etVerification.getEditableText().toString().trim();//新手机验证码
                EditaMobileActionBean actionBean = new EditaMobileActionBean();
                actionBean.setToken(mToken);
                // smscode carries the code for the current number and smscode1 the code for the
                // new one.
                actionBean.setSmscode(mOldverification);
                actionBean.setNewmobile(mNwesphone);
                actionBean.setSmscode1(mVerification);
                mMyOP.EditMobile(actionBean);
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /*
    检查数据
  */
    public boolean isRegisterData() {
        // Checks run in order and only the first failure is reported: empty old code, then a new
        // number that is empty or not exactly 11 characters, then an empty new code. Example: a
        // 10-digit new number with both codes filled shows 新手机号有误 and returns true.
        boolean isError = false;
        if (etOldverification.getText().toString().equals("")) {
            Toasty.normal(this, "请输入原始手机号验证码").show();
            isError = true;
        } else if (etNwesphone.getText().toString().equals("") || etNwesphone.length() != 11) {
            Toasty.normal(this, "新手机号有误").show();
            isError = true;
        } else if (etVerification.getText().toString().equals("")) {
            Toasty.normal(this, "请输入新手机号验证码").show();
            isError = true;
        }
        return isError;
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
     * 当Activity销毁时
     */
    @Override
    protected void onDestroy() {
        // Also dismisses the dialog in case the screen closes while a request is loading, then
        // drops the MyOP reference.
        super.onDestroy();
        if (mPubDialogLoading != null) {
            mPubDialogLoading.dismiss();
        }
        mMyOP = null;
    }

    @Override
    public void initBindingView(Object mBean) {
        PubStatusBean mJsonBean = (PubStatusBean) mBean;
        // Only errcode 1 is acted on; for any other status this method leaves the screen open and
        // shows nothing.
        if (mJsonBean.getErrcode() == 1) {//修改成功
            Toasty.normal(this, mJsonBean.getMessage()).show();
            // 写入SharedPreferences
            if (mNwesphone != null && !mNwesphone.equals("")) {
                // The mobile is saved to preferences only when non-empty, while the login bean
                // below takes mNwesphone as it is.
                PUB.SharedPreferences(EditMobileActivity.this, "mobile", mNwesphone);
            }
            MainFragmentActivity.mLoginBean.setMobile(mNwesphone);
            // With the stored password cleared and both the main activity and this one finished,
            // LoginActivity is left as the screen to continue from.
            PUB.SharedPreferences(getApplicationContext(), "password", "");
            MainFragmentActivity.main.finish();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }
}
