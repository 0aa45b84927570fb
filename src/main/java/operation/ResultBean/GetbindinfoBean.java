/*
 * Holds which outside accounts the user has bound: an error code, a message and one data object
 * with a bindwechat and a bindalipay flag plus alipay, wxphoto and nickname strings.
 */
package operation.ResultBean;

/**
 * Reply of getbindinfo: which outside accounts the user has bound.
 */
public class GetbindinfoBean {

    private int errcode;
    private String message;
    /**
     * Null until setData runs, so check it before reading the flags.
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
         * Both flags default to false, so an unset flag reads as not bound.
         */
        private boolean bindwechat;
        private boolean bindalipay;
        /**
         * alipay, wxphoto and nickname are separate from the flags; nothing here clears them when
         * a flag is false or requires them when it is true.
         */
        private String alipay;
        private String wxphoto;
        private String nickname;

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

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getWxphoto() {
            return wxphoto;
        }

        public void setWxphoto(String wxphoto) {
            this.wxphoto = wxphoto;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
