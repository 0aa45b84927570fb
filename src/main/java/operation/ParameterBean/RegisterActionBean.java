/*
 * Holds a registration request: phone, password and its repeat, and the SMS code. It also holds
 * oauth, openid, unionid and access_token for a third-party sign-in, and type tells the two kinds
 * apart. The class checks nothing, so matching password against repassword is left to the caller.
 */
package operation.ParameterBean;

/**
 * The fields sent to register, plain or through a third-party sign-in (type 1).
 */
public class RegisterActionBean {

    private int type;
    private String mobile;
    private String password;
    private String repassword;
    private String smscode;
    /**
     * These oauth fields have the same names as those in WriteRegisterBean, so the values can be
     * copied across. openid and access_token also match the fields of QQLogin.
     */
    private String oauth;
    private String openid;
    private String unionid;
    private String access_token;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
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
}
