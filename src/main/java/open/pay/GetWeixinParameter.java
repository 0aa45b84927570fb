/*
 * Copies the prepay fields from the order response into a WeChat PayReq and sends it through the
 * API object held statically in MyApplication. That object must be set before this runs.
 */
package open.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import config.MyApplication;

import operation.ResultBean.CartOrdersubmitWeixinAction;

public class GetWeixinParameter {
    private Activity mActivity;

    public GetWeixinParameter(Activity mActivity, CartOrdersubmitWeixinAction.DataBean mDataBean) {
        this.mActivity = mActivity;
        PayReq request = new PayReq();
        request.appId = mDataBean.getAppid();
        request.prepayId = mDataBean.getPrepayid();
        request.nonceStr = mDataBean.getNoncestr();
        request.sign = mDataBean.getSign();
        request.packageValue = mDataBean.getPackageX();
        request.partnerId = mDataBean.getPartnerid();
        // Concatenation turns the timestamp into a string, because PayReq holds it as text.
        request.timeStamp = mDataBean.getTimestamp() + "";
        MyApplication.WiexinAPI.sendReq(request);
    }
}
