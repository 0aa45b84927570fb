package com.telvonex.poptabview.filter.sort;

import android.content.Context;
import android.widget.ListView;

import com.telvonex.poptabview.filter.BaseFilterWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sort choices; a tap reports the one chosen (a sort is always a single pick).
 */
public class SortPopupWindow extends BaseFilterWindow {
    public SortPopupWindow(Context context, List data, OnFilterSetListener listener, int filterType, int singleOrMultiply) {
        super(context, data, listener, filterType, singleOrMultiply);
        // Passing false ignores singleOrMultiply, so a tap always reports exactly one item.
        setContentView(choiceView(new ListView(context), mData, false, new ArrayList<Object>()));
    }
}
