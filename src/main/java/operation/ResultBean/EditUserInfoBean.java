package operation.ResultBean;

/**
 * Reply of edituserinfo: whether the profile change was saved.
 */
public class EditUserInfoBean {

    /**
     * Holds no data field: errcode and message are the whole reply.
     */
    private int errcode;
    private String message;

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
}
