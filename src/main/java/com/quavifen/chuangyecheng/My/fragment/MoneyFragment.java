/*
 * Shows the wallet balance and a paged list of account log entries, and opens the transfer screen
 * for top-up or withdrawal. init builds the loading dialog and MyOP, reads the token from the
 * shared login bean, sets up the list and asks for a page. MyOP reports back through
 * initLoadStart, initLoadEnd and initBindingView, which writes the balance and then either
 * replaces or extends the list. The page counter p is shared state: onResume and the sticky 刷新我的钱包
 * event reset it to 1, and each load-more request raises it by one before fetching.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import open.dao.EvenBusDao;

import operation.MyOP;
import operation.ResultBean.MyAccountLogBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 * A simple {@link Fragment} subclass.
 */
public class MoneyFragment extends BaseFragment {


    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_click_recharge)
    TextView tvClickRecharge;
    @BindView(R.id.tv_click_withdraw)
    TextView tvClickWithdraw;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;


    /**
     * Holds the list handed to the adapter on a first-page load; only that branch assigns it, so
     * after a null first page it stays null.
     */
    private List<MyAccountLogBean.DataBean> mData;
    private MyAccountLogBean mMyAccountLogBean;
    private MyOP mMyOP;
    /**
     * Page number sent with each request; it starts at 1 and only grows through load-more.
     */
    private int p = 1;
    private String mToken;
    private PubDialogLoading mPubDialogLoading;
    private LinearLayoutManager manager;
    private MoneyAndStartUpBusinessAdapter adapter;

    private String user_money;//用户当前余额

    /**
     * This registration pairs with the unregister in onDestroy, so events are received for the
     * whole fragment lifetime, not just while its view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册Eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(getActivity(), false);
        mMyOP = new MyOP(getContext(), this);
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
            MainFragmentActivity.mLoginBean.getUser_money();
        }

        initView();
        initData();
    }
    /**
     * Being sticky, an event posted before registration is still delivered when the fragment
     * registers, and ThreadMode.MAIN lets initData touch the adapter. Only 刷新我的钱包 is handled; any
     * other code passes through the switch with no effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) {
            case 刷新我的钱包:
                p = 1;
                initData();
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 here means the balance and list are fetched again from the start
        // whenever the fragment comes back into view.
        p = 1;
        initData();
    }

    private void initView() {
        manager= new LinearLayoutManager(getContext());
        rvMain.setLayoutManager(manager);
        //线
        DividerItemDecoration divider  = new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider2));
        rvMain.addItemDecoration(divider);
        //列表适配器
        adapter = new MoneyAndStartUpBusinessAdapter(null);
        rvMain.setAdapter(adapter);

        //分页加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                initData();
            }
        }, rvMain);
    }


    /**
     * 初始化数据
     */
    private void initData() {


        // Without a token no request is made, so neither the balance nor the list is loaded.
        if (mToken != null && !mToken.equals("")) {

            mMyOP.MyAccountLog(mToken, 2, p);

        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_money;
    }


    /**
     * Both buttons open MyTransferActivity with the same "money" extra, the balance text as
     * displayed; only the "type" extra differs, CHONGZHI or TIXIAN.
     */
    @OnClick({R.id.tv_click_recharge, R.id.tv_click_withdraw})
    public void onViewClicked(View view) {
        Intent intent = null;//跳转
        Bundle bundle = new Bundle();//携带参数
        switch (view.getId()) {
            case R.id.tv_click_recharge:
                //充值
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type",MyTransferActivity.CHONGZHI);
                String money = tvNumber.getText().toString().trim();
                bundle.putString("money",money);
                break;
            case R.id.tv_click_withdraw:
                //提现
                intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type",MyTransferActivity.TIXIAN);
                String money1 = tvNumber.getText().toString().trim();
                bundle.putString("money",money1);
                break;
        }

        // intent stays null for any other view id, so nothing is started.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void initLoadStart() {
        //开始
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        //结束
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        //数据更新
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                Logger.i("加载列表分页数据");
                mMyAccountLogBean = (MyAccountLogBean) mBindingViewBean.getBean();
                //用户金额
                user_money = mMyAccountLogBean.getUser().getUser_money();

                tvNumber.setText(user_money);



                    // isFirst chooses between replacing the list and appending a page; a later
                    // page with no items calls loadMoreEnd, which marks the log as fully loaded.
                    if (mBindingViewBean.isFirst()) {
                    //第一次
                    mData = mMyAccountLogBean.getData();
                    adapter.setNewData(mData);
                } else {
                        if (mMyAccountLogBean.getData().size() > 0) {
                            // mData is the adapter's own list, so the page is added once, here.
                            adapter.addData(mMyAccountLogBean.getData());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                    }
                // The check uses the field kept from the first page, so the empty view is set only
                // when that first page was null or empty.
                if (mData == null || mData.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPubDialogLoading.dismiss();
        mMyOP = null;
        EventBus.getDefault().unregister(this);
    }
}
