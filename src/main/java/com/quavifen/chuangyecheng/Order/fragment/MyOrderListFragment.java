/*
 * Shows one tab of the user's order list, filtered by the type passed in the fragment arguments,
 * and wires each row's buttons to order actions. init builds the adapter and listeners, then
 * requests page p through OrderOP.OrderList; initBindingView takes the 加载列表分页数据 result and either
 * replaces or appends the adapter's data. Pull-to-refresh, the refresh event from EventBus and
 * every successful MyOrderAction callback reset p to 1 and reload. Load-more increments p before
 * reloading. The field mData is shared between the paging code and the click handlers, which index
 * into it by adapter position.
 */
package com.quavifen.chuangyecheng.Order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.activity.LogisticsLookActivity;
import com.quavifen.chuangyecheng.Order.activity.OrderDetailsActivity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods1Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods2Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods3Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoodsActivity;
import com.quavifen.chuangyecheng.Order.activity.WriteCommentActivity;
import com.quavifen.chuangyecheng.Order.adapter.MyOrderListAdapter;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PopAlterSale;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.Helper.MyOrderAction;
import operation.OrderOP;
import operation.ParameterBean.OrderCenterActionBean;
import operation.ResultBean.OrderListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the "type" int in its arguments before onCreate runs, and a BaseFragment that calls init
 * after the views are bound.
 */
public class MyOrderListFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    //全部0、待支付1，待发货2，待收货3，待评论4，取消订单5,售后状态：8、9、10
    private int mType;
    private OrderOP mOrderOP;
    /**
     * Holds only the most recently received page; the full list lives in mData.
     */
    private OrderListBean mOrderListBean;
    private LinearLayoutManager manager;
    /**
     * Set from the first page's list and handed to the adapter, so click positions are looked up
     * here; null until the first page arrives.
     */
    private List<OrderListBean.DataBean> mData;
    private MyOrderListAdapter adapter;
    private PubDialogLoading mPubDialogLoading;
    /**
     * One-based page number sent with every request. For example, two load-more scrolls from a
     * fresh list make it 3, and any refresh sets it back to 1.
     */
    private int p = 1;
    /**
     * Stays empty when MainFragmentActivity.mLoginBean is null at init time, and the request then
     * goes out with that empty token.
     */
    private String mToken = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy so the subscription matches the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
        // Throws if the fragment was created without an arguments Bundle.
        mType = getArguments().getInt("type");

    }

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

    /**
     * Every path that reloads the list goes through here, and p must be set first, since this
     * reads p as it stands.
     */
    private void initData() {
        mOrderOP.OrderList(mToken, mType, p);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_list_mu_order;
    }


    private void initView() {
        // One instance is shared by all row clicks and is overwritten with the tapped row's order
        // id and login bean before each action, so it never carries values from an earlier row.
        final OrderCenterActionBean mOrderCenterActionBean = new OrderCenterActionBean();

        manager = new LinearLayoutManager(getContext());
        rvMain.setLayoutManager(manager);
        // Starts with no data; rows appear only after initBindingView calls setNewData.
        adapter = new MyOrderListAdapter(null);
        rvMain.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                mOrderCenterActionBean.setOrder_id(mData.get(position).getOrder_id());
                mOrderCenterActionBean.setmPubUserIntentSerializable(MainFragmentActivity.mLoginBean);
                // The same status value means different actions depending on which of the two
                // buttons was tapped, so the status is read once and then split by view id.
                int orderstatus = mData.get(position).getOrderstatus();
                switch (view.getId()) {
                    case R.id.tv_btn_left:
                        //取消、申请取消、物流查看、退货、售后
                        if (orderstatus == 1) {//取消订单
                            // After the action reports success, the list reloads from page 1 so
                            // the changed order shows its new status.
                            new MyOrderAction(getContext()).Do(MyOrderAction.OrderCenterActionEnum.直接取消订单, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                                @Override
                                public void isOK(String msg) {
                                    p = 1;
                                    initData();
                                }
                            });
                        } else if (orderstatus == 2) {//申请取消订单

                            new MyOrderAction(getContext()).Do(MyOrderAction.OrderCenterActionEnum.申请取消订单, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                                @Override
                                public void isOK(String msg) {
                                    p = 1;
                                    initData();
                                }
                            });
                        } else if (orderstatus == 3) {//查看物流
                            // Only the order id is passed here, unlike the other screens, which
                            // receive the whole row object.
                            Intent mIntent = new Intent(getActivity(), LogisticsLookActivity.class);
                            mIntent.putExtra("order_id", mOrderCenterActionBean.getOrder_id());
                            startActivity(mIntent);
                        } else if (orderstatus == 4) {//退货
                            // Status 4 (return) and statuses 8, 9 and 10 each open a different
                            // activity with the same extras: a "type" of 1 and the row's data as
                            // "mData".
                            Intent intent = new Intent(getContext(), ReturnGoodsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("mData", mData.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (orderstatus == 8) {
                            Intent intent = new Intent(getContext(), ReturnGoods1Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("mData", mData.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (orderstatus == 9) {
                            Intent intent = new Intent(getContext(), ReturnGoods2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("mData", mData.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (orderstatus == 10) {
                            Intent intent = new Intent(getContext(), ReturnGoods3Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("mData", mData.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        break;
                    case R.id.tv_btn_right:
                        //付款、确认收货、评论、联系卖家
                        if (orderstatus == 1) {//付款
                            new MyOrderAction(getContext()).Do(MyOrderAction.OrderCenterActionEnum.付款, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                                @Override
                                public void isOK(String msg) {
                                    p = 1;
                                    initData();
                                }
                            });
                        } else if (orderstatus == 3) {//确认收货
                            new MyOrderAction(getContext()).Do(MyOrderAction.OrderCenterActionEnum.确认收货, mOrderCenterActionBean, new MyOrderAction.CallBack() {
                                @Override
                                public void isOK(String msg) {
                                    p = 1;
                                    initData();
                                }
                            });
                        } else if (orderstatus == 4) {//评论
                            Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                            Bundle bundle = new Bundle();
                            // The goods list is cast to Serializable so it fits in the Bundle; the
                            // cast fails at runtime if the list implementation is not
                            // serializable.
                            bundle.putSerializable("mData", (Serializable) mData.get(position).getGoods_list());
                            intent.putExtras(bundle);
                            intent.putExtra("orderid", mData.get(position).getOrder_id());
                            startActivity(intent);
                        } else if (orderstatus == 5) {//联系卖家
                            String phone = mData.get(position).getSellertel();
                            // Anchored to llMain so the popup shows over the fragment's root
                            // layout.
                            new PopAlterSale().initPop(getActivity(), llMain, phone);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        // A tap on the row body outside the two buttons opens the order details, with the goods
        // list and the order id passed separately.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int order_id = mData.get(position).getOrder_id();
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mData", (Serializable) mData.get(position).getGoods_list());
                intent.putExtras(bundle);
                intent.putExtra("orderid", order_id);
                startActivity(intent);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting p makes the next result count as a first page, so it replaces the rows
                // rather than appending to them.
                p = 1;
                initData();
            }
        });
        // Passing rvMain lets the adapter watch the RecyclerView's scrolling and call this
        // listener when the end of the list is reached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so a load-more for page 3 follows page 2 even if
                // page 2 returned nothing.
                p++;
                initData();
            }
        }, rvMain);
    }


    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
        // Guards against a callback arriving before the views are bound or after they are
        // released, and stops the spinner only if a refresh is showing.
        if (srlRefresh != null) {
            if (srlRefresh.isRefreshing()) {
                srlRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void initBindingView(Object mBean) {
        // The cast assumes every binding callback delivers a BindingViewBean; a status other than
        // 加载列表分页数据 is ignored.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;

        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                Logger.i("加载列表分页数据");
                mOrderListBean = (OrderListBean) mBindingViewBean.getBean();
                // A first-page result replaces both mData and the adapter contents. A later page
                // is appended, and an empty later page ends load-more for this list.
                if (mBindingViewBean.isFirst()) {
                    mData = mOrderListBean.getData();
                    adapter.setNewData(mData);
                } else {
                    if (mOrderListBean.getData().size() > 0) {
                        adapter.addData(mOrderListBean.getData());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Checks only the list set by the first page, so the empty view appears when page
                // 1 returned no orders.
                if (mData == null || mData.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }

                break;
        }
    }

    /**
     * Delivered on the main thread because it touches the adapter; being sticky, an event of this
     * type posted before registration is also delivered when the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) {
            case 刷新我的订单:
                Logger.i("我的订单>>>刷新我的订单");
                // Any 刷新我的订单 event, from anywhere in the app, reloads this tab from its first
                // page.
                p = 1;
                initData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped, and the loading dialog is dismissed before unregistering, so
        // nothing stays bound to a destroyed fragment.
        mOrderOP = null;
        mPubDialogLoading.dismiss();
        EventBus.getDefault().unregister(this);
    }
}
