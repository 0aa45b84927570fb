/*
 * Holds the user's current profile as an error code, a message and one data object. The data mixes
 * strings for mobile, nickname, photo, user_business, user_money, realname, cardid and qrcode with
 * the ints fivestar and authstatus and a boolean pwdstatus; all are stored and returned unchanged.
 */
package operation.ResultBean;

/**
 * Reply of getuserinfo: the user's current profile.
 */
public class GetUserinfoBean {

    private int errcode;
    private String message;
    /**
     * Stays null if no profile was set, so getData callers must check before reading fields.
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

        private String mobile;
        /**
         * fivestar is an int that reads 0 until it is set.
         */
        private int fivestar;
        private String nickname;
        private String photo;
        private String user_business;
        /**
         * user_money is text, not a number, so showing it needs nothing but summing or comparing
         * it needs parsing first.
         */
        private String user_money;
        private String realname;
        /**
         * cardid is a String, so leading zeros or letters in it are kept as given.
         */
        private String cardid;
        /**
         * pwdstatus defaults to false, so an unset flag reads the same as an explicit false.
         */
        private boolean pwdstatus;
        /**
         * authstatus is an int with no range checked here; an unset value reads 0.
         */
        private int authstatus;
        private String qrcode;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getFivestar() {
            return fivestar;
        }

        public void setFivestar(int fivestar) {
            this.fivestar = fivestar;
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

        public String getUser_business() {
            return user_business;
        }

        public void setUser_business(String user_business) {
            this.user_business = user_business;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public boolean isPwdstatus() {
            return pwdstatus;
        }

        public void setPwdstatus(boolean pwdstatus) {
            this.pwdstatus = pwdstatus;
        }

        public int getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(int authstatus) {
            this.authstatus = authstatus;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
