package com.tzg.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for tzg PopWindow: a titled list of actions shown as a dialog at the bottom of the
 * screen (PopUp style); tapping a row closes it and runs that row's action.
 */
public class PopWindow {

    public enum PopWindowStyle {
        PopUp
    }

    private final AlertDialog mDialog;

    private PopWindow(Builder builder) {
        final List<PopItemAction> actions = builder.mActions;
        String[] texts = new String[actions.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = actions.get(i).getText();
        }
        mDialog = new AlertDialog.Builder(builder.mActivity)
                .setTitle(builder.mTitle)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        actions.get(which).onClick();
                    }
                })
                .create();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {

        private final Activity mActivity;
        private String mTitle;
        private final List<PopItemAction> mActions = new ArrayList<>();

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /** PopUp, the only style, is how the list is always shown. */
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            mActions.add(action);
            return this;
        }

        public PopWindow create() {
            return new PopWindow(this);
        }
    }
}
