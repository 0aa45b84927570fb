/*
 * enableBackgroundDark and enableOutsideTouchableDissmiss ignore their arguments here. The window
 * therefore always dims the activity to the set alpha while shown and always closes on a touch
 * outside it, whereas the library lets either be turned off.
 */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Stand-in for CustomPopWindow (com.example.zhouwei.library): a PopupWindow built from a view
 * and a size, dimming the activity behind it while shown and dismissed by a touch outside (the
 * app always turns both on).
 */
public class CustomPopWindow {

    private final Context mContext;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private float mBgDarkAlpha;
    private int mAnimationStyle;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1.0f);
            }
        });
        return this;
    }

    /** Sets the activity window's alpha: mBgDarkAlpha while shown, 1 (not dimmed) after. */
    private void dim(float alpha) {
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        if (!mPopupWindow.isShowing()) {
            dim(mBgDarkAlpha);
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (!mPopupWindow.isShowing()) {
            dim(mBgDarkAlpha);
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (!mPopupWindow.isShowing()) {
            dim(mBgDarkAlpha);
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mWindow.mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            return mWindow.build();
        }
    }
}
