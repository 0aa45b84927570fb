/*
 * Shows a paged two-column grid of goods for a category id or a search keyword, with a sort menu,
 * a sales toggle and a filter panel. init reads the intent extras and builds the list, then
 * requests the first page and the brand list. After that, each refresh, load-more, sort pick or
 * filter confirm changes the shared query fields and calls initFiltrateAction, which copies every
 * one of them into a new request bean. Results come back through initBindingView. It replaces the
 * list for a first page, appends later pages, and stores the brand list that the filter panel
 * needs.
 */
package com.quavifen.chuangyecheng.Classify.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Classify.adapter.PopListAdapter;
import com.quavifen.chuangyecheng.Classify.adapter.ProductListAdapter;
import com.quavifen.chuangyecheng.Index.adapter.FiltrateAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ParameterBean.FiltrateActionBean;
import operation.ResultBean.FiltrateBean;
import operation.ResultBean.GoodsBrandListBean;
import operation.ResultBean.GoodslistBean;

import tool.CustomGridLayoutManager;

//分类商品列表
public class DetailedClassificationActivity extends BaseActivity {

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
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Shown by initLoadStart, and hidden by initLoadEnd and onDestroy.
     */
    private PubDialogLoading mPubDialogLoading;
    private GoodslistBean mListJsonBean;
    /**
     * Stays null until the brand list result reaches initBindingView. While it is null, the filter
     * panel shows no brands and its confirm view gets no click handler.
     */
    private GoodsBrandListBean mGoodsBrandListBean;
    private ProductListAdapter mListAdapter;
    /**
     * Each time the filter panel opens, both are replaced with new adapters built from the
     * previous adapters' data.
     */
    private FiltrateAdapter mFiltrateAdapter, mTrademarkAdapter;
    private CustomPopWindow mListPopWindow;

    /**
     * Each flag is 0 or 1. The filter confirm handler sets a flag to 1 for each checked tag id
     * from 1 to 7, in this order, and initDefaultParameters sets them all back to 0.
     */
    private int busines, vip, promotion, newProduct, consecurity, cod, sevendays;

    private GoodsOP mGoodsOP;

    /**
     * Positions 0 to 3 of this menu map to goodsprice and neworder in handleListView.
     */
    private String[] ZhList = {"综合排序", "价格降序", "价格升序", "新品优先"};
    /**
     * In handleListView, position 0 sets salessum to 1 and position 1 sets it to 2.
     */
    private String[] XlList = {"由高到低", "由低到高"};
    /**
     * Checked tag ids and brand ids from the last confirm. Once they are non-null, the panel
     * rebuilds its grids from the previous adapters so the checks carry over.
     */
    private List<Integer> mListIds, mListBrandids;
    //筛选
    private boolean isFiltrate;
    /**
     * Raw text of the two price fields from the last confirm. It is written back into the fields
     * when the panel reopens.
     */
    private String mLowPrice, mHighPrice;
    /**
     * Stays null when no login bean exists at the time init runs.
     */
    private String token = null;
    private FiltrateActionBean mBean;

    public static DetailedClassificationActivity main;

    /**
     * Set to 1 for every new query, and raised by one for each load-more request.
     */
    private int p = 1;//页码
    private int typeid = 0;//分类id
    private int salessum = 0;//销量分类 0综合 1倒序 2正序
    /**
     * Checked brand ids as the single string from getCheckedIds. An empty string means no brand is
     * chosen.
     */
    private String brandid = "";//品牌分类

    private int neworder = 0;//新品优先 0关 1开
    private int goodsprice = 0;//价格排序  0无排序  1降序  2升序
    //搜索
    private String keyword;//搜索
    private String startprice;//最小价格
    private String endprice;//最大价格


    /**
     * 综合 and 销量 open the list popup, and 筛选 opens the full-screen filter panel.
     */
    private enum PopType {
        综合, 销量, 筛选
    }

    @Override
    public void init() {
        Logger.i("DetailedClassificationActivity>>>init");
        // The static reference lets other screens reach the current instance; each new launch
        // replaces it with the latest one, and destroying that one clears it.
        main = this;
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "全部商品" : title);
        //typeId为0则为全部商品
        typeid = getIntent().getIntExtra("typeid", 0);
        // A category screen keeps keyword null. That also keeps the brand grid visible in the
        // filter panel.
        if (typeid == 0) {
            keyword = getIntent().getStringExtra("keyword");
        }

        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
        }
        mPubDialogLoading = new PubDialogLoading(this);
        mGoodsOP = new GoodsOP(this, this);

        // Only this first request passes true. Every later request passes false.
        initFiltrateAction(true);
        // The brand list comes back through initBindingView and is needed before the filter panel
        // can show brands.
        mGoodsOP.GoodsBrandList(typeid);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 with the current sort and filters. initLoadEnd
                // stops the spinner.
                p = 1;
                initFiltrateAction(false);
            }
        });
        CustomGridLayoutManager managerMenu = new CustomGridLayoutManager(this, 2);
        rvMain.setLayoutManager(managerMenu);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 10, false);
        rvMain.addItemDecoration(decoration);
        rvMain.setHasFixedSize(true);
        // The adapter starts with no data, so the empty layout shows until the first page arrives.
        mListAdapter = new ProductListAdapter(null);
        mListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mListAdapter.setEmptyView(R.layout.item_empty, rvMain);
        rvMain.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mListAdapter.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page reuses all current query fields. initBindingView either appends
                // the page or ends load-more when the page is empty.
                p++;
                initFiltrateAction(false);
            }
        }, rvMain);
    }


    /**
     * 调用列表
     */
    private void initFiltrateAction(boolean isShowing) {
        // Every request carries the whole current state, so any change applies to all later
        // requests. For example, after picking price descending (goodsprice 1), the page 2
        // load-more still sends goodsprice 1.
        mBean = new FiltrateActionBean();
        mBean.setToken(token);
        mBean.setP(p);
        mBean.setTypeid(typeid);
        mBean.setSalessum(salessum);
        mBean.setKeyword(keyword);

        mBean.setNeworder(neworder);
        mBean.setGoodsprice(goodsprice);
        mBean.setBrandid(brandid);
        mBean.setStartprice(startprice);
        mBean.setEndprice(endprice);
        mBean.setNewProduct(newProduct);
        mBean.setPromotion(promotion);
        mBean.setSevendays(sevendays);
        mBean.setCod(cod);
        mBean.setConsecurity(consecurity);
        mBean.setBusines(busines);
        mBean.setVip(vip);
        mGoodsOP.Goodslist(mBean, isShowing);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_detailedclassification;
    }

    @OnClick({R.id.tv_zh, R.id.tv_xl, R.id.tv_sx, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the sort menu puts the sales label to its plain state, and picking an option
            // resets the sales order to 0, because sort-by-price or sort-by-new and sort-by-sales
            // are used one at a time. A cancelled menu keeps the order in use.
            case R.id.tv_zh://综合排序
                tvXl.setText("销量");
                tvXl.setTextColor(ContextCompat.getColor(this, R.color.black));
                showPopListView(PopType.综合);
                break;
            // Each tap toggles the sales order. With salessum 0 or 2 it becomes 1 and the label is
            // highlighted, and with salessum 1 it becomes 2 and the label turns black. So three
            // taps from the start give 1, 2, 1. Price and new-item ordering are cleared and the
            // sort label is reset.
            case R.id.tv_xl://销量
                neworder = 0;
                goodsprice = 0;
                tvZh.setText("综合排序 ▼");
                tvZh.setTextColor(ContextCompat.getColor(this, R.color.black));
                if (salessum == 1) {
                    salessum = 2;
                    tvXl.setText("销量");
                    tvXl.setTextColor(ContextCompat.getColor(this, R.color.black));
                } else {
                    salessum = 1;
                    tvXl.setText("销量");
                    tvXl.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }
                // A new order means a new list, so paging starts again from page 1.
                p = 1;
                initFiltrateAction(false);
                break;
            case R.id.tv_sx://筛选
                showPopListView(PopType.筛选);
                break;
            //以下为返回图标
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void showPopListView(PopType mPopType) {
        if (mPopType == PopType.筛选) {
            //筛选
            View contentSXView = LayoutInflater.from(this).inflate(R.layout.pop_filtrate, null);
            // The panel layout is inflated and bound again on each opening, so all panel state
            // comes from the fields of this activity.
            ViewHolder mViewHolder = new ViewHolder(contentSXView);
            handleView(mViewHolder);
            //创建并显示popWindow
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentSXView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.3f) // 控制亮度
                    .setAnimationStyle(R.style.mypopwindow_righttoleft_anim_style)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create()
                    .showAsDropDown(viewTop);
        } else {
            //综合排序、销量
            tvZh.setTextColor(ContextCompat.getColor(this, R.color.black));
            // Both labels go black first, and handleListView then highlights the one whose menu is
            // open.
            tvXl.setTextColor(ContextCompat.getColor(this, R.color.black));

            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
            handleListView(contentView, mPopType);
            //创建并显示popWindow
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create().showAsDropDown(tvZh, 0, 2);
            // The cancel view closes the popup without sending a request.
            contentView.findViewById(R.id.view_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing was picked, so the labels show the order still in use.
                    tvZh.setTextColor(ContextCompat.getColor(DetailedClassificationActivity.this, salessum == 0 ? R.color.colorPrimary : R.color.black));
                    tvXl.setTextColor(ContextCompat.getColor(DetailedClassificationActivity.this, salessum == 1 ? R.color.colorPrimary : R.color.black));
                    mListPopWindow.dissmiss();
                }
            });
        }
    }

    static class ViewHolder {
        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.rv_filtrate)
        RecyclerView rvFiltrate;
        @BindView(R.id.et_price_low)
        EditText etPriceLow;
        @BindView(R.id.et_price_high)
        EditText etPriceHigh;
        @BindView(R.id.rv_trademark)
        RecyclerView rvTrademark;
        @BindView(R.id.tv_click)
        TextView tvClick;
        @BindView(R.id.ll_main_content)
        LinearLayout llMainContent;
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The filter label is highlighted as soon as the panel opens. It stays highlighted only if the
     * confirm handler finds a brand or tag selected, or, when the panel is closed without confirming,
     * if the filters in use have one.
     */
    private void handleView(final ViewHolder mViewHolder) {
        tvSx.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        //数据恢复
        mViewHolder.etPriceLow.setText(mLowPrice);
        mViewHolder.etPriceHigh.setText(mHighPrice);

        mViewHolder.viewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSx.setTextColor(ContextCompat.getColor(DetailedClassificationActivity.this, isFiltrate ? R.color.colorPrimary : R.color.black));
                mListPopWindow.dissmiss();
            }
        });
        //筛选
        CustomGridLayoutManager mCustomGridLayoutManager = new CustomGridLayoutManager(this, 3);
        mCustomGridLayoutManager.setScrollEnabled(false);
        mViewHolder.rvFiltrate.setLayoutManager(mCustomGridLayoutManager);
        //品牌
        CustomGridLayoutManager mCustomGridLayoutManager2 = new CustomGridLayoutManager(this, 3);
        mCustomGridLayoutManager2.setScrollEnabled(false);
        mViewHolder.rvTrademark.setLayoutManager(mCustomGridLayoutManager2);

        //搜索时隐藏品牌
        if (keyword != null) {
            mViewHolder.rvTrademark.setVisibility(View.GONE);
            mViewHolder.tvBrand.setVisibility(View.GONE);
        }

        List<FiltrateBean> mList = new ArrayList<>();
        // mListIds is set only by the confirm handler, and by then mFiltrateAdapter exists. The
        // new beans copy the id, name and checked state of the old ones, so the grid shows the
        // last confirmed checks.
        if (mListIds != null) {
            //二次筛选，数据恢复
            for (FiltrateBean mFiltrateBean : mFiltrateAdapter.getData()) {
                mList.add(new FiltrateBean(mFiltrateBean.getId(), mFiltrateBean.getName(), mFiltrateBean.isChecked()));
            }
        } else {
            //初始化数据
            mList.add(new FiltrateBean(1, "创业金"));
            mList.add(new FiltrateBean(2, "专享"));
            mList.add(new FiltrateBean(3, "促销"));
            mList.add(new FiltrateBean(4, "新品"));
            mList.add(new FiltrateBean(5, "消费者保障"));
            mList.add(new FiltrateBean(6, "货到付款"));
            mList.add(new FiltrateBean(7, "7天内退款"));
        }

        mFiltrateAdapter = new FiltrateAdapter(mList);
        mViewHolder.rvFiltrate.setAdapter(mFiltrateAdapter);

        // The brand grid and the confirm handler are set up only when the brand list has arrived.
        if (mGoodsBrandListBean != null) {
            List<FiltrateBean> mList2 = new ArrayList<>();//品牌数据
            if (mListBrandids != null) {
                //二次筛选，数据恢复
                for (FiltrateBean mFiltrateBean : mTrademarkAdapter.getData()) {
                    mList2.add(new FiltrateBean(mFiltrateBean.getId(), mFiltrateBean.getName(), mFiltrateBean.isChecked()));
                }
            } else {
                //初始化数据
                List<GoodsBrandListBean.DataBean> mListDataBean = mGoodsBrandListBean.getData();
                for (GoodsBrandListBean.DataBean mDataBean : mListDataBean) {
                    mList2.add(new FiltrateBean(mDataBean.getBid(), mDataBean.getTitle()));
                }
            }
            mTrademarkAdapter = new FiltrateAdapter(mList2);
            mViewHolder.rvTrademark.setAdapter(mTrademarkAdapter);


            mViewHolder.tvClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先恢复默认状态 (the filters; the sort order stays)
                    initDefaultParameters();

                    mLowPrice = mViewHolder.etPriceLow.getEditableText().toString().trim();
                    mHighPrice = mViewHolder.etPriceHigh.getEditableText().toString().trim();
                    Logger.i("筛选>>>" + mFiltrateAdapter.getCheckedIds() + "\n品牌>>>" + mTrademarkAdapter.getCheckedIds()
                            + "\n最低价>>>" + mLowPrice + "\n最高价>>>" + mHighPrice);

                    mListPopWindow.dissmiss();

                    mListBrandids = mTrademarkAdapter.getCheckedListIds();
                    brandid = mTrademarkAdapter.getCheckedIds();
                    startprice = mLowPrice;
                    endprice = mHighPrice;
                    // An empty field leaves its value at 0, and the two prices are compared only
                    // when both are given. For example, low 100 and high 50 shows the toast and
                    // returns before any request is made.
                    int iStartprice = 0;
                    int iEndprice = 0;
                    if (!startprice.equals("")) {
                        iStartprice = Integer.parseInt(startprice);
                    }
                    if (!endprice.equals("")) {
                        iEndprice = Integer.parseInt(endprice);
                    }
                    if (!startprice.equals("") && !endprice.equals("")) {
                        if (iEndprice < iStartprice) {
                            Toasty.normal(getApplicationContext(), "最高价不能低于最低价").show();
                            return;
                        }
                    }
                    mListIds = mFiltrateAdapter.getCheckedListIds();
                    // Decides the filter label colour and isFiltrate. The prices do not count
                    // here, so a price-only filter leaves the label black.
                    if ("".equals(brandid) && (mListIds == null || mListIds.size() <= 0)) {
                        //默认数据
                        isFiltrate = false;
                        tvSx.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    } else {
                        isFiltrate = true;
                        tvSx.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    }
                    // For example, checked ids [1, 4] set busines and newProduct to 1, and the
                    // other flags stay 0 from the reset.
                    for (Integer mInteger : mListIds) {
                        if (mInteger == 1) {
                            busines = 1;
                        }
                        if (mInteger == 2) {
                            vip = 1;
                        }
                        if (mInteger == 3) {
                            promotion = 1;
                        }
                        if (mInteger == 4) {
                            newProduct = 1;
                        }
                        if (mInteger == 5) {
                            consecurity = 1;
                        }
                        if (mInteger == 6) {
                            cod = 1;
                        }
                        if (mInteger == 7) {
                            sevendays = 1;
                        }
                    }

                    // The new filters start from page 1.
                    p = 1;
                    initFiltrateAction(false);
                }
            });
        }
    }

    private void handleListView(View contentView, final PopType mPopType) {
        List<String> mList = new ArrayList<>();
        // The label for the open menu is highlighted while the popup is shown.
        if (mPopType == PopType.综合) {
            tvZh.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mList = Arrays.asList(ZhList);
        }
        if (mPopType == PopType.销量) {
            tvXl.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mList = Arrays.asList(XlList);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        PopListAdapter adapter = new PopListAdapter(mList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //重置默认排序; the filters stay
                salessum = neworder = goodsprice = 0;

                if (mPopType == PopType.综合) {
                    tvZh.setText(adapter.getData().get(position).toString() + " ▼");
                    // For example, position 2 gives goodsprice 2, neworder 0 and salessum 0.
                    // Position 0 leaves all three at 0.
                    if (position == 1) {
                        goodsprice = 1;
                        neworder = 0;//关闭新品
                    } else if (position == 2) {
                        goodsprice = 2;
                        neworder = 0;//关闭新品
                    } else if (position == 3) {
                        neworder = 1;//启用新品
                        goodsprice = 0;
                    } else {
                        neworder = 0;//关闭新品
                        goodsprice = 0;
                    }
                    Logger.d("综合position>>>" + position);
                }
                if (mPopType == PopType.销量) {
                    tvXl.setText(adapter.getData().get(position).toString() + " ▼");
                    // Position 0 gives salessum 1 and position 1 gives 2, which matches the two
                    // sales menu labels.
                    if (position == 0) {
                        salessum = 1;
                    } else if (position == 1) {
                        salessum = 2;
                    }
                    Logger.d("销量position>>>" + position);
                }
                p = 1;
                initFiltrateAction(false);
                // The popup closes after the request for page 1 has been sent.
                mListPopWindow.dissmiss();
            }
        });

    }


    /**
     * 重置默认数据
     */
    private void initDefaultParameters() {
        // Every filter value goes back to 0 and every price or brand value to an empty string.
        // Sort order, page and keyword are not changed.
        busines = vip = promotion = newProduct = consecurity = cod = sevendays = 0;//默认为0
        startprice = endprice = brandid = "";//默认为""空字符串
    }


    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
        // Stopping the swipe spinner here means a refresh ends whichever way the request finishes.
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points here, so a newer instance that has
        // already replaced it keeps its reference.
        if (main == this) {
            main = null;
        }
        mPubDialogLoading.dismiss();
        mGoodsOP = null;
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据://加载基础数据**
                Logger.i("加载基础数据");
                break;
            case 加载列表分页数据://分页数据**
                Logger.i("加载列表分页数据");
                mListJsonBean = (GoodslistBean) mBindingViewBean.getBean();
                // A first page replaces the list. A later page is appended and load-more is
                // re-armed. An empty later page calls loadMoreEnd, which stops further load-more
                // requests for this query until a new first page arrives.
                if (mBindingViewBean.isFirst()) {
                    mListAdapter.setNewData(mListJsonBean.getData());
                } else {
                    if (mListJsonBean.getData().size() > 0) {
                        mListAdapter.addData(mListJsonBean.getData());
                        mListAdapter.loadMoreComplete();
                    } else {
                        mListAdapter.loadMoreEnd();
                    }
                }
                break;
            case 品牌列表://品牌列表**
                Logger.i("品牌列表");
                mGoodsBrandListBean = (GoodsBrandListBean) mBindingViewBean.getBean();
                break;
        }
    }

}
