/*
 * Builds the popup window for one filter tab and picks the window class from type. The context,
 * item list, listener, type and typeSM are passed unchanged to the constructor of the chosen
 * window.
 */
package com.telvonex.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.telvonex.poptabview.filter.link.LinkFilterPopupWindow;
import com.telvonex.poptabview.filter.rows.RowsFilterWindow;
import com.telvonex.poptabview.filter.single.SingleFilterWindow;
import com.telvonex.poptabview.filter.sort.SortPopupWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;

import java.util.List;

public class PopEntityLoaderImp implements PopEntityLoader {
    @Override
    public PopupWindow getPopEntity(Context context, List mArray, OnFilterSetListener listener, int type,int typeSM) {
        PopupWindow filterPopupWindow;
        // Type 0 gives SortPopupWindow, 2 gives LinkFilterPopupWindow, 3 gives RowsFilterWindow,
        // and any other value falls to SingleFilterWindow; for example, type 1 reaches the default
        // branch.
        switch (type) {
            case 0:
                filterPopupWindow = new SortPopupWindow(context, mArray, listener,type,typeSM);
                break;
            case 2:
                filterPopupWindow = new LinkFilterPopupWindow(context,mArray,listener,type,typeSM);
                break;
            case 3:
                filterPopupWindow = new RowsFilterWindow(context,mArray,listener,type,typeSM);
                break;
            default:
                filterPopupWindow = new SingleFilterWindow(context,mArray,listener,type,typeSM);
                break;
        }
        return filterPopupWindow;
    }
}
