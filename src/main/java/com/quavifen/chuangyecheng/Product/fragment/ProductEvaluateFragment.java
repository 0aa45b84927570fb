/*
 * Shows a goods' comments page by page. init reads GoodsId, sets up the list and requests page 1
 * through GoodsOP, and reaching the end of the list requests the next page. Each reply comes back
 * to initBindingView, which uses the first-page flag of the BindingViewBean to decide whether to
 * replace the list or append to it. The page counter p is shared by the first request and every
 * load-more request.
 */
package com.quavifen.chuangyecheng.Product.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHot.adapter.ProductEvaluateListAdapter;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ResultBean.MyEvaluateListBean;

/**
 * 商品评价: the comments on the goods of the "GoodsId" argument, paged.
 */
public class ProductEvaluateFragment extends BaseFragment {

    private GoodsOP mGoodsOP;
    private ProductEvaluateListAdapter mAdapter;
    private int goods_id;
    /**
     * Starts at 1 and only grows; only init sets it back.
     */
    private int p = 1;//页码

    @Override
    public int setLayout() {
        return R.layout.fragment_product_evaluate;
    }

    @Override
    public void init() {
        goods_id = getArguments().getInt("GoodsId");
        mGoodsOP = new GoodsOP(getActivity(), this);
        RecyclerView rvMain = (RecyclerView) getView().findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list takes no part in the scrolling of an
        // enclosing scroll parent.
        rvMain.setNestedScrollingEnabled(false);
        mAdapter = new ProductEvaluateListAdapter(null);
        rvMain.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; for example, after page 1 the next
                // request asks for page 2.
                p++;
                mGoodsOP.GoodEvaluate(goods_id, p);
            }
        }, rvMain);
        // Set back to 1 so the first request asks for page 1, whatever p held before.
        p = 1;
        mGoodsOP.GoodEvaluate(goods_id, p);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        MyEvaluateListBean mJsonBean = (MyEvaluateListBean) mBindingViewBean.getBean();
        // The first page replaces the list; a later page is appended, and an empty one ends paging.
        if (mBindingViewBean.isFirst()) {
            mAdapter.setNewData(mJsonBean.getData());
            if (mAdapter.getData().isEmpty()) {
                // An empty first page shows the view_empty layout in place of rows.
                mAdapter.setEmptyView(R.layout.view_empty);
            }
        } else if (mJsonBean.getData() != null && mJsonBean.getData().size() > 0) {
            mAdapter.addData(mJsonBean.getData());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGoodsOP = null;
    }
}
