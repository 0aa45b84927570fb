/*
 * Holds the user's real-name authentication record as an error code, a message and one data
 * object. The data object is a flat set of mostly string fields: names, contact handles such as
 * qq, weixin and email, personal details, the ec fields, a photo, a certificate type index with
 * five card slots carda to carde, and a qrcode. Only sex and cardtype are ints; the rest are
 * stored as text, and every getter returns exactly what its setter last stored.
 */
package operation.ResultBean;

/**
 * Reply of getuserauthinfo: the user's real-name authentication record.
 */
public class GetUserAuthinfoBean {

    private int errcode;
    private String message;
    /**
     * Null until setData runs; without a record it stays null, so anything reading the fields must
     * check it first.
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
         * nickname and realname are separate fields, so a record can have one set while the other
         * stays null.
         */
        private String nickname;
        private String realname;
        /**
         * An int, so an unset sex reads 0, the same as any explicit 0 value.
         */
        private int sex;  //1 = 男
        /**
         * qq, weixin and email are independent optional strings, each null until set.
         */
        private String qq;
        private String weixin;
        private String email;
        private String nation;
        /**
         * birthday is free text; no date format is enforced here, so parsing it is up to the
         * reader.
         */
        private String birthday;
        private String arenow;
        /**
         * ecrelationship, ecname and ectel are three separate strings; nothing ties them together
         * or requires all three.
         */
        private String ecrelationship;
        private String ecname;
        private String ectel;
        /**
         * political, relbelief, ocategory and marital are Strings, so any check on them is a
         * string comparison rather than an int match.
         */
        private String political;
        private String relbelief;
        private String ocategory;
        private String marital;
        private String perhobby;
        /**
         * photo is held as a plain String; nothing here loads or checks it.
         */
        private String photo;
        /**
         * Nothing here enforces the 0-8 range, and an unset value reads 0, the first index, so a
         * missing type looks the same as type 0.
         */
        private int cardtype;  //0-8, the index of the certificate type
        /**
         * carda through carde are five independent string slots; which of them are filled for a
         * given cardtype is not decided in this class, and unset ones stay null.
         */
        private String carda;
        private String cardb;
        private String cardc;
        private String cardd;
        private String carde;
        /**
         * qrcode is stored as text exactly as set.
         */
        private String qrcode;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getArenow() {
            return arenow;
        }

        public void setArenow(String arenow) {
            this.arenow = arenow;
        }

        public String getEcrelationship() {
            return ecrelationship;
        }

        public void setEcrelationship(String ecrelationship) {
            this.ecrelationship = ecrelationship;
        }

        public String getEcname() {
            return ecname;
        }

        public void setEcname(String ecname) {
            this.ecname = ecname;
        }

        public String getEctel() {
            return ectel;
        }

        public void setEctel(String ectel) {
            this.ectel = ectel;
        }

        public String getPolitical() {
            return political;
        }

        public void setPolitical(String political) {
            this.political = political;
        }

        public String getRelbelief() {
            return relbelief;
        }

        public void setRelbelief(String relbelief) {
            this.relbelief = relbelief;
        }

        public String getOcategory() {
            return ocategory;
        }

        public void setOcategory(String ocategory) {
            this.ocategory = ocategory;
        }

        public String getMarital() {
            return marital;
        }

        public void setMarital(String marital) {
            this.marital = marital;
        }

        public String getPerhobby() {
            return perhobby;
        }

        public void setPerhobby(String perhobby) {
            this.perhobby = perhobby;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getCardtype() {
            return cardtype;
        }

        public void setCardtype(int cardtype) {
            this.cardtype = cardtype;
        }

        public String getCarda() {
            return carda;
        }

        public void setCarda(String carda) {
            this.carda = carda;
        }

        public String getCardb() {
            return cardb;
        }

        public void setCardb(String cardb) {
            this.cardb = cardb;
        }

        public String getCardc() {
            return cardc;
        }

        public void setCardc(String cardc) {
            this.cardc = cardc;
        }

        public String getCardd() {
            return cardd;
        }

        public void setCardd(String cardd) {
            this.cardd = cardd;
        }

        public String getCarde() {
            return carde;
        }

        public void setCarde(String carde) {
            this.carde = carde;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
