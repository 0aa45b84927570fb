package com.quavifen.chuangyecheng.Product.popwindow;

/**
 * 规格弹窗的用途: what the confirmed spec choice is for.
 */
public enum EnumClick {
    /**
     * 只查看 lets the popup confirm without a chosen item or a stock check.
     */
    加入购物车, 立即购买, 只查看
}
