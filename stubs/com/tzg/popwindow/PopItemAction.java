package com.tzg.popwindow;

/**
 * Stand-in for tzg PopWindow's PopItemAction: one row of a PopWindow, its text and what a tap on
 * it does. Every row is drawn alike, so the style is not kept.
 */
public class PopItemAction {

    public enum PopItemStyle {
        Normal
    }

    public interface OnClickListener {
        void onClick();
    }

    private final String mText;
    private final OnClickListener mOnClickListener;

    public PopItemAction(String text, PopItemStyle style, OnClickListener onClickListener) {
        mText = text;
        mOnClickListener = onClickListener;
    }

    String getText() {
        return mText;
    }

    void onClick() {
        mOnClickListener.onClick();
    }
}
