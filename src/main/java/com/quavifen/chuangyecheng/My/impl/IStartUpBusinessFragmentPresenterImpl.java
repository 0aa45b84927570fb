/*
 * Produces pages in memory for a view, each a list of the 20 integers 0 through 19. Building it
 * calls initGetData right away, which shows the loading dialog once, hands over the first page and
 * closes the dialog. The view must therefore be ready for these callbacks inside the constructor.
 */
package com.quavifen.chuangyecheng.My.impl;

import android.app.Activity;

import com.quavifen.chuangyecheng.Pub.Interface.NextPageDataInterface;
import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;

import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;

public class IStartUpBusinessFragmentPresenterImpl  implements NextPageDataInterface {
    private Activity mActivity;
    private ViewInterface mViewInterface;
    private boolean isLoad = false;
    private int pageindex = 1;

    //构造方法
    public IStartUpBusinessFragmentPresenterImpl(Activity mActivity, ViewInterface mViewInterface) {
        this.mActivity = mActivity;
        this.mViewInterface = mViewInterface;
        initGetData();
    }

    @Override
    public void initGetData() {
        // isLoad is never reset, so later calls skip the dialog.
        if (!isLoad) {
            //加载弹出框，加载一次
            mViewInterface.initLoadStart();
            isLoad = true;
        }
        initGetRresponseJsonData();
    }
    @Override
    public void initGetRresponseJsonData() {
        List<Object> mList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mList.add(i);
        }
        BindingViewBean mBindingViewBean = new BindingViewBean();
        mBindingViewBean.setBean(mList);
        if (pageindex == 1) {
            mBindingViewBean.setFirst(true);
            pageindex++;
            if (isLoad) {
                mViewInterface.initLoadEnd();
            }
        } else {
            // Every call after the first lands here and produces an identical page marked not
            // first.
            mBindingViewBean.setFirst(false);
        }
        mViewInterface.initBindingView(mBindingViewBean);
    }
}
