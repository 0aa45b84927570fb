/*
 * Applies one vertical LinearLayoutManager setup to a given RecyclerView.
 */
package tool;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 对于设置布局的公共类
 */

public class RecyclerViewSetLayoutManager {

    /**
     * 有关LinearLayoutManager的设置
     */
    public static void setLinearLayoutManager(Activity mActivity, RecyclerView mRecyclerView){
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置RecyclerView方向
        // Nested scrolling off lets an enclosing scrolling parent handle the scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes don't resize the view, so it can skip relayout.
        mRecyclerView.setHasFixedSize(true);
    }
}
