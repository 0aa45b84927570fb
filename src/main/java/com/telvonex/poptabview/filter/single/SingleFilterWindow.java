package com.telvonex.poptabview.filter.single;

import android.content.Context;
import android.widget.ListView;

import com.telvonex.poptabview.filter.BaseFilterWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column list of filter items, picked one at a time or, with MULTIPLY, several at once.
 */
public class SingleFilterWindow extends BaseFilterWindow {
    public SingleFilterWindow(Context context, List data, OnFilterSetListener listener, int filterType, int singleOrMultiply) {
        super(context, data, listener, filterType, singleOrMultiply);
        // The empty prefix means the pick holds only items. With MULTIPLY the list comes back
        // wrapped with a "确定" button.
        setContentView(choiceView(new ListView(context), mData, isMultiply(), new ArrayList<Object>()));
    }
}
