package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;

/**
 * Stand-in for the QQ SDK's Tencent entry point. QQ sign-in is a service of the QQ app that is
 * not available here: login reports that through the listener's onError, and no QQ result ever
 * comes back to onActivityResultData.
 */
public class Tencent {

    private static final int ERROR_UNAVAILABLE = -6;
    private static final String UNAVAILABLE = "QQ登录在此环境不可用";

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        reportUnavailable(listener);
        return ERROR_UNAVAILABLE;
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        reportUnavailable(listener);
        return ERROR_UNAVAILABLE;
    }

    private void reportUnavailable(final IUiListener listener) {
        Log.i("Tencent", "QQ login for app " + mAppId + ": " + UNAVAILABLE);
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNAVAILABLE, UNAVAILABLE, null));
            }
        });
    }

    /** Hands a QQ sign-in result to the listener; none is ever started here, so none is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
