/*
 * Sends the number held in a TextView's tag through CurrencyOP.CurrencySendsms and, only after
 * that succeeds, runs a countdown on the view while keeping it unclickable until onFinish.
 */
package view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import operation.CurrencyOP;
import operation.Helper.OkGoFinishAllListener;
import operation.ResultBean.CurrencySendsmsBean;

public class GetMobileCode extends CountDownTimer {

    private TextView mTextView;

    public GetMobileCode(Context mContext,TextView textView, long millisInFuture, long countDownInterval, int scene) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mTextView.setClickable(false);
        // The tag must be set, and its untrimmed text must be exactly 11 characters; otherwise no
        // request is sent and the view becomes clickable again.
        if(mTextView.getTag().toString().length() == 11) {
            new CurrencyOP(mContext).CurrencySendsms(new OkGoFinishAllListener() {
                @Override
                public void onSuccess(String mStr, Object bean) {
                    CurrencySendsmsBean mBean = (CurrencySendsmsBean) bean;
                    Logger.i("GetMobileCode>>>" + mBean.getMessage());
                    Toasty.normal(mContext, mBean.getMessage()).show();

                    // The countdown starts only here, so a failed request leaves the label
                    // unchanged.
                    start();

                }

                @Override
                public void onError(String mStr) {
                    mTextView.setClickable(true);
                }
            }, mTextView.getTag().toString().trim(), scene);
        }else {
            Toasty.error(mContext, "手机号码位数不正确").show();
            mTextView.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, e.g. 59999 ms left shows 59.
        mTextView.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
