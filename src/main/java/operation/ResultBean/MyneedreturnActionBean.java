package operation.ResultBean;

/**
 * Reply of myneedreturn: the amount the user still has to pay back.
 */
public class MyneedreturnActionBean {

    private int errcode;
    private String message;
    /**
     * data holds the amount as text, not as a number. It is null when unset and must be parsed
     * before any sum.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
