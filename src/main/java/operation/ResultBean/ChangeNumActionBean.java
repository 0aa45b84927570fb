/*
 * Maps the reply to a cart quantity change: an error code, a message and a DataBean whose only
 * field is goods_num.
 */
package operation.ResultBean;

/**
 * Reply of changing a cart row's quantity: the quantity the server kept.
 */
public class ChangeNumActionBean {

    private int errcode;
    private String message;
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
         * Copy this value into the cart row rather than the requested count, so the number shown
         * matches the one the server kept.
         */
        private int goods_num;

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }
    }
}
