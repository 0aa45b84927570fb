/*
 * Plain holder of a bind reply, with a getter and setter for each field. errcode and message sit
 * at the top level and the account details sit in the nested DataBean. Nothing here reads errcode,
 * so callers check it themselves before using data.
 */
package operation.ResultBean;

/**
 * Reply of binding a QQ account: the bound account's name and picture.
 */
public class UserloginbindBean {

    private int errcode;
    private String message;
    /**
     * Stays null until set, so it is null whenever the reply carried no data object.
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

    /**
     * Both fields are strings; the second holds the picture's location as text.
     */
    public static class DataBean {

        private String qqnickname;
        private String qqthirdphoto;

        public String getQqnickname() {
            return qqnickname;
        }

        public void setQqnickname(String qqnickname) {
            this.qqnickname = qqnickname;
        }

        public String getQqthirdphoto() {
            return qqthirdphoto;
        }

        public void setQqthirdphoto(String qqthirdphoto) {
            this.qqthirdphoto = qqthirdphoto;
        }
    }
}
