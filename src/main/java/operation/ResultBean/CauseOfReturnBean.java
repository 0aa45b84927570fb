/*
 * Maps the return-reason reply: an error code, a message and a plain list of reason strings. The
 * reasons have no ids, so a chosen reason is known only by its text.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of returnreason: the reasons a user can give for a return.
 */
public class CauseOfReturnBean {

    private int errcode;
    private String message;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
