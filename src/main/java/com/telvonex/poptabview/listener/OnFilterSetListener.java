package com.telvonex.poptabview.listener;

import java.util.List;

/**
 * Receives what was picked in a filter popup.
 */
public interface OnFilterSetListener {
    /**
     * @param filterType the type the popup was made with
     * @param picked     the picked items, in list order; for a linked filter the parent first, then
     *                   its picked children
     */
    void onFilterSet(int filterType, List<Object> picked);
}
