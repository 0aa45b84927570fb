package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the MagicIndicator stand-in: what both indicators share, the title views and the pager
 * position they follow (the page on the left of the scroll and how far it has moved to the next).
 */
abstract class TitleFollowingIndicator extends View implements IPagerIndicator {

    protected List<View> mTitleViews = new ArrayList<>();
    protected int mPosition;
    protected float mOffset;
    private int mScrollState;

    TitleFollowingIndicator(Context context) {
        super(context);
    }

    /** The title of the page being scrolled from, clamped to the titles there are. */
    protected int current() {
        return Math.max(0, Math.min(mPosition, mTitleViews.size() - 1));
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    /**
     * MagicIndicator's indicators ignore this and move only in onPageScrolled; this stub also
     * jumps here while the pager is idle.
     */
    @Override
    public void onPageSelected(int position) {
        // while the pager settles, onPageScrolled moves the mark; otherwise jump to the page
        if (mScrollState == 0) {
            mPosition = position;
            mOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
