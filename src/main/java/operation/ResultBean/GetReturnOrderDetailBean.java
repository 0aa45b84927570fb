/*
 * Holds the detail of one return request: an error code, a message and a single data object. Every
 * data field is a String, stored and returned unchanged, covering countdown, kefutel, mymobile,
 * the address with its consignee and mobile, and the shipping_name and invoice_no pair.
 */
package operation.ResultBean;

/**
 * Reply of returnorderdetail: the state of a return and where to send the goods.
 */
public class GetReturnOrderDetailBean {

    private int errcode;
    private String message;
    /**
     * Left null when no detail object was set, so getData callers need a null check.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The countdown is kept as text; any timer built on it has to parse it and handle text
         * that is not a number.
         */
        private String countdown;
        private String kefutel;
        private String mymobile;
        /**
         * address, mobile and consignee are three separate strings, each set on its own by its
         * setter.
         */
        private String address;
        private String mobile;
        private String consignee;
        /**
         * shipping_name and invoice_no are independent strings; nothing here requires both to be
         * set together.
         */
        private String shipping_name;
        private String invoice_no;

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getKefutel() {
            return kefutel;
        }

        public void setKefutel(String kefutel) {
            this.kefutel = kefutel;
        }

        public String getMymobile() {
            return mymobile;
        }

        public void setMymobile(String mymobile) {
            this.mymobile = mymobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }
    }
}
