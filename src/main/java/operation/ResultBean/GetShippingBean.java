/*
 * Holds the list of delivery companies offered for a return: an error code, a message and entries
 * pairing a numeric shipping_id with a shipping_name.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of getshipping: the delivery companies to choose for a return.
 */
public class GetShippingBean {

    private int errcode;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * shipping_id is an int, so it reads 0 both when never set and when really 0;
         * shipping_name is a separate string that may stay null.
         */
        private int shipping_id;
        private String shipping_name;

        public int getShipping_id() {
            return shipping_id;
        }

        public void setShipping_id(int shipping_id) {
            this.shipping_id = shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }
    }
}
