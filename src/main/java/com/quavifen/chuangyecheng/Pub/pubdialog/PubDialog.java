package com.quavifen.chuangyecheng.Pub.pubdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quavifen.chuangyecheng.R;

/**
 * 公共弹窗: reminder dialogs with one or two buttons, and the payment password prompt.
 * The reminder dialogs can only be closed with their buttons, so a callback always follows.
 */
public class PubDialog {

    private Context mContext;

    public PubDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 提醒并返回选择: title, content and two buttons; yes → CallbackYes, no → CallbackNo.
     */
    public void remindBack(final PubDialogCallback mCallback, String title, String content, String btnYes, String btnNo) {
        // Not cancelable: Back and outside taps are ignored, so exactly one of CallbackYes or
        // CallbackNo runs. mCallback must not be null here.
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(btnYes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.CallbackYes();
                    }
                })
                .setNegativeButton(btnNo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.CallbackNo();
                    }
                })
                .show();
    }

    /**
     * 提醒并返回选择, one text only: remindBack without a title, the text shown as the message (a
     * long sentence would be cut off as a title); yes → CallbackYes, no → CallbackNo.
     */
    public void remindBack1(PubDialogCallback mCallback, String title, String btnYes, String btnNo) {
        // The single text goes in as content and the title is null, so the dialog has no title
        // bar.
        remindBack(mCallback, null, title, btnYes, btnNo);
    }

    /**
     * 提醒: title, content and one button; the button → CallbackYes when a callback is given.
     */
    public void remind(final PubDialogCallback mCallback, String title, String content, String btn) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null callback is allowed here; the button then only closes the dialog.
                        if (mCallback != null) {
                            mCallback.CallbackYes();
                        }
                    }
                })
                .show();
    }

    /**
     * 输入支付密码: 确定 → CallbackPwd(the typed password); 取消 or Back → CallbackCancel.
     */
    public void payInputPassword(final PubPayCallback mCallback) {
        // The view is inflated with a null root because setView supplies the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pub_pay_password, null);
        final EditText etPassword = (EditText) view.findViewById(R.id.et_pay_password);
        // Left cancelable, so Back or an outside tap goes to onCancel. The buttons dismiss without
        // cancelling, so each path calls exactly one callback.
        new AlertDialog.Builder(mContext)
                .setTitle("请输入支付密码")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The password is trimmed and may be an empty string; the callback has to
                        // check for that.
                        mCallback.CallbackPwd(etPassword.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.CallbackCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mCallback.CallbackCancel();
                    }
                })
                .show();
    }
}
