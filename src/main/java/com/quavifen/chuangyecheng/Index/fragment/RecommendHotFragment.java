/*
 * Shows a paged list of hot-sale goods in a single-column RecyclerView and opens a goods detail
 * screen when an item is tapped. onCreateView requests page 1 through GoodsOP, which was built
 * with this fragment as its callback. Each reply comes back to initBindingView, where page 1
 * replaces the adapter data and later pages are appended. Scrolling to the end calls
 * initLoadMoreRequested, which advances p and asks for the next page. The page number p and the
 * isLoading flag are the state these steps share.
 */
package com.quavifen.chuangyecheng.Index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Index.adapter.RecommendHotAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ResultBean.GetHotsalelistBean;

import tool.CustomGridLayoutManager;

public class RecommendHotFragment extends BaseFragment {

    private GoodsOP mGoodsOP;
    private Unbinder unbinder;
    private String token;
    /**
     * Current page number, counting from 1: reset to 1 in onCreateView and raised by one for each
     * load-more request that gets past the isLoading check.
     */
    private int p;
    private boolean isLoading;
    private RecommendHotAdapter mRecommendHotAdapter;
    private String keyword = "";
    private int id;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle; a missing "id" key yields 0, and that value is sent with every page
        // request.
        id = getArguments().getInt("id");
        Logger.i("id>>>" + id);
        mGoodsOP = new GoodsOP(getActivity(), this);
        // token stays null when nobody is logged in, and that null is then passed to every
        // GetHotsalelist call.
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * isLoading blocks a second page request until initBindingView clears it.
     */
    private void initLoadMoreRequested() {
        if (!isLoading) {
            p++;
            isLoading = true;
            mGoodsOP.GetHotsalelist(token, p, keyword,id);
        }
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                // Cleared on every reply of this status, whether it succeeded or not, so the next
                // scroll to the end can request again; after a failure p keeps its advanced value.
                isLoading = false;
                GetHotsalelistBean mGetHotsalelistBean = (GetHotsalelistBean) mBindingViewBean.getBean();
                if (mGetHotsalelistBean.getErrcode() == 1) {
                    // Example: the first reply arrives with p = 1 and replaces the list; after one
                    // load-more p = 2, so that reply is appended and the load-more footer is
                    // reset.
                    if (p == 1) {
                        mRecommendHotAdapter.setNewData(mGetHotsalelistBean.getData());
                    } else {
                        mRecommendHotAdapter.addData(mGetHotsalelistBean.getData());
                        mRecommendHotAdapter.loadMoreComplete();
                    }
                } else {
                    // Any errcode other than 1 stops further load-more callbacks from the adapter,
                    // even when p is still 1.
                    mRecommendHotAdapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void init() {
        CustomGridLayoutManager managerProduct = new CustomGridLayoutManager(getContext(), 1);
        managerProduct.setScrollEnabled(true);
        GridSpacingItemDecoration itemDecorationProduct = new GridSpacingItemDecoration(1, 10, false);
        rvMain.setLayoutManager(managerProduct);
        rvMain.setHasFixedSize(true);
        // The adapter starts empty and is created only here, so init must have run before the
        // first reply reaches initBindingView.
        mRecommendHotAdapter = new RecommendHotAdapter(null);
        rvMain.setAdapter(mRecommendHotAdapter);
        mRecommendHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                // position indexes the adapter's current data list, and that item's goods_id is
                // handed to the detail screen under the "goods_id" extra.
                mIntent.putExtra("goods_id", mRecommendHotAdapter.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        mRecommendHotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initLoadMoreRequested();
            }
        }, rvMain);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_recommend_hot;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Resetting p before the first request makes a recreated view start again from page 1,
        // which initBindingView then treats as a full replacement.
        p = 1;
        mGoodsOP.GetHotsalelist(token, p, keyword,id);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); //释放资源的
    }
}
