package open.pay.paydao;

/**
 * 支付宝下单返回: data is the signed order string handed to the Alipay SDK.
 */
public class PayAlipayDao {

    private int errcode;
    private String message;
    /**
     * Handed to the Alipay SDK as it is; changing the string in any way breaks its signature.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
