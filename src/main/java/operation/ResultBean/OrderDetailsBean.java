/*
 * Holds the reply for one order, with a header of amounts, status, buyer contact and address,
 * seller contact and logistics, plus its goods lines. It and its DataBean implement Serializable
 * so that the order can travel to the return screens as an extra. Goods lines use the shared
 * OrderListBeanGoodsListBean type, so rows from the order list and from the order details can be
 * handled the same way.
 */
package operation.ResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the order details, handed to the return screens as a Serializable extra.
 */
public class OrderDetailsBean implements Serializable {

    /**
     * No serialVersionUID is declared here or in DataBean, so Java derives one from each class's
     * shape, and adding or removing a field makes older serialized copies unreadable.
     */
    private int errcode;
    private String message;
    /**
     * Must stay Serializable, since the whole object is serialized with it.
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
     * Static nested, so it holds no hidden reference to the outer object and can be serialized
     * alone.
     */
    public static class DataBean implements Serializable {

        private int order_id;
        private String order_sn;
        /**
         * Numeric status; order_status_desc below is its display text, and the two come from the
         * reply separately.
         */
        private int orderstatus;
        private String order_status_desc;
        /**
         * Delivery fee and total_amount are kept as text; parse both before adding or comparing
         * them.
         */
        private String deliverfee;
        private String total_amount;
        private String consignee;
        private String mobile;
        private String address;
        private String sellerqq;
        private String sellertel;
        /**
         * Logistics text as sent; null when the reply leaves it out.
         */
        private String logistics;
        /**
         * Serialization works only if the runtime list type is itself serializable, as ArrayList
         * is.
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

        public String getDeliverfee() {
            return deliverfee;
        }

        public void setDeliverfee(String deliverfee) {
            this.deliverfee = deliverfee;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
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

        public String getSellerqq() {
            return sellerqq;
        }

        public void setSellerqq(String sellerqq) {
            this.sellerqq = sellerqq;
        }

        public String getSellertel() {
            return sellertel;
        }

        public void setSellertel(String sellertel) {
            this.sellertel = sellertel;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public List<OrderListBeanGoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<OrderListBeanGoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
