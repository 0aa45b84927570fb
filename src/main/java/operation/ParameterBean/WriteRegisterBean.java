/*
 * Collects the full profile sent for real-name authentication: the sign-in and oauth fields shared
 * with RegisterActionBean, personal and contact details, and up to six certificate image files.
 * Every field is a plain value set one at a time. Unset strings and files stay null and ints stay
 * 0. The File fields hold references only, so the files must still exist on disk when a request
 * built from them reads them.
 */
package operation.ParameterBean;

import java.io.File;

/**
 * The profile and certificate files sent for real-name authentication.
 */
public class WriteRegisterBean {

    /**
     * type, oauth, openid, unionid and access_token match the RegisterActionBean fields of the
     * same names.
     */
    private int type;
    private String oauth;
    private String openid;
    private String unionid;
    private String access_token;
    /**
     * token is kept separate from the oauth access_token above.
     */
    private String token;
    private String mobile;
    private String password;
    /**
     * nickname and realname are separate strings, and nothing here requires realname to be filled.
     */
    private String nickname;
    private String realname;
    /**
     * An int code, not text; the caller chooses its value.
     */
    private int sex;
    private String qq;
    private String weixin;
    private String email;
    private String nation;
    /**
     * Kept as a string, with no date format enforced here.
     */
    private String birthday;
    private String arenow;
    private String ecrelationship;
    private String ecname;
    private String ectel;
    /**
     * political through perhobby are free strings that the bean neither trims nor validates.
     */
    private String political;
    private String relbelief;
    private String ocategory;
    private String marital;
    private String perhobby;
    /**
     * cardtype is an int that defaults to 0. The six File fields, carda to cardf, are independent
     * of it and of each other, and any of them may be null.
     */
    private int cardtype;
    /**
     * Holds a File reference, not the file's bytes. If the file is removed before upload, the
     * request cannot read it.
     */
    private File carda;
    private File cardb;
    private File cardc;
    private File cardd;
    private File carde;
    /**
     * cardf is the last of the six slots, and no count of how many slots are set is kept.
     */
    private File cardf;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOauth() {
        return oauth;
    }

    public void setOauth(String oauth) {
        this.oauth = oauth;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public int getCardtype() {
        return cardtype;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public File getCarda() {
        return carda;
    }

    /**
     * Replaces the reference; the earlier File object is dropped, not deleted from disk.
     */
    public void setCarda(File carda) {
        this.carda = carda;
    }

    public File getCardb() {
        return cardb;
    }

    public void setCardb(File cardb) {
        this.cardb = cardb;
    }

    public File getCardc() {
        return cardc;
    }

    public void setCardc(File cardc) {
        this.cardc = cardc;
    }

    public File getCardd() {
        return cardd;
    }

    public void setCardd(File cardd) {
        this.cardd = cardd;
    }

    public File getCarde() {
        return carde;
    }

    public void setCarde(File carde) {
        this.carde = carde;
    }

    public File getCardf() {
        return cardf;
    }

    public void setCardf(File cardf) {
        this.cardf = cardf;
    }
}
