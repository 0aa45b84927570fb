package com.quavifen.chuangyecheng.My.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;

import tool.PUB;

/**
 * 系统设置: change the login password (EditPwdActivity) or log out. Logging out does what
 * EditPwdActivity does after a change: the stored password is cleared, the session dropped, the
 * main screen closed and the login screen opened.
 */
public class SystemSettingActivity extends BaseActivity {

    /**
     * Bound by SystemSettingActivity_ViewBinding, which also forwards its clicks to onViewClicked.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Opens EditPwdActivity when tapped.
     */
    @BindView(R.id.ll_edit_pwd)
    LinearLayout llEditPwd;
    /**
     * Triggers the logout steps in onViewClicked.
     */
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;

    @Override
    public void init() {
        tvTitle.setText("系统设置");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_system_setting;
    }

    @OnClick({R.id.ll_back, R.id.ll_edit_pwd, R.id.ll_logout})
    public void onViewClicked(View view) {
        // The branch is chosen by the id of the clicked view; other ids do nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_edit_pwd:
                startActivity(new Intent(this, EditPwdActivity.class));
                break;
            case R.id.ll_logout:
                // Passes an empty value for the "password" key to PUB.SharedPreferences before the
                // session is dropped.
                PUB.SharedPreferences(getApplicationContext(), "password", "");
                MainFragmentActivity.mLoginBean = null;
                // MainFragmentActivity.main must be non-null here, or this throws before the login
                // screen opens.
                MainFragmentActivity.main.finish();
                // The login screen is opened before this screen finishes, after the main screen
                // has already been closed.
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The three load callbacks are empty because this screen starts no MyOP requests.
     */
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
