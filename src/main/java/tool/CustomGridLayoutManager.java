package tool;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose vertical scrolling can be turned off, so a grid inside a scrolling page
 * lays out fully and lets the page scroll.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * Scrolling is on until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so enabling never adds vertical scrolling that the grid's own
        // orientation lacks.
        return isScrollEnabled && super.canScrollVertically();
    }
}
