/*
 * Mirrors a list reply: errcode and message at the top level, and under data a list of merchant
 * entries. Each entry has an id, nickname, photo, star rating and sales total. There are only
 * getters and setters; no field is checked, derived or defaulted beyond Java's own zero and null.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of weishanglist: one page of the merchants that sell a goods.
 */
public class WeiShangListBean {

    private int errcode;
    private String message;
    /**
     * Null until set, so a caller iterating the page checks for null before looping; an empty list
     * and a missing one are different states here.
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
     * One merchant, shown by SelectBusinessActivity.
     */
    public static class DataBean {

        /**
         * An int, so it has no null state: an id that was never set reads as 0.
         */
        private int mfid;
        private String nickname;
        private String photo;
        /**
         * No range is enforced here; any int is kept exactly as given.
         */
        private int fivestar;
        /**
         * Whole-number total that reads 0 when never set.
         */
        private int salessum;

        public int getMfid() {
            return mfid;
        }

        public void setMfid(int mfid) {
            this.mfid = mfid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getFivestar() {
            return fivestar;
        }

        public void setFivestar(int fivestar) {
            this.fivestar = fivestar;
        }

        public int getSalessum() {
            return salessum;
        }

        public void setSalessum(int salessum) {
            this.salessum = salessum;
        }
    }
}
