/*
 * Lists the hot goods in a two-column grid that pages through GoodsOP.HotGoodslist, and a tap on
 * an item opens GoodsDetailsActivity. The fragment passes itself to GoodsOP, and the three hooks
 * at the end drive the screen: initLoadStart and initLoadEnd switch the refresh spinner on and
 * off, and initBindingView either replaces the grid or appends to it. The page counter p is shared
 * by the first load, pull-to-refresh and load-more. The first two reset it to 1, and load-more
 * increments it before each request.
 */
package com.quavifen.chuangyecheng.VisitorHot;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHot.adapter.HotGoodsListAdapter;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ResultBean.HotGoodslistBean;

import tool.CustomGridLayoutManager;

/**
 * 游客热门商品: the hot goods in a two-column grid, paged, with pull-to-refresh; a tap opens the
 * goods details.
 */
public class FragmentVisitorHot extends BaseFragment {

    private GoodsOP mGoodsOP;
    private HotGoodsListAdapter mAdapter;
    private SwipeRefreshLayout srlRefresh;
    /**
     * Starts at 1 and is reset to 1 on every fresh load, so load-more asks for page 2 after the
     * first page.
     */
    private int p = 1;//页码

    @Override
    public int setLayout() {
        return R.layout.fragment_visitor_hot;
    }

    @Override
    public void init() {
        View rootView = getView();
        ((TextView) rootView.findViewById(R.id.tv_title)).setText("热门商品");
        // INVISIBLE, unlike GONE, keeps the right slot's space in the title bar.
        rootView.findViewById(R.id.ll_back).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_right).setVisibility(View.INVISIBLE);
        srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
        RecyclerView rvMain = (RecyclerView) rootView.findViewById(R.id.rv_main);

        mGoodsOP = new GoodsOP(getActivity(), this);
        rvMain.setLayoutManager(new CustomGridLayoutManager(getContext(), 2));
        // The span count here has to match the layout manager's two columns.
        rvMain.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        // The adapter starts with no data, so the item_empty view shows until the first page
        // arrives.
        mAdapter = new HotGoodsListAdapter(null);
        mAdapter.setEmptyView(R.layout.item_empty, rvMain);
        rvMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                // The position indexes the adapter's current data, so it always refers to the
                // goods item that was tapped, including those on appended pages.
                mIntent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is incremented before the request, so each load-more asks for the
                // next page after the last one requested.
                p++;
                mGoodsOP.HotGoodslist(p);
            }
        }, rvMain);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and reuses the same request as the first
                // load.
                p = 1;
                mGoodsOP.HotGoodslist(p);
            }
        });

        p = 1;
        mGoodsOP.HotGoodslist(p);
    }

    @Override
    public void initLoadStart() {
        // The swipe layout's spinner doubles as the loading indicator for every request, paged
        // ones included.
        srlRefresh.setRefreshing(true);
    }

    @Override
    public void initLoadEnd() {
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        HotGoodslistBean mJsonBean = (HotGoodslistBean) mBindingViewBean.getBean();
        // The first page replaces the grid; a later page is appended, and an empty one ends paging.
        if (mBindingViewBean.isFirst()) {
            mAdapter.setNewData(mJsonBean.getData());
        } else if (mJsonBean.getData() != null && mJsonBean.getData().size() > 0) {
            mAdapter.addData(mJsonBean.getData());
            mAdapter.loadMoreComplete();
        } else {
            // An empty or missing later page tells the adapter there is nothing more to load, so
            // the load-more footer stops asking.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped when the fragment is destroyed.
        mGoodsOP = null;
    }
}
