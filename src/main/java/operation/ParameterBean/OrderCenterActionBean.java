/*
 * Pairs a UserLoginBean.DataBean with an order id; the setter keeps the DataBean reference itself,
 * so later changes to that object show through the getter, and order_id reads 0 until set.
 */
package operation.ParameterBean;

import operation.ResultBean.UserLoginBean;

public class OrderCenterActionBean {

    private UserLoginBean.DataBean mPubUserIntentSerializable;
    private int order_id;

    public UserLoginBean.DataBean getmPubUserIntentSerializable() {
        return mPubUserIntentSerializable;
    }

    public void setmPubUserIntentSerializable(UserLoginBean.DataBean mPubUserIntentSerializable) {
        this.mPubUserIntentSerializable = mPubUserIntentSerializable;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
