package com.quavifen.chuangyecheng.Pub.pubdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.quavifen.chuangyecheng.Pub.Enum.EnumPubDialogLoading;
import com.quavifen.chuangyecheng.R;

/**
 * 加载框: a small dialog with a spinning ProgressBar, shown while a request runs.
 * By default the screen behind stays undimmed; with {@link EnumPubDialogLoading#覆盖显示} the
 * whole screen is dimmed under it. The boolean says whether Back (or a touch outside) may close
 * it; it defaults to true.
 */
public class PubDialogLoading {

    /**
     * Kept only for the isFinishing check in show().
     */
    private Context mContext;
    private Dialog mDialog;

    public PubDialogLoading(Context mContext) {
        this(mContext, null, true);
    }

    public PubDialogLoading(Context mContext, boolean cancelable) {
        this(mContext, null, cancelable);
    }

    public PubDialogLoading(Context mContext, EnumPubDialogLoading mEnum) {
        this(mContext, mEnum, true);
    }

    public PubDialogLoading(Context mContext, EnumPubDialogLoading mEnum, boolean cancelable) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_pub_loading);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        Window window = mDialog.getWindow();
        // Transparent, so only the layout's spinner shows and not the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mEnum == EnumPubDialogLoading.覆盖显示) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 0.5f darkens the screen behind to half brightness.
            window.setDimAmount(0.5f);
        } else {
            // Dialog windows dim by default; clearing the flag keeps the screen behind undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * 显示; does nothing when already showing or when the activity is going away.
     */
    public void show() {
        // Showing a dialog for a finishing activity fails with a bad window token. A non-Activity
        // context skips this check.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Overlapping requests call show() more than once; only one dialog appears, and one
        // dismiss() closes it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 关闭; safe to call when not showing.
     */
    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
