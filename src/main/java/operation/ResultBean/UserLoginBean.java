/*
 * Holds the signed-in user's reply, shared by login, register and the third-party sign-ins: a
 * status code, a message and one user object. Only the nested DataBean is Serializable, so the
 * user can be passed between screens as an extra without the reply wrapper. It carries profile
 * text, money fields, status ints and four booleans for the password and the linked accounts.
 */
package operation.ResultBean;

import java.io.Serializable;

/**
 * Reply of login, register and the third-party sign-ins: the signed-in user.
 */
public class UserLoginBean {

    private int errcode;
    private String message;
    /**
     * Null when the reply carries no user; check it before reading any user field.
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
     * The signed-in user; handed between screens as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Travels with every other field whenever this object is serialized into an extra.
         */
        private String token;
        private String mobile;
        private String nickname;
        private String photo;
        private String realname;
        private String cardid;
        private String qqnickname;
        private String qqthirdphoto;
        private String alipay;
        private String kefutel;
        /**
         * Money values are kept as text; parse them before any arithmetic.
         */
        private String user_money;
        private String user_business;
        /**
         * Status ints default to 0 when never set, which cannot be told apart from a sent 0.
         */
        private int fivestar;
        private int authstatus;
        /**
         * Booleans default to false when never set, so an absent value reads the same as false.
         */
        private boolean pwdstatus;
        private boolean bindqq;
        private boolean bindwechat;
        private boolean bindalipay;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getQqnickname() {
            return qqnickname;
        }

        public void setQqnickname(String qqnickname) {
            this.qqnickname = qqnickname;
        }

        public String getQqthirdphoto() {
            return qqthirdphoto;
        }

        public void setQqthirdphoto(String qqthirdphoto) {
            this.qqthirdphoto = qqthirdphoto;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getKefutel() {
            return kefutel;
        }

        public void setKefutel(String kefutel) {
            this.kefutel = kefutel;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getUser_business() {
            return user_business;
        }

        public void setUser_business(String user_business) {
            this.user_business = user_business;
        }

        public int getFivestar() {
            return fivestar;
        }

        public void setFivestar(int fivestar) {
            this.fivestar = fivestar;
        }

        public int getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(int authstatus) {
            this.authstatus = authstatus;
        }

        /**
         * Boolean getters use the is prefix while setters use set, so property-based tools see the
         * property names as pwdstatus and the bind flags.
         */
        public boolean isPwdstatus() {
            return pwdstatus;
        }

        public void setPwdstatus(boolean pwdstatus) {
            this.pwdstatus = pwdstatus;
        }

        public boolean isBindqq() {
            return bindqq;
        }

        public void setBindqq(boolean bindqq) {
            this.bindqq = bindqq;
        }

        public boolean isBindwechat() {
            return bindwechat;
        }

        public void setBindwechat(boolean bindwechat) {
            this.bindwechat = bindwechat;
        }

        public boolean isBindalipay() {
            return bindalipay;
        }

        public void setBindalipay(boolean bindalipay) {
            this.bindalipay = bindalipay;
        }
    }
}
