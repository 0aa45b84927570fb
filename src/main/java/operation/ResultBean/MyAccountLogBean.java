/*
 * Holds the wallet reply in two parts read side by side: user gives the current balance and
 * account fields, and data gives one page of money records, each with a type, an amount and a
 * time. The balance and each record both use the field name user_money, but they live in different
 * nested classes and mean the balance and the record's amount respectively.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of myaccountlog: the wallet's balance and one page of its records.
 */
public class MyAccountLogBean {

    private int errcode;
    private String message;
    /**
     * Null when the reply carries no user part; check it before showing the balance.
     */
    private UserBean user;
    /**
     * One page of records, null when never set.
     */
    private List<DataBean> data;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Account summary shown above the records.
     */
    public static class UserBean {

        /**
         * Current balance as text; parse it before doing any arithmetic.
         */
        private String user_money;
        private String company;
        /**
         * An int flag whose meaning is set by the server; it defaults to 0 when never set.
         */
        private int relieve;

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getRelieve() {
            return relieve;
        }

        public void setRelieve(int relieve) {
            this.relieve = relieve;
        }
    }

    /**
     * One money record.
     */
    public static class DataBean {

        /**
         * Numeric type paired with typename, its display text.
         */
        private int typeid;
        private String typename;
        /**
         * This record's amount, not the balance held by UserBean.
         */
        private String user_money;
        /**
         * Time of the change, kept as the text the reply sent.
         */
        private String change_data;

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getChange_data() {
            return change_data;
        }

        public void setChange_data(String change_data) {
            this.change_data = change_data;
        }
    }
}
