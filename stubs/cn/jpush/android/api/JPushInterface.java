package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for JPush's JPushInterface. There is no push service here: the calls are only noted
 * in the log.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    /**
     * This only logs, while the real init starts the JPush push service.
     */
    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
