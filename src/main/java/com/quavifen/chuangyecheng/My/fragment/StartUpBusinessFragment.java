/*
 * Shows the signed-in user's account log as a paged list under a header with a balance, an
 * organization name and a status-driven action button. init builds the loading dialog and a MyOP
 * tied to this fragment, reads the token from the shared login bean and wires up the RecyclerView.
 * onResume resets the page to 1 and asks for data, and each load-more request raises the page
 * first. initBindingView refills the header on every result and uses the bean's isFirst flag to
 * either replace the list or append to it. initLoadStart and initLoadEnd show and hide the dialog.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.MyTransferActivity;
import com.quavifen.chuangyecheng.My.adapter.MoneyAndStartUpBusinessAdapter;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import java.util.List;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.MyAccountLogBean;

public class StartUpBusinessFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_click_repay)
    TextView tvClickRepay;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private LinearLayoutManager manager;
    /**
     * 列表数据
     */
    private List<MyAccountLogBean.DataBean> mData;
    private MyAccountLogBean mMyAccountLogBean;
    private MoneyAndStartUpBusinessAdapter adapter;
    /**
     * Page number sent with each request; starts at 1, is reset to 1 in onResume and goes up by
     * one per load-more request.
     */
    private int p = 1; //初始页码
    private MyOP mMyOP;
    /**
     * Stays null when no login bean exists, and then no request is ever sent.
     */
    private String mToken;
    private PubDialogLoading mPubDialogLoading;  //加载弹出框

    @Override
    public void init() {
        //加载弹出框
        mPubDialogLoading = new PubDialogLoading(getActivity(), true);
        mMyOP = new MyOP(getContext(), this);
        // The token is read only here, so a login that happens after init is not seen until the
        // fragment is created again.
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        initView();
    }

    private void initView() {
        manager = new LinearLayoutManager(getContext());
        rvMain.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), manager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider2));
        rvMain.addItemDecoration(decoration);
        // Starts with no data; the first page's list is handed in later through setNewData.
        adapter = new MoneyAndStartUpBusinessAdapter(null);
        rvMain.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so the second page asks with p = 2.
                p++;
                initData();
            }
        }, rvMain);
    }

    private void initData() {
        //网络请求
        if (mToken != null && !mToken.equals("")) {
            // The second argument is always 1; only the page changes between calls.
            mMyOP.MyAccountLog(mToken, 1, p);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_sub;
    }

    @OnClick(R.id.tv_click_repay)
    public void onViewClicked(View view) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        // Only tv_click_repay is bound to this handler, so the default branch leaves intent null
        // and nothing is started.
        switch (view.getId()) {
            case R.id.tv_click_repay:
                intent = new Intent(getActivity(), MyTransferActivity.class);
                // The "type" extra picks which screen MyTransferActivity shows, here HUANKUAN.
                bundle.putInt("type", MyTransferActivity.HUANKUAN);
                break;
            default:
                break;
        }
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment restarts from the first page instead of keeping the pages
        // already loaded.
        p = 1;
        initData();
    }

    @Override
    public void initLoadStart() {
        //弹出框
        mPubDialogLoading.show();
    }

    /**
     * 关闭加载弹出框
     */
    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    /**
     * 展示数据
     */
    @Override
    public void initBindingView(Object mBean) {
        // Every result is cast to BindingViewBean, so any other object throws ClassCastException;
        // only the status 加载列表分页数据 is acted on.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                //加载列表分页数据
                Logger.i("加载列表分页数据");
                mMyAccountLogBean = (MyAccountLogBean) mBindingViewBean.getBean();
                // getUser() must be non-null here; the header is refreshed on every page, not only
                // the first.
                String user_money = mMyAccountLogBean.getUser().getUser_money();
                String company = mMyAccountLogBean.getUser().getCompany();
                tvComName.setText("所属机构：" + company);
                tvNumber.setText(user_money);
                int relieve = mMyAccountLogBean.getUser().getRelieve();
                // Status 0 or 4 hides the button and makes the company line INVISIBLE, so it keeps
                // its layout space; the other statuses show both again.
                if (relieve == 0 || relieve == 4) {
                    tvClickRepay.setVisibility(View.GONE);
                    tvComName.setVisibility(View.INVISIBLE);
                }
                // Statuses 2 and 3 show the button disabled with a pending-review label. Status 1
                // shows it enabled, opening the 解除协议 page.
                if (relieve == 1 || relieve == 2 || relieve == 3) {
                    tvClickRepay.setVisibility(View.VISIBLE);
                    tvComName.setVisibility(View.VISIBLE);
                    if (relieve == 1) {
                        tvClickRepay.setText("解除协议");
                        tvClickRepay.setEnabled(true);
                    }
                    if (relieve == 2) {
                        tvClickRepay.setText("申请专属微商审核中");
                        tvClickRepay.setEnabled(false);
                    }
                    if (relieve == 3) {
                        tvClickRepay.setText("解除专属微商审核中");
                        tvClickRepay.setEnabled(false);
                    }
                }
                // The first page replaces mData, which the adapter keeps as its own list, so later
                // pages appended to the adapter land in mData too.
                if (mBindingViewBean.isFirst()) {
                    mData = mMyAccountLogBean.getData();
                    adapter.setNewData(mData);
                } else {
                    //判断是否有其他分页数据，有，直接加载至adapter；没有，关闭分页加载
                    if (mMyAccountLogBean.getData().size() > 0) {
                        // A non-empty later page, say 10 rows, is appended and the load-more
                        // footer is reset, so scrolling can ask for the next page.
                        adapter.addData(mMyAccountLogBean.getData());
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page marks the list as ended, so no further load-more
                        // requests fire.
                        adapter.loadMoreEnd();
                    }
                }
                // Only mData is checked, so the empty view appears when the first page had no
                // rows; an empty later page does not trigger it.
                if (mData == null || mData.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
                break;
            default:
                break;

        }
    }
}
