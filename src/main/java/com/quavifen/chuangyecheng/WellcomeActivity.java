/*
 * Startup screen that decides how the app opens. Without a network it offers a dialog to open
 * system settings or leave. With a network it does one of three things: it finishes at once when
 * its task was brought to the front, opens MainFragmentActivity with flag 0 when no mobile and
 * password are saved, or logs in with them through MyOP. MyOP reports back through initLoadStart,
 * initLoadEnd and initBindingView. An errcode of 1 opens the main screen with flag 1 and the user
 * data.
 */
package com.quavifen.chuangyecheng;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.orhanobut.logger.Logger;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.UserLoginBean;

import org.greenrobot.eventbus.EventBus;

import tool.PUB;

public class WellcomeActivity extends BaseActivity {

    /**
     * Created only on the auto-login path; onDestroy drops it.
     */
    private MyOP mMyOP;
    /**
     * Created only when the network check passes; the no-network path leaves it null, which
     * onDestroy checks for.
     */
    private PubDialogLoading mPubDialogLoading;

    private void initAutoLogin(){
        Intent intent = getIntent();
        // When launched by bringing an existing task to the front, the screen just closes, so no
        // second login or main screen is started.
        if((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
        }else {
            String mobile = PUB.SharedPreferences(this, "mobile", "#read");
            String password = PUB.SharedPreferences(this, "password", "#read");
            // If either saved value is empty, login is skipped and the main screen opens with flag
            // 0 instead of a login result.
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password) || mobile.equals("") || password.equals("")) {
                Logger.i("未自动登录");
                Intent mIntent = new Intent(this, MainFragmentActivity.class);
                mIntent.putExtra("flag", 0);
                startActivity(mIntent);
                finish();
            } else {
                Logger.i("自动登录");
                mMyOP = new MyOP(this, this);
                // Sends the saved credentials; the outcome arrives in initBindingView and the
                // loading callbacks.
                mMyOP.UserLogin(mobile, password, true);
            }
        }
    }

    @Override
    public void init() {
        // Fullscreen is set before the network check, so it applies on both branches.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Boolean network = PUB.checkNetwork(this);
        if(network){
            mPubDialogLoading = new PubDialogLoading(this, false);
            initAutoLogin();
        }else {
            String title = "温馨提示";
            String btnYes = "前往设置";
            String btnNo = "忽略";
            String content = "世界上最遥远的距离就是没网。检查设置";

            // Both buttons finish this screen; the yes button first opens the system settings
            // screen.
            new PubDialog(this)
                    .remindBack(new PubDialogCallback() {
                        @Override
                        public void CallbackMoney(float money) {

                        }

                        @Override
                        public void CallbackYes() {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                            WellcomeActivity.this.finish();
                        }

                        @Override
                        public void CallbackNo() {
                            WellcomeActivity.this.finish();
                        }
                    }, title, content, btnYes, btnNo);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wellcome;
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
        // An auto-login that failed or got no answer has not finished this screen: the app then
        // starts as a visitor, unless the login screen was opened for it.
        if (!isFinishing()) {
            if (LoginActivity.main == null) {
                Intent mIntent = new Intent(this, MainFragmentActivity.class);
                mIntent.putExtra("flag", 0);
                startActivity(mIntent);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the screen closed on the no-network path or after the brought-to-front check.
        if(mPubDialogLoading != null){
            mPubDialogLoading.dismiss();
        }
        mMyOP = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        UserLoginBean mJsonBean = (UserLoginBean) mBindingViewBean.getBean();

        // Only errcode 1 moves on from here, passing flag 1 and the login data as a Serializable
        // in one Bundle; other codes leave the screen open for initLoadEnd.
        if(mJsonBean.getErrcode() == 1){
            Intent mIntent = new Intent(this, MainFragmentActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("flag", 1);
            mBundle.putSerializable("DataBean", mJsonBean.getData());
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
            finish();
        }
    }

}
