/*
 * Launches a UnionPay payment for the transaction number tn in the given server mode and logs the
 * returned code.
 */
package open.pay;

import android.app.Activity;

import com.orhanobut.logger.Logger;
import com.unionpay.UPPayAssistEx;

public class GetUnionpay {
    public GetUnionpay(Activity mActivity, String tn, String serversMode) {
        int ret = UPPayAssistEx.startPay(mActivity, null, null, tn, serversMode);
        Logger.e("ret=" + ret);
    }
}
