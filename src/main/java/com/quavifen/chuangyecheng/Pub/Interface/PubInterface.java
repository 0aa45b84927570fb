package com.quavifen.chuangyecheng.Pub.Interface;

/**
 * 公共接口: a presenter that loads its data.
 */
public interface PubInterface {

    /**
     * 获取数据
     */
    void initGetData();
}
