/*
 * Holds a WeChat order reply: an error code, a message and the prepay fields. It reuses
 * CartOrdersubmitWeixinAction.DataBean, so both replies share one nested type.
 */
package open.pay.paydao;

import operation.ResultBean.CartOrdersubmitWeixinAction;

/**
 * 微信下单返回: data holds the prepay fields handed to the WeChat SDK.
 */
public class PayWexinDao {

    private int errcode;
    private String message;
    /**
     * Stays null until setData is called.
     */
    private CartOrdersubmitWeixinAction.DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CartOrdersubmitWeixinAction.DataBean getData() {
        return data;
    }

    public void setData(CartOrdersubmitWeixinAction.DataBean data) {
        this.data = data;
    }
}
