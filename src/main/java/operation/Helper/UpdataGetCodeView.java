/*
 * A countdown for a get-code button. While it runs, the TextView is unclickable and shows the
 * whole seconds left; onFinish restores the prompt text and clickability. The caller must call
 * start() after constructing it.
 */
package operation.Helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

public class UpdataGetCodeView extends CountDownTimer {

    private TextView mTextView;

    public UpdataGetCodeView(Context mContext, TextView mView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mView;
        // The view's tag must be set before construction, because it is read and logged here.
        Logger.i("发送短信手机号码>>>" + mTextView.getTag().toString());
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the remainder, so 59500 ms left shows as 59秒.
        mTextView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }

}
