/*
 * Runs the order actions a user can start from an order list: cancel directly, request
 * cancellation, confirm receipt, or pay. Do picks the flow from the enum. Cancel and confirm go
 * through initOrderHandleAction's confirmation dialog. Payment goes through a pay-type popup and
 * then initOrderPay. Confirming receipt and paying also ask for the payment password when the
 * static MainFragmentActivity.mLoginBean says one is set, and otherwise offer to open
 * EditDealPwdActivity. Each server reply is shown to the user, and mCallBack.isOK is called only
 * when errcode is 1.
 */
package operation.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubPayCallback;
import com.orhanobut.logger.Logger;
import com.tzg.popwindow.PopItemAction;
import com.tzg.popwindow.PopWindow;

import es.dmoral.toasty.Toasty;

import operation.OrderOP;
import operation.ParameterBean.OrderCenterActionBean;
import operation.ResultBean.PubStatusBean;

public class MyOrderAction {

    /**
     * Do maps the first three constants to handle types 1, 2 and 3 for initOrderHandleAction, and
     * maps 付款 to the pay-type popup.
     */
    public enum OrderCenterActionEnum {
        直接取消订单,
        申请取消订单,
        确认收货,
        付款
    }

    /**
     * Created afresh at the start of each cancel/confirm or pay flow, then read later by that
     * flow's dialog and network callbacks.
     */
    private OrderOP mOrderOP;
    private Context mContext;
    /**
     * Set only by the three-argument Do and never cleared, so later two-argument calls still
     * report to the last callback given. While it is null, results are only shown, not reported.
     */
    private CallBack mCallBack;

    public MyOrderAction(Context context) {
        mContext = context;
    }

    /**
     * The callback is stored before delegating because the flows finish asynchronously and read
     * mCallBack only when the server replies.
     */
    public void Do(OrderCenterActionEnum mEnum, OrderCenterActionBean bean, CallBack callBack) {
        mCallBack = callBack;
        Do(mEnum, bean);
    }

    /**
     * Both bean and bean.getmPubUserIntentSerializable() are dereferenced without checks, so both
     * must be non-null. Every branch passes the user's token on for the request.
     */
    public void Do(OrderCenterActionEnum mEnum, OrderCenterActionBean bean) {
        Logger.i("OrderCenterActionEnum>>>" + mEnum.toString());
        switch (mEnum) {
            case 直接取消订单:
                initOrderHandleAction(bean.getOrder_id(), 1, bean.getmPubUserIntentSerializable().getToken());
                break;
            case 申请取消订单:
                initOrderHandleAction(bean.getOrder_id(), 2, bean.getmPubUserIntentSerializable().getToken());
                break;
            case 确认收货:
                initOrderHandleAction(bean.getOrder_id(), 3, bean.getmPubUserIntentSerializable().getToken());
                break;
            case 付款:
                initSelectPayType(bean.getOrder_id(), bean.getmPubUserIntentSerializable().getToken());
                break;
        }

    }

    /**
     * Only the dialog text depends on type before confirmation; the request is chosen in
     * CallbackYes. Types 1 and 2 both call CancelOrder, passing the same number, and type 3 opens
     * a second step. Any other type keeps the default text and does nothing on yes.
     */
    private void initOrderHandleAction(int orderId, int type, String token) {
        mOrderOP = new OrderOP(mContext);
        String content = "请再次确认操作";
        if (type == 1) {
            content = "您确定要取消么？";
        } else if (type == 2) {
            content = "您确定要取消么？";
        } else if (type == 3) {
            content = "您确认收货么？";
        }
        String title = "温馨提示";
        String btnYes = "确定";
        String btnNo = "取消";
        // CallbackMoney and CallbackNo are empty, so declining just closes the dialog and sends
        // nothing.
        new PubDialog(mContext).remindBack(new PubDialogCallback() {
            @Override
            public void CallbackMoney(float value) {

            }

            @Override
            public void CallbackYes() {
                if (type == 1) {
                    // The type is passed through unchanged as CancelOrder's third argument: 1 for
                    // 直接取消订单 and 2 for 申请取消订单. orderId + "" turns the int into a string, for
                    // example 42 becomes "42".
                    mOrderOP.CancelOrder(token, orderId + "", 1, new OkGoFinishListener() {
                        @Override
                        public void onSuccess(String body, Object mObject) {
                            PubStatusBean mBean = (PubStatusBean) mObject;
                            if (mBean.getErrcode() == 1) {
                                if (mCallBack != null) {
                                    mCallBack.isOK(mBean.getMessage());
                                }
                            }
                            // The message is toasted whatever the errcode, so a refusal from the
                            // server is still shown even though the callback is skipped.
                            Toasty.normal(mContext, mBean.getMessage()).show();
                        }
                    });
                } else if (type == 2) {
                    mOrderOP.CancelOrder(token, orderId + "", 2, new OkGoFinishListener() {
                        @Override
                        public void onSuccess(String body, Object mObject) {
                            PubStatusBean mBean = (PubStatusBean) mObject;
                            if (mBean.getErrcode() == 1) {
                                if (mCallBack != null) {
                                    mCallBack.isOK(mBean.getMessage());
                                }
                            }
                            Toasty.normal(mContext, mBean.getMessage()).show();
                        }
                    });
                } else if (type == 3) {
                    initOrderConfirmAction();
                }
            }

            // Confirming receipt needs a second step. If the login bean reports a payment
            // password, the entered password is sent with OrderConfirm. Otherwise the user is only
            // offered the password-setting screen, and the order stays unconfirmed until the
            // action is started again.
            private void initOrderConfirmAction() {
                //再次确认订单
                PubDialog dialog = new PubDialog(mContext);
                // The static login bean is dereferenced directly, and OkGoHttp sets it to null on
                // login expiry, so this path needs a logged-in state.
                boolean mPwdstatus = MainFragmentActivity.mLoginBean.isPwdstatus();
                if (mPwdstatus) {
                    dialog.payInputPassword(new PubPayCallback() {
                        @Override
                        public void CallbackCancel() {
                        }

                        @Override
                        public void CallbackPwd(String value) {
                            mOrderOP.OrderConfirm(token, orderId + "", value, new OkGoFinishListener() {
                                @Override
                                public void onSuccess(String body, Object mObject) {
                                    PubStatusBean mBean = (PubStatusBean) mObject;
                                    if (mBean.getErrcode() == 1) {
                                        if (mCallBack != null) {
                                            mCallBack.isOK(mBean.getMessage());
                                        }
                                    }
                                    Toasty.normal(mContext, mBean.getMessage()).show();
                                }
                            });
                        }
                    });
                } else {
                    String title = "您没有设置支付密码，是否前往设置？";
                    String btn1 = "确定";
                    String btn2 = "取消";
                    new PubDialog(mContext).remindBack1(new PubDialogCallback() {
                        @Override
                        public void CallbackMoney(float value) {

                        }

                        @Override
                        public void CallbackYes() {
                            // This only opens the settings screen. Nothing is resent when the user
                            // returns.
                            mContext.startActivity(new Intent(mContext, EditDealPwdActivity.class));
                        }

                        @Override
                        public void CallbackNo() {

                        }
                    }, title, btn1, btn2);
                }
            }

            @Override
            public void CallbackNo() {
            }
        }, title, content, btnYes, btnNo);
    }

    /**
     * mContext is cast to Activity for PopWindow.Builder, so payment works only when this object
     * was built with an Activity context. The first item passes pay type 1 and the second passes
     * 2.
     */
    private void initSelectPayType(final int orderId, final String token) {
        mOrderOP = new OrderOP(mContext);
        PopWindow popWindow = new PopWindow.Builder((Activity) mContext)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setTitle("请选择支付方式")
                .addItemAction(new PopItemAction("创业金支付", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        int type = 1;
                        initOrderPay(orderId, token, type);
                    }
                }))
                .addItemAction(new PopItemAction("绿叶支付", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        int type = 2;
                        initOrderPay(orderId, token, type);
                    }
                }))
                .create();
        popWindow.show();
    }

    /**
     * This uses the same password gate as initOrderConfirmAction. OrderPay receives the chosen pay
     * type and the entered password.
     */
    private void initOrderPay(final int orderId, final String token, final int type) {
        PubDialog dialog = new PubDialog(mContext);
        boolean mPwdstatus = MainFragmentActivity.mLoginBean.isPwdstatus();
        if (mPwdstatus) {
            dialog.payInputPassword(new PubPayCallback() {
                @Override
                public void CallbackCancel() {
                }

                @Override
                public void CallbackPwd(String value) {
                    mOrderOP.OrderPay(token, orderId + "", type, value, new OkGoFinishListener() {
                        @Override
                        public void onSuccess(String body, Object mObject) {
                            PubStatusBean mBean = (PubStatusBean) mObject;
                            if (mBean.getErrcode() == 1) {
                                if (mCallBack != null) {
                                    mCallBack.isOK(mBean.getMessage());
                                }
                            }
                            // The reply goes to a dialog rather than a toast, and it is shown for
                            // every errcode, not only for success.
                            initSuccessShow(mBean.getMessage());
                        }
                    });
                }
            });
        } else {
            String title = "您没有设置支付密码，是否前往设置？";
            String btn1 = "确定";
            String btn2 = "取消";
            new PubDialog(mContext).remindBack1(new PubDialogCallback() {
                @Override
                public void CallbackMoney(float value) {

                }

                @Override
                public void CallbackYes() {
                    mContext.startActivity(new Intent(mContext, EditDealPwdActivity.class));
                }

                @Override
                public void CallbackNo() {

                }
            }, title, btn1, btn2);
        }
    }

    /**
     * remind gets a null callback, so the single button only closes the dialog.
     */
    private void initSuccessShow(String message) {
        String title = "温馨提示";
        String content = message;
        String btn = "知道了";
        new PubDialog(mContext).remind(null, title, content, btn);
    }

    /**
     * isOK receives the server message, and only when errcode equals 1.
     */
    public interface CallBack {
        void isOK(String message);
    }
}
