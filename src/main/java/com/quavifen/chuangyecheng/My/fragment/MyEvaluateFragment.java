/*
 * Lists the signed-in user's product reviews a page at a time. init builds the loading dialog and
 * OrderOP, takes the token from the shared login bean and asks for page 1. OrderOP answers through
 * initLoadStart, initLoadEnd and initBindingView, which replaces the list on a first page and
 * appends later pages. The page counter p grows by one with each load-more request and is never
 * reset in this fragment.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHot.adapter.ProductEvaluateListAdapter;
import com.orhanobut.logger.Logger;

import java.util.List;

import open.dao.BindingViewBean;

import operation.OrderOP;
import operation.ResultBean.MyEvaluateListBean;

/**
 * 我的评价列表
 * A simple {@link Fragment} subclass.
 */
public class MyEvaluateFragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private OrderOP mOrderOP;
    private PubDialogLoading mPubDialogLoading;

    private LinearLayoutManager manager;
    private ProductEvaluateListAdapter adapter;
    private List<MyEvaluateListBean.DataBean> mData;
    private MyEvaluateListBean mMyEvaluateListBean;

    private int p = 1;
    /**
     * Starts as an empty string and stays so when no user is logged in; unlike the wallet list,
     * initData sends it without a token check.
     */
    private String mToken = "";
    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(getActivity());
        mOrderOP = new OrderOP(getContext(), this);
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }

        initView();
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_evaluate;
    }


    private void initView() {
        manager= new LinearLayoutManager(getContext());
        manager.isAutoMeasureEnabled();
        //分割线
        DividerItemDecoration divider  = new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);

        rvMain.setLayoutManager(manager);
        //适配器
        adapter = new ProductEvaluateListAdapter(null);
        rvMain.setAdapter(adapter);
        //分页加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                initData();
            }
        },rvMain);

    }

    /**
     * 初始化数据
     */
    private void initData() {

        // The request goes out on every call, with the empty token when nobody is logged in.
        mOrderOP.CommentList(mToken, p);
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
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                Logger.i("加载列表分页数据");
                mMyEvaluateListBean = (MyEvaluateListBean) mBindingViewBean.getBean();

                // A first page replaces the adapter data; a later page with no items calls
                // loadMoreEnd, marking the list as fully loaded so scrolling stops asking for
                // more.
                if (mBindingViewBean.isFirst()) {
                    mData = mMyEvaluateListBean.getData();
                    adapter.setNewData(mData);
                } else {

                    if (mMyEvaluateListBean.getData().size() > 0) {
                        //加载
                        adapter.addData(mMyEvaluateListBean.getData());

                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }

                }
                // mData is set only by the first-page branch, so the empty view appears only when
                // that first page was null or empty.
                if (mData == null || mData.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
                break;
        }
    }

    /**
     * Releases OrderOP and dismisses the loading dialog so it is not left showing once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mOrderOP = null;
        mPubDialogLoading.dismiss();
    }

}
