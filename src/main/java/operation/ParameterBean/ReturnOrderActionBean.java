/*
 * Holds a return-shipment request: the session token, order id, waybill number, the consignee,
 * phone and address fields, the user's own phone and a shipping id. Every field is a plain value
 * with no checks.
 */
package operation.ParameterBean;

/**
 * The fields sent when the user posts the return waybill of an order.
 */
public class ReturnOrderActionBean {

    private String token;
    private int order_id;
    private String invoice_no;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * mymobile is a field separate from mobile, which is grouped with consignee and address.
     */
    private String mymobile;
    /**
     * The int ids default to 0 when never set.
     */
    private int shipping_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMymobile() {
        return mymobile;
    }

    public void setMymobile(String mymobile) {
        this.mymobile = mymobile;
    }

    public int getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(int shipping_id) {
        this.shipping_id = shipping_id;
    }
}
