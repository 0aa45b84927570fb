/*
 * Shows the user's product browsing history as a two-column grid with pull-to-refresh. init sets
 * the title, creates GoodsOP with this fragment and requests the visit log, then builds the grid
 * and adapter. initBindingView stores the received GoodsVisitlogBean in mJsonBean and gives its
 * data list to the adapter. Tapping an item opens GoodsDetailsActivity with that row's goods_id
 * taken from mJsonBean. The fragment is registered with EventBus from onCreate to onDestroy, and a
 * 刷新浏览记录 event triggers another request.
 */
package com.quavifen.chuangyecheng.VisitorHistory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHistory.adapter.ReviewListAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import open.dao.EvenBusDao;

import operation.GoodsOP;
import operation.ResultBean.GoodsVisitlogBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tool.CustomGridLayoutManager;

public class FragmentVisitorHistory extends BaseFragment {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srfl_refresh)
    SwipeRefreshLayout srflRefresh;
    private Unbinder unbind;
    private GoodsVisitlogBean mJsonBean;
    private ReviewListAdapter adapter;
    private GoodsOP mGoodsOP;
    private CustomGridLayoutManager manager;

    @Override
    public void init() {
        Logger.i("FragmentVisitorHistory>>>加载了onCreateView init()");
        tvTitle.setText("浏览记录");
        llBack.setVisibility(View.GONE);
        mGoodsOP = new GoodsOP(getActivity(), this);
        mGoodsOP.GoodsVisitlog();

        manager = new CustomGridLayoutManager(getContext(), 2);
        manager.setScrollEnabled(true);//允许滑动
        rvMain.setLayoutManager(manager);
        // The span count of 2 matches the layout manager's two columns; a different value would
        // misplace the spacing.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 15, true);
        rvMain.addItemDecoration(decoration);
        // The adapter starts with no data until initBindingView calls setNewData.
        adapter = new ReviewListAdapter(null);
        rvMain.setAdapter(adapter);


        srflRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list, and initLoadEnd stops the spinner afterwards.
                mGoodsOP.GoodsVisitlog();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                // The position indexes mJsonBean's list, the same list last given to the adapter,
                // so rows and ids line up. Clicks cannot happen before data arrives because the
                // adapter is empty until then.
                mIntent.putExtra("goods_id", mJsonBean.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
    }


    @Override
    public int setLayout() {

        return R.layout.fragment4_layout;
    }

    @OnClick(R.id.ll_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }




    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {
        // Runs after every load, whether it was the first load or a pull refresh, so the spinner
        // never stays on.
        srflRefresh.setRefreshing(false);

    }

    @Override
    public void initBindingView(Object mBean) {
        // The cached bean and the adapter's list are replaced together, which keeps the click
        // handler's index in step with what is shown.
        mJsonBean = (GoodsVisitlogBean) mBean;
            adapter.setNewData(mJsonBean.getData());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view field is checked for null before use because the view may already be gone here.
        if(srflRefresh != null && srflRefresh.isRefreshing()){
            srflRefresh.setRefreshing(false);
        }
        // With mGoodsOP cleared, a later event finds it null and sends no request.
        mGoodsOP = null;
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate makes EventBus deliver any pending sticky event right away.
        EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread; codes other than 刷新浏览记录 are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) {
            case 刷新浏览记录:
                // A sticky event comes at register, before init; init loads the history itself.
                if (mGoodsOP != null) {
                    mGoodsOP.GoodsVisitlog();
                }
                break;
        }
    }

}
