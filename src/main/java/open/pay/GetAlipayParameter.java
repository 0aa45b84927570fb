/*
 * Starts an Alipay payment for a prepared order string on a background thread and reports the
 * outcome on the thread that created the object. The constructor launches the worker, which calls
 * PayTask.payV2 and posts the returned map to mHandler. The handler wraps that map in PayResult
 * and uses the result status to choose between the callback and toasts.
 */
package open.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.Map;

public class GetAlipayParameter {
    private Activity mActivity;
    private CallBack mCallBack;
    private int UserId = 0;


    private String orderInfo = "";
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.d("resultStatus>>>" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mCallBack != null) mCallBack.onSuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toasty.info(mActivity, "支付结果确认中").show();
                    } else {
                        Toasty.error(mActivity, "支付失败").show();
                        if (mCallBack != null) mCallBack.onError();
                    }
                    Logger.init();
                    break;
                }

                default:
                    break;
            }
        }
    };


    public GetAlipayParameter(Activity mActivity, String orderInfo, CallBack mCallBack) {
        this.mActivity = mActivity;
        this.mCallBack = mCallBack;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 支付结果回调
     */
    public interface CallBack {
        void onSuccess();

        void onError();
    }
}
