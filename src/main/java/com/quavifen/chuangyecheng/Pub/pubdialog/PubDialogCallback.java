package com.quavifen.chuangyecheng.Pub.pubdialog;

/**
 * PubDialog 按钮回调
 */
public interface PubDialogCallback {

    /**
     * 确定
     */
    void CallbackYes();

    /**
     * 取消
     */
    void CallbackNo();

    /**
     * 金额回调 (no dialog reports an amount yet).
     */
    void CallbackMoney(float money);
}
