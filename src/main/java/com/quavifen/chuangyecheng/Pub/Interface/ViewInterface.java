package com.quavifen.chuangyecheng.Pub.Interface;

/**
 * 视图回调: the OP classes call these around a request and hand the parsed reply back.
 */
public interface ViewInterface {

    /**
     * 请求开始 (show the loading indicator).
     */
    void initLoadStart();

    /**
     * 请求结束 (hide the loading indicator).
     */
    void initLoadEnd();

    /**
     * 绑定数据, usually an open.dao.BindingViewBean carrying the parsed reply.
     */
    void initBindingView(Object mBean);
}
