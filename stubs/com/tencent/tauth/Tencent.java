package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

/**
 * Stand-in for the QQ SDK's Tencent entry point. QQ sign-in is a service of the QQ app that is
 * not available here: login reports that through the listener's onError, and no QQ result ever
 * comes back to onActivityResultData.
 */
public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        reportUnavailable(listener);
    }

    public void login(Fragment fragment, String scope, IUiListener listener) {
        reportUnavailable(listener);
    }

    private void reportUnavailable(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError("QQ登录在此环境不可用"));
            }
        });
    }

    /** Hands a QQ sign-in result to the listener; none is ever started here, so none is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
