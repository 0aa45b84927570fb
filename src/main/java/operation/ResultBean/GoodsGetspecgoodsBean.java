package operation.ResultBean;

/**
 * Reply of getspecgoods: the stock item that a full spec choice (specid) names.
 */
public class GoodsGetspecgoodsBean {

    /**
     * errcode is a plain int and reads 0 when never set. A missing code therefore looks the same
     * as a code of 0.
     */
    private int errcode;
    private String message;
    /**
     * data stays null until set, so readers of itemid must null-check getData() first.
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
     * The chosen stock item, read by PopProductAttribute (itemid goes to the cart / order).
     */
    public static class DataBean {

        private int itemid;
        private String price;
        /**
         * An unset stock reads 0, the same as a stock of nothing left.
         */
        private int stock;

        public int getItemid() {
            return itemid;
        }

        public void setItemid(int itemid) {
            this.itemid = itemid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
