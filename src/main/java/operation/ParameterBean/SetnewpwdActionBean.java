/*
 * Holds a password request: token, mobile, old password, the new password and its repeat, and an
 * SMS code. The class does no checking, and any unset field stays null, so a caller fills only the
 * fields its request needs.
 */
package operation.ParameterBean;

/**
 * The fields sent when a login or trade password is changed or set.
 */
public class SetnewpwdActionBean {

    private String token;
    private String mobile;
    private String oldpassword;
    private String password;
    /**
     * Sent as typed; nothing in this class compares it with password.
     */
    private String repassword;
    private String smscode;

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

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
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
}
