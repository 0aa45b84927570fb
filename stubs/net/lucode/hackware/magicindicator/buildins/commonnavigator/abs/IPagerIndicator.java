package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator: the mark (a View) drawn under the selected page
 * title, following the pager as it scrolls.
 */
public interface IPagerIndicator {

    /** The title views, in page order, laid out in the same parent as the indicator. */
    void onTitleViewsProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
