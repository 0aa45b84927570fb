package com.telvonex.poptabview.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The common part of the filter popups: keeps the data, the listener and the two type codes, lists
 * items by their toString(), and reports the pick. With singleOrMultiply == MULTIPLY the items are
 * checked on tap and a "确定" button reports the checked ones; otherwise a tap reports that one item.
 */
public abstract class BaseFilterWindow extends PopupWindow {
    /**
     * This is the only value ever checked. Any other singleOrMultiply means a single pick.
     */
    public static final int MULTIPLY = 2;

    protected final Context mContext;
    protected final List mData;
    protected final OnFilterSetListener mOnFilterSetListener;
    protected final int mFilterType;
    protected final int mSingleOrMultiply;

    protected BaseFilterWindow(Context context, List data, OnFilterSetListener listener, int filterType, int singleOrMultiply) {
        super(context);
        mContext = context;
        mData = data;
        mOnFilterSetListener = listener;
        mFilterType = filterType;
        mSingleOrMultiply = singleOrMultiply;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the back key close the popup. On older Android versions, closing on an
        // outside tap also needs the background drawable set below.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Reports the picked items to the listener and closes the popup.
     */
    protected void reportPick(List<Object> picked) {
        // With no listener the pick is dropped, but the popup still closes.
        if (mOnFilterSetListener != null) {
            mOnFilterSetListener.onFilterSet(mFilterType, picked);
        }
        dismiss();
    }

    /**
     * Fills listView with items and wires the pick: a tap reports prefix + the item, or, when
     * multiply is true, checks it, and the returned view's "确定" button reports prefix + the checked
     * items.
     */
    protected View choiceView(final AbsListView listView, final List items, boolean multiply, final List<Object> prefix) {
        int itemLayout = multiply ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1;
        // The adapter gets its own copy in the same order, so list positions still index items.
        listView.setAdapter(new ArrayAdapter<Object>(mContext, itemLayout, new ArrayList<Object>(items)));
        if (!multiply) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // prefix is copied, so repeated picks never grow the caller's list.
                    List<Object> picked = new ArrayList<>(prefix);
                    picked.add(items.get(position));
                    reportPick(picked);
                }
            });
            return listView;
        }
        // Without this choice mode, taps check nothing and getCheckedItemPositions has nothing to
        // report.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = new TextView(mContext);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 24, 0, 24);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> picked = new ArrayList<>(prefix);
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // Walks items in list order, so picked keeps that order. If nothing is checked,
                // only prefix is reported.
                for (int i = 0; i < items.size(); i++) {
                    if (checked != null && checked.get(i)) {
                        picked.add(items.get(i));
                    }
                }
                reportPick(picked);
            }
        });
        layout.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In multiple mode the wrapper is returned, not listView, so the caller must use the
        // return value as the content.
        return layout;
    }

    protected boolean isMultiply() {
        return mSingleOrMultiply == MULTIPLY;
    }
}
