package com.telvonex.poptabview.filter.link;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvonex.poptabview.filter.BaseFilterWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A linked filter: parents on the left, the children of the tapped parent on the right. A data item
 * that is a Map.Entry is a parent named by its key with its value (a List) as children; any other
 * item is a parent without children and is reported as soon as it is tapped. Picking a child
 * reports the parent's name followed by the picked child (or, with MULTIPLY, the checked children).
 */
public class LinkFilterPopupWindow extends BaseFilterWindow {
    private final FrameLayout mRight;

    public LinkFilterPopupWindow(Context context, List data, OnFilterSetListener listener, int filterType, int singleOrMultiply) {
        super(context, data, listener, filterType, singleOrMultiply);
        // Two side-by-side lists need a fixed height: half the screen.
        setHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // names runs parallel to mData, so a left-list position indexes both.
        final List<Object> names = new ArrayList<>();
        // The data may mix Map.Entry parents with plain items.
        for (Object item : (List<Object>) mData) {
            names.add((item instanceof Map.Entry) ? ((Map.Entry) item).getKey() : item);
        }
        ListView left = new ListView(context);
        left.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, names));
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = mData.get(position);
                // A parent without children is reported right away on its own, and the right side
                // is left as it was.
                if (!(item instanceof Map.Entry)) {
                    reportPick(new ArrayList<Object>(Collections.singletonList(item)));
                    return;
                }
                // The right side is rebuilt on every tap, so checks made under the previous parent
                // are lost.
                mRight.removeAllViews();
                // The entry's value must be a List. The parent's name becomes the prefix of every
                // pick.
                mRight.addView(choiceView(new ListView(mContext), (List) ((Map.Entry) item).getValue(), isMultiply(),
                        new ArrayList<Object>(Collections.singletonList(names.get(position)))));
            }
        });
        mRight = new FrameLayout(context);
        // Equal weights split the width in half between parents and children.
        layout.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        layout.addView(mRight, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setContentView(layout);
    }
}
