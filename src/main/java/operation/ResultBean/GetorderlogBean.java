/*
 * Holds the operation log of one order: an error code, a message and a list of entries, each a
 * content text with the addtime it was recorded, both strings.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of getorderlog: the operation log of one order.
 */
public class GetorderlogBean {

    private int errcode;
    private String message;
    /**
     * The list keeps the order it was given in; nothing here sorts by addtime, and it stays null
     * until set.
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
     * One log entry, shown by GetorderlogAdapter in OrderDetailsActivity.
     */
    public static class DataBean {

        private String content;
        /**
         * Kept as a string; no date parsing here.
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
