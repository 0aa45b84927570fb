/*
 * Holds one page of the all-goods listing as an error code, a message and a list of goods rows.
 * Each row keeps an id, a name, an image reference and a price, and the classes only store and
 * return what their setters receive, with no checks or conversions.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of goodsalllist: one page of all goods.
 */
public class GetGoodsalllistBean {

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

    /**
     * One goods row, shown by RecommendNewAdapter.
     */
    public static class DataBean {

        private int goods_id;
        private String goods_name;
        private String image;
        /**
         * The price is text, not a number, so any sum or comparison has to parse it first and cope
         * with a value that does not parse.
         */
        private String price;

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
    }
}
