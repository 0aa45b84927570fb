/*
 * Shows the signed-in user's shopping cart and keeps the server in step with each change made in
 * it. Requests go through CartOP, which is built with this fragment and reports back through
 * initLoadStart, initLoadEnd and initBindingView. In initBindingView, the BindingViewBean status
 * picks which reply is being handled. The cart reloads on resume, on pull-to-refresh and on the
 * sticky EventBus login and open-cart events, using the token read from
 * MainFragmentActivity.mLoginBean. Quantity, check and delete taps in the adapter are sent on with
 * that token, and initCheckedAllView redraws the total and the settle button after local changes.
 */
package com.quavifen.chuangyecheng.Cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Cart.activity.SubmitOrderActivity;
import com.quavifen.chuangyecheng.Cart.adapter.ShoppingCarListAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import java.util.Locale;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.CartOP;
import operation.ResultBean.CartListBean;
import operation.ResultBean.ChangeNumActionBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ==========================================
 * <p>
 * 描    述：购物车Fragment
 * <p>
 * ==========================================
 */
public class FragmentCart extends BaseFragment {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rv_shoppingcart)
    RecyclerView rvShoppingcart;
    @BindView(R.id.tv_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_settlement_submit)
    TextView tvSettlementSubmit;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom; //结算栏目
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh; //下啦刷新

    /**
     * Created in init; the token, list and position fields below are shared between the request
     * side and the reply side of its calls.
     */
    private CartOP mCartOP;
    private PubDialogLoading mPubDialogLoading;
    private ShoppingCarListAdapter mAdapter; //购物车适配器
    private CartListBean mBasicsJsonBean; //购物车列表数据源
    /**
     * Tracks only the select-all toggle; single-item checks change the total but never this flag.
     */
    private boolean isCheckedAll = false; //判断当前状态是否为全选
    /**
     * Row of the latest +/- request, written before ChangeNumAction and read when its reply
     * arrives so the returned quantity lands on that row.
     */
    private int iPosition;  //第N个商品
    /**
     * Set by initGetCartList and stays null until a login bean with a token exists; every cart
     * request passes it as it stands.
     */
    private String token;

    @Override
    public int setLayout() {
        return R.layout.fragment6_layout;
    }

    @Override
    public void init() {
        Logger.i("FragmentCart>>>加载了onCreateView init()");
        tvTitle.setText("购物车");
        llBack.setVisibility(View.INVISIBLE);
        mPubDialogLoading = new PubDialogLoading(getActivity(), false);
        mCartOP = new CartOP(getActivity(), this);

        //购物车商品列表
        rvShoppingcart.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShoppingcart.setHasFixedSize(true);
        rvShoppingcart.setNestedScrollingEnabled(false);
        // Starts with no rows, so the empty-cart layout shows until a non-empty 购物车列表 reply calls
        // setNewData.
        mAdapter = new ShoppingCarListAdapter(null);
        rvShoppingcart.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.item_empty_cart, rvShoppingcart);

        //点击购物车 +/-数量时回调方法
        mAdapter.onCallBack(new ShoppingCarListAdapter.CallBack() {
            @Override
            public void setMinusAndAdd(int position, int id, int number) {
                iPosition = position;
                mCartOP.ChangeNumAction(token, id, number);
            }

            @Override
            public void setChecked(int id, boolean isChecked) {
                initCheckedAllView();
                int status = isChecked ? 2 : 3;
                mCartOP.UpdateCartAction(token, status, id);
            }

            @Override
            public void onDelGoods(int id) {
                // The total is redrawn before the delete request; the reply only redraws the list.
                initCheckedAllView();
                mCartOP.DelCartAction(token, id);
            }
        });

        //查看商品详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mBasicsJsonBean.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });

        //下拉刷新
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initGetCartList();
            }
        });
    }

    /**
     * 计算总价
     */
    private void initCheckedAllView() {
        // The total comes from the adapter, so 12.5 prints as "12.50"; Locale.US keeps a dot as
        // the decimal mark whatever the device language.
        double dTotalPrice = mAdapter.getTotalPrice();
        tvTotalprice.setText(String.format(Locale.US, "%.2f", dTotalPrice));

        // A zero total, as when nothing is checked, greys out and disables the settle button.
        if (dTotalPrice == 0) {
            tvSettlementSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray));
            tvSettlementSubmit.setEnabled(false);
        } else {
            tvSettlementSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            tvSettlementSubmit.setEnabled(true);
        }

        // This only hides the bar; only a non-empty 购物车列表 reply shows it again.
        if (mAdapter.getData().size() == 0) {
            llBottom.setVisibility(View.GONE);
        }
    }

    //获取购物车列表
    private void initGetCartList() {
        // With no login bean or no token, nothing is requested and the list keeps what it last
        // showed.
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
            if (token != null) {
                mCartOP.CartList(token);
            }
        }
    }

    @OnClick({R.id.ll_all, R.id.tv_settlement_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all: //全选

                // The icon and adapter change before the flag flips, so the status below reflects
                // the new state: from not-all the flag becomes true and 1 is sent, the other way 0
                // is sent, with id 0 for the all-items request.
                if (!isCheckedAll) {
                    Logger.i("全部选中");
                    ivAll.setImageResource(R.mipmap.ico_choice_true);
                    mAdapter.setCheckedAllTrue();
                } else {
                    Logger.i("取消全选");
                    ivAll.setImageResource(R.mipmap.ico_choice_false);
                    mAdapter.setCheckedAllFalse();
                }
                isCheckedAll = !isCheckedAll;
                initCheckedAllView();

                int status = isCheckedAll ? 1 : 0;
                mCartOP.UpdateCartAction(token, status, 0);

                break;
            case R.id.tv_settlement_submit: //去结算

                // Opens the order screen with no extras.
                Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy; because the handler is sticky, the latest
        // matching event posted before registration is delivered too.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCartOP = null;
    }


    /**
     * 事件通知
     *
     * @param mEvenBusDao Event-Object
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        // Runs on the main thread; both handled events reload the cart, and the open-cart event
        // also asks the main activity to show fragment 5.
        switch (mEvenBusDao.getmEnumCode()) {
            case 进入购物车通知:
                initGetCartList();
                MainFragmentActivity.main.showFragment(5);
                break;

            case 登录成功通知:
                initGetCartList();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initGetCartList();
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
        // The null check covers a reply arriving after the views are gone; the spinner is stopped
        // for any load, not only a pull.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void initBindingView(Object mBean) {
        // Casts without checks, so the bean type must match the status CartOP reports.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 购物车列表:
                Logger.i("购物车列表");
                mBasicsJsonBean = (CartListBean) mBindingViewBean.getBean();
                // A non-empty list fills the adapter, then shows the settle bar with a fresh
                // total; llBottom is checked in case the views are gone.
                if (mBasicsJsonBean.getData().size() > 0) {
                    mAdapter.setNewData(mBasicsJsonBean.getData());
                    if (llBottom != null) {
                        llBottom.setVisibility(View.VISIBLE);
                        initCheckedAllView();
                    }
                } else {
                    mAdapter.setNewData(null);
                    if (llBottom != null) {
                        llBottom.setVisibility(View.GONE); //购物车里面没有商品时，底部布局隐藏
                    }
                }
                break;
            case 加减商品数量:
                Logger.i("加减商品数量");
                ChangeNumActionBean mChangeNumActionBean = (ChangeNumActionBean) mBindingViewBean.getBean();
                // Takes the count the server returned for the row in iPosition, then redraws only
                // that row and the total.
                mAdapter.getData().get(iPosition).setGoods_num(mChangeNumActionBean.getData().getGoods_num());
                mAdapter.notifyItemChanged(iPosition);

                initCheckedAllView();

                break;
            case 更新购物车选中状态:
                Logger.i("更新购物车选中状态");
                break;

            case 删除购物车商品:
                Logger.i("删除购物车商品");
                // Only redraws; the cart is not reloaded.
                mAdapter.notifyDataSetChanged();
                break;

            case 没有数据:
                // Clearing the rows lets the empty-cart layout show.
                mAdapter.setNewData(null);
                if (llBottom != null)
                    llBottom.setVisibility(View.GONE); //购物车里面没有商品时，底部布局隐藏
                break;
            default:
                break;
        }
    }

}
