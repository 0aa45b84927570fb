package com.telvonex.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.List;

/**
 * Makes the popup that shows one filter tab's data: type picks the kind of popup, typeSM whether one
 * or several items may be picked.
 */
public interface PopEntityLoader {
    /**
     * Called once per tab. The listener passed in receives that popup's picks.
     */
    PopupWindow getPopEntity(Context context, List data, OnFilterSetListener listener, int type, int typeSM);
}
