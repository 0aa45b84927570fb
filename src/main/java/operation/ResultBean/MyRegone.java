package operation.ResultBean;

/**
 * Reply of the first registration step; RegisterFragment only declares a field of this type.
 */
public class MyRegone {

    /**
     * errcode reads 0 when never set, so an absent code cannot be told from a sent 0.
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
