/*
 * Holds one page of the user's orders: a status code, a message and a list of orders, each with
 * id, number, status, total, seller phone and goods lines. Only the nested DataBean is
 * Serializable, so a single order can be passed on as an extra while the page wrapper is not.
 */
package operation.ResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the order list: one page of the user's orders.
 */
public class OrderListBean {

    private int errcode;
    private String message;
    /**
     * One page, null when never set; paging is up to the caller.
     */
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

    /**
     * One order, handed to the return and comment screens as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Static nested class, so being Serializable does not require the outer class to be.
         */
        private int order_id;
        private String order_sn;
        /**
         * Numeric status paired with order_status_desc; compare on this int rather than on the
         * display text.
         */
        private int orderstatus;
        private String order_status_desc;  //read by MyOrderListAdapter for the row's status text
        /**
         * Total as text; parse it before any arithmetic.
         */
        private String total_amount;
        private String sellertel;
        /**
         * Uses the same line type as OrderDetailsBean; the runtime list must be serializable for
         * the order to serialize.
         */
        private List<OrderListBeanGoodsListBean> goods_list;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrder_status_desc() {
            return order_status_desc;
        }

        public void setOrder_status_desc(String order_status_desc) {
            this.order_status_desc = order_status_desc;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getSellertel() {
            return sellertel;
        }

        public void setSellertel(String sellertel) {
            this.sellertel = sellertel;
        }

        public List<OrderListBeanGoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<OrderListBeanGoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
