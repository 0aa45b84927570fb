/*
 * Lists the merchants for one goods item, identified by the goods_id and mfid extras, sorted by
 * stars or by sales, with paging through GoodsOP.WeiShangList. The fields type and p are the
 * current sort order and page, and they are shared by the tab clicks and by load-more. selectType
 * changes the order and restarts from page 1, and load-more keeps the current order while p goes
 * up. Replies come back through initBindingView, and a loading dialog is shown and dismissed in
 * initLoadStart and initLoadEnd.
 */
package com.quavifen.chuangyecheng.VisitorHot.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHot.adapter.BusinessListAdapter;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ResultBean.WeiShangListBean;

/**
 * 选择商家: the merchants selling a goods item (extras "goods_id" and "mfid"), ordered by stars or
 * by sales, paged.
 */
public class SelectBusinessActivity extends BaseActivity implements View.OnClickListener {

    private GoodsOP mGoodsOP;
    private PubDialogLoading mPubDialogLoading;
    private BusinessListAdapter mAdapter;
    private TextView tvStar, tvSales;
    private int goods_id;
    private int mfid;
    private int type = 1;//1按星级 2按销量
    private int p = 1;//页码

    @Override
    public int setLayout() {
        return R.layout.activity_select_business;
    }

    @Override
    public void init() {
        // A missing extra gives 0, which is passed to the request unchanged.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        mfid = getIntent().getIntExtra("mfid", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("选择商家");
        findViewById(R.id.ll_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(this);
        tvStar = (TextView) findViewById(R.id.tv_star);
        tvSales = (TextView) findViewById(R.id.tv_sales);
        tvStar.setOnClickListener(this);
        tvSales.setOnClickListener(this);

        // The dialog is created before any request, because initLoadStart shows it.
        mPubDialogLoading = new PubDialogLoading(this);
        mGoodsOP = new GoodsOP(this, this);
        RecyclerView rvMain = (RecyclerView) findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BusinessListAdapter(null);
        mAdapter.setEmptyView(R.layout.item_empty, rvMain);
        rvMain.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                // Load-more sends the current type, so after a switch to sales, page 2 is also
                // sorted by sales.
                mGoodsOP.WeiShangList(goods_id, mfid, type, p);
            }
        }, rvMain);

        // selectType both colours the tabs and makes the first request, so init does not call
        // WeiShangList itself.
        selectType(1);
    }

    /**
     * Marks the chosen order and loads its first page.
     */
    private void selectType(int mType) {
        type = mType;
        // The chosen tab is drawn in colorPrimary and the other in black; for example, type 2
        // gives a black star tab and a coloured sales tab.
        tvStar.setTextColor(ContextCompat.getColor(this, type == 1 ? R.color.colorPrimary : R.color.black));
        tvSales.setTextColor(ContextCompat.getColor(this, type == 2 ? R.color.colorPrimary : R.color.black));
        // Changing the order restarts from page 1, so the reply replaces the list instead of
        // appending to it.
        p = 1;
        mGoodsOP.WeiShangList(goods_id, mfid, type, p);
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected still calls selectType, which reloads page 1 in
        // the same order.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_star:
                selectType(1);
                break;
            case R.id.tv_sales:
                selectType(2);
                break;
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        WeiShangListBean mJsonBean = (WeiShangListBean) mBindingViewBean.getBean();
        // The first page replaces the list; a later page is appended, and an empty one ends paging.
        if (mBindingViewBean.isFirst()) {
            mAdapter.setNewData(mJsonBean.getData());
        } else if (mJsonBean.getData() != null && mJsonBean.getData().size() > 0) {
            mAdapter.addData(mJsonBean.getData());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed when the activity is destroyed so it is not left attached to a
        // window that is gone.
        mPubDialogLoading.dismiss();
        mGoodsOP = null;
    }
}
