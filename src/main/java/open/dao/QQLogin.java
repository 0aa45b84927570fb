package open.dao;

/**
 * QQ登录返回: the part of the QQ sign-in reply the app reads.
 */
public class QQLogin {

    /**
     * Both fields are Strings that stay null until their setters run; nothing here checks them.
     */
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
