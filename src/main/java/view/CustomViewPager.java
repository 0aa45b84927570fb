package view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.quavifen.chuangyecheng.Pub.adapter.TheFragmentPagerAdapter;

/**
 * ViewPager whose height wraps one page: the page at the position last given to
 * resetHeight(int), or the current page before that. Pages of a TheFragmentPagerAdapter are found
 * through their fragment's view; if that page has no view yet, the tallest page is used. A fixed
 * height from the layout is kept as is.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Page whose height is used; -1 means the current item.
     */
    private int mHeightPosition = -1;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重新计算高度: wrap the page at this position.
     */
    public void resetHeight(int position) {
        mHeightPosition = position;
        // Triggers a new onMeasure, which picks up the new position.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the layout is used as given. With no children there is nothing to
        // wrap, so the spec passes through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            // UNSPECIFIED lets a page report its full content height instead of being clipped to
            // the pager's height.
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // -1 means nothing was measured; a measured height of 0 is still applied.
            int height = -1;
            // A stored position of -1, the default, follows whichever page is current.
            View page = findPage(mHeightPosition >= 0 ? mHeightPosition : getCurrentItem());
            if (page != null) {
                page.measure(widthMeasureSpec, unspecified);
                height = page.getMeasuredHeight();
            } else {
                // This branch runs when the wanted page's view is not attached. Taking the tallest
                // child keeps every page unclipped.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, unspecified);
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            if (height >= 0) {
                // The page height excludes the pager's own padding. For example, a 400px page with
                // 10px top and bottom padding gives 420.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        // super then measures the children against the height fixed above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page view at a position, when the adapter holds fragments and that page is attached.
     */
    private View findPage(int position) {
        PagerAdapter adapter = getAdapter();
        // Out-of-range positions, and adapters that do not hold fragments, fall back to the
        // tallest child.
        if (!(adapter instanceof TheFragmentPagerAdapter) || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        View view = ((TheFragmentPagerAdapter) adapter).getItem(position).getView();
        // Only a view whose parent is this pager counts. A fragment view held elsewhere would size
        // the pager to a page it does not show.
        return view != null && view.getParent() == this ? view : null;
    }
}
