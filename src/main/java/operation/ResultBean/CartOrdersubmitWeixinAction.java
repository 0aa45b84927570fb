/*
 * Maps the WeChat prepay reply: an error code, a message and a DataBean holding appid, partnerid,
 * prepayid, package, noncestr, timestamp and sign. PayWexinDao reuses the same DataBean. The
 * fields are passed on unchanged; nothing here builds or checks the signature.
 */
package operation.ResultBean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The WeChat prepay parameters the server returns for a payment.
 */
public class CartOrdersubmitWeixinAction {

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

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String noncestr;
        /**
         * timestamp is an int, unlike the string fields around it, so it needs converting wherever
         * a string is expected.
         */
        private int timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        /**
         * package is a Java keyword, so the field is named packageX. The JSONField annotation on
         * both getter and setter maps it to the JSON key package when reading and when writing.
         */
        @JSONField(name = "package")
        public String getPackageX() {
            return packageX;
        }

        @JSONField(name = "package")
        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
