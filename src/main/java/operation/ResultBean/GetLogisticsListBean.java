/*
 * Holds the tracking reply for one order: an error code, a message and a single parcel object, not
 * a list. The parcel names its delivery company and waybill number and carries a list of tracking
 * records, each a content text with the time it was added as a string.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of gerexpresstrack: the delivery tracking of one order.
 */
public class GetLogisticsListBean {

    private int errcode;
    private String message;
    /**
     * A single object, so when no tracking was set it stays null and callers must check before
     * reading the parcel.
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

    /**
     * The parcel, shown by LogisticsLookActivity.
     */
    public static class DataBean {

        private String shipping_name;
        private String invoice_no;
        /**
         * Records come back in whatever order they were set; nothing here sorts them by addtime.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tracking record, shown by LogisticsLookActivity.
         */
        public static class ListBean {

            private String content;
            /**
             * The time stays a string; no date parsing happens here.
             */
            private String addtime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
