/*
 * Builds the pop-up filter window for a filter tab, choosing the window class from filterType and
 * passing every argument through unchanged.
 */
package com.quavifen.chuangyecheng.Classify.imp;

import android.content.Context;
import android.widget.PopupWindow;

import com.telvonex.poptabview.filter.link.LinkFilterPopupWindow;
import com.telvonex.poptabview.filter.rows.RowsFilterWindow;
import com.telvonex.poptabview.filter.single.SingleFilterWindow;
import com.telvonex.poptabview.filter.sort.SortPopupWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;
import com.telvonex.poptabview.loader.PopEntityLoader;

import java.util.List;

public class PopEntityLoaderImp implements PopEntityLoader {
    /**
     * Holds no state; each getPopEntity call builds a new window.
     */
    public PopEntityLoaderImp() {
    }

    public PopupWindow getPopEntity(Context context, List data, OnFilterSetListener filterSetListener, int filterType, int singleOrMultiply) {
        PopupWindow popWin;
        // 0 gives the sort window, 2 the linked filter, 3 and 5 the rows window, and 1, 4 or any
        // other value the single-choice window; e.g. filterType 7 reaches default and yields a
        // SingleFilterWindow.
        switch(filterType) {
            case 0:
                popWin = new SortPopupWindow(context, data, filterSetListener, filterType, singleOrMultiply);
                break;
            case 1:
            case 4:
            default:
                popWin = new SingleFilterWindow(context, data, filterSetListener, filterType, singleOrMultiply);
                break;
            case 2:
                popWin = new LinkFilterPopupWindow(context, data, filterSetListener, filterType, singleOrMultiply);
                break;
            case 3:
                popWin = new RowsFilterWindow(context, data, filterSetListener, filterType, singleOrMultiply);
                break;
            case 5:
                popWin = new RowsFilterWindow(context, data, filterSetListener, filterType, singleOrMultiply);
        }

        return popWin;
    }
}
