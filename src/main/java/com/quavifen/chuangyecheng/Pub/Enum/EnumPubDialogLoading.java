package com.quavifen.chuangyecheng.Pub.Enum;

/**
 * 加载框样式
 */
public enum EnumPubDialogLoading {
    /**
     * 覆盖显示: the loading dialog dims and covers the whole screen.
     */
    覆盖显示
}
