package config;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口: sets up logging, the HTTP client, Fresco, push, and the QQ and WeChat SDK handles the
 * screens share. The QQ and WeChat ids are placeholders.
 */
public class MyApplication extends Application {

    /**
     * 微信 AppID
     */
    public static String WeixinAppID = "wx0000000000000000";

    /**
     * QQ AppID
     */
    public static String QQkey = "1100000000";

    /**
     * 微信API
     */
    public static IWXAPI WiexinAPI;

    /**
     * QQ API
     */
    public static Tencent mTencent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The tag under which this app's log lines appear.
        Logger.init("chuangyecheng");
        OkGo.getInstance().init(this);
        Fresco.initialize(this);
        JPushInterface.init(this);
        // Both handles are static and stay null until onCreate has run, so screens can reach them
        // without a context.
        mTencent = Tencent.createInstance(QQkey, this);
        WiexinAPI = WXAPIFactory.createWXAPI(this, WeixinAppID, true);
        // The WeChat API has to be registered with the app id before screens can use it.
        WiexinAPI.registerApp(WeixinAppID);
    }
}
