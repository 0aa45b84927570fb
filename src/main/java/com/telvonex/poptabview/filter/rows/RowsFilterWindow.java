package com.telvonex.poptabview.filter.rows;

import android.content.Context;
import android.widget.GridView;

import com.telvonex.poptabview.filter.BaseFilterWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter items in rows of three, picked one at a time or, with MULTIPLY, several at once.
 */
public class RowsFilterWindow extends BaseFilterWindow {
    public RowsFilterWindow(Context context, List data, OnFilterSetListener listener, int filterType, int singleOrMultiply) {
        super(context, data, listener, filterType, singleOrMultiply);
        GridView gridView = new GridView(context);
        // Three columns. choiceView lists the items by their toString().
        gridView.setNumColumns(3);
        // The empty prefix means the pick holds only items. With MULTIPLY the grid comes back
        // wrapped with a "确定" button.
        setContentView(choiceView(gridView, mData, isMultiply(), new ArrayList<Object>()));
    }
}
