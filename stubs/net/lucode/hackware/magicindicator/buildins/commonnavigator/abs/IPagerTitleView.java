package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView: a page title (a View) told when its page
 * becomes the selected one or stops being it.
 */
public interface IPagerTitleView {

    /**
     * Unlike MagicIndicator, this stub has no onLeave or onEnter, so titles hear only of
     * selection.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
