/*
 * Holds the brands of a category for the goods list filter: an error code, a message and entries
 * pairing an int bid with a title.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of brandList: the brands of a category, for the goods list filter.
 */
public class GoodsBrandListBean {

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
         * bid reads 0 until set, so an unset bid cannot be told apart from a bid of 0.
         */
        private int bid;
        /**
         * title stays null until set.
         */
        private String title;

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
