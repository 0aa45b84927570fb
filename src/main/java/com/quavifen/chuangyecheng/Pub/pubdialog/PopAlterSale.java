/*
 * Builds and shows a full-width popup at the bottom of the screen that asks the buyer to phone the
 * seller; its call button opens the dialer on that number, and its close button only dismisses.
 */
package com.quavifen.chuangyecheng.Pub.pubdialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavifen.chuangyecheng.R;

/**
 * 申请售后弹窗: a popup at the bottom of the anchor's window showing the seller's phone, with a
 * button that opens the dialer on it and one that closes the popup.
 */
public class PopAlterSale {

    private PopupWindow mPopupWindow;

    public void initPop(final Activity mActivity, View anchor, final String phone) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pub_alter_sale, null);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_sale_phone);
        TextView tvCall = (TextView) view.findViewById(R.id.tv_sale_call);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_sale_close);

        // A null or empty phone shows the no-phone notice instead; for example, phone "123" reads
        // 请联系卖家申请售后：123.
        tvPhone.setText(TextUtils.isEmpty(phone) ? "卖家暂未留下电话" : "请联系卖家申请售后：" + phone);

        // Full width, content height; the last argument makes it focusable, so Back closes it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With the background drawable set, a touch outside the popup dismisses it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, whether or not a number is dialed.
                mPopupWindow.dismiss();
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, e.g. tel:123;
                    // the user still places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mActivity.startActivity(intent);
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The anchor only supplies the window; the popup sits flush against that window's bottom
        // edge.
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
