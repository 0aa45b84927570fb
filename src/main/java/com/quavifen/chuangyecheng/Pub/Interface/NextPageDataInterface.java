package com.quavifen.chuangyecheng.Pub.Interface;

/**
 * 分页数据接口: a presenter that loads a list page by page.
 */
public interface NextPageDataInterface {

    /**
     * 获取数据
     */
    void initGetData();

    /**
     * 解析返回的json数据
     */
    void initGetRresponseJsonData();
}
