package com.quavifen.chuangyecheng.Pub.pubdialog;

/**
 * 支付密码输入框回调
 */
public interface PubPayCallback {

    /**
     * 输入的支付密码
     */
    void CallbackPwd(String pwd);

    /**
     * 取消输入
     */
    void CallbackCancel();
}
