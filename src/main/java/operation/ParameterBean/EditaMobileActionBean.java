/*
 * Holds a phone-change request: the session token, the new number and two SMS codes. All are plain
 * strings with no checks, and any field left unset stays null.
 */
package operation.ParameterBean;

/**
 * The fields sent when the user moves the account to a new phone number.
 */
public class EditaMobileActionBean {

    private String token;
    /**
     * smscode and smscode1 are two separate codes, and this class ties neither to a particular
     * number.
     */
    private String smscode;
    private String newmobile;
    private String smscode1;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getNewmobile() {
        return newmobile;
    }

    public void setNewmobile(String newmobile) {
        this.newmobile = newmobile;
    }

    public String getSmscode1() {
        return smscode1;
    }

    public void setSmscode1(String smscode1) {
        this.smscode1 = smscode1;
    }
}
