/*
 * Holds the order preview for submission: an error code, a message and one data object. The data
 * lists the goods lines, the delivery address, a deduction flag with its text, a pay_type code and
 * the total price as text. Nothing here computes the total from the lines; total_price is only
 * what was set.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of goodssubmit: what the order would be, shown by SubmitOrderActivity.
 */
public class GoodsConfirmationOrderBean {

    private int errcode;
    private String message;
    /**
     * Null until setData runs, so check it before reading goods or address.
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
         * Null until set, and an empty list is kept as empty; each line carries its own price text
         * and goods_num count.
         */
        private List<GoodlistBean> goodlist;
        /**
         * The address object can itself be null if never set, which is a different case from an
         * address object whose addressid is 0.
         */
        private AddressBean address;
        /**
         * Until set it reads 0, which falls on the cannot-be-used side, so the deduction stays off
         * unless a 1 is stored.
         */
        private int is_deductible;  //1 = the deduction can be used; 0 or 2 = it cannot
        /**
         * deductiblestr is a separate string; nothing here keeps it consistent with is_deductible.
         */
        private String deductiblestr;
        /**
         * pay_type is an int code with no range checked here; an unset value reads 0.
         */
        private int pay_type;
        /**
         * total_price is text, so comparing it with a sum of line prices needs parsing both sides.
         */
        private String total_price;

        public List<GoodlistBean> getGoodlist() {
            return goodlist;
        }

        public void setGoodlist(List<GoodlistBean> goodlist) {
            this.goodlist = goodlist;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public int getIs_deductible() {
            return is_deductible;
        }

        public void setIs_deductible(int is_deductible) {
            this.is_deductible = is_deductible;
        }

        public String getDeductiblestr() {
            return deductiblestr;
        }

        public void setDeductiblestr(String deductiblestr) {
            this.deductiblestr = deductiblestr;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * One goods line of the order, shown by GoodsListAdapter in SubmitOrderActivity.
         */
        public static class GoodlistBean {

            private int goods_id;
            private String goods_name;
            private String image;
            private String price;
            /**
             * goods_num is an int; a line amount such as price 12.50 times goods_num 2 = 25.00 is
             * not computed here and would need the price text parsed first.
             */
            private int goods_num;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }
        }

        /**
         * The delivery address; addressid 0 means the user has none yet.
         */
        public static class AddressBean {

            /**
             * addressid is an int, so an unset id also reads 0 and lands in the no-address case.
             */
            private int addressid;
            private String consignee;
            private String mobile;
            private String address;

            public int getAddressid() {
                return addressid;
            }

            public void setAddressid(int addressid) {
                this.addressid = addressid;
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
        }
    }
}
