/*
 * Builds the home screen: a banner carousel, a four-column category menu, a news ticker that shows
 * two items at a time, and three two-column product lists, each with a "more" footer. init creates
 * the two operation objects, starts the basic-data and product-list requests, then sets up the
 * views and registers for events. Results come back through initBindingView, which stores each
 * bean and fills the adapters, while initLoadStart and initLoadEnd toggle the loading dialog and
 * the main content. Pull to refresh repeats both requests, sHandler drives the news rotation from
 * the stored basic data, and an EventBus subscriber reacts to a login event.
 */
package com.quavifen.chuangyecheng.Index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Classify.activity.DetailedClassificationActivity;
import com.quavifen.chuangyecheng.Index.activity.RecommendHotActivity;
import com.quavifen.chuangyecheng.Index.activity.RecommendNewActivity;
import com.quavifen.chuangyecheng.Index.adapter.IndexProductListAdapter;
import com.quavifen.chuangyecheng.Index.adapter.MenuListAdapter;
import com.quavifen.chuangyecheng.Index.adapter.NewsListAdapter;
import com.quavifen.chuangyecheng.Index.adapter.bean.MenuBean;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.CurrencyOP;
import operation.GoodsOP;
import operation.ResultBean.CurrencyBannerclassnewsBean;
import operation.ResultBean.GoodsIndexgoodsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tool.CustomGridLayoutManager;
import tool.PicassoImageLoader;

import view.MySwipeRefreshLayout;

/**
 * Bound views are valid only between onCreateView and onDestroyView, but delayed runnables and
 * handler messages can run outside that span, which is why initLoadEnd checks llMain and srlMain
 * for null before touching them.
 */
public class FragmentIndex extends BaseFragment {
    @BindView(R.id.banner)
    Banner                                        banner;
    @BindView(R.id.img_news)
    ImageView                                     imgNews;
    @BindView(R.id.rv_news)
    RecyclerView                                  rvNews;
    @BindView(R.id.ll_main)
    LinearLayout                                  llMain;
    @BindView(R.id.rv_menu)
    RecyclerView                                  rvMenu;
    @BindView(R.id.rv_hot)
    RecyclerView                                  rvHot;
    @BindView(R.id.rv_hot2)
    RecyclerView                                  rvHot2;
    @BindView(R.id.rv_hot3)
    RecyclerView                                  rvHot3;
    @BindView(R.id.srl_main)
    MySwipeRefreshLayout                          srlMain;
    @BindView(R.id.et_search)
    EditText                                      etSearch;
    @BindView(R.id.ll_search)
    LinearLayout                                  llSearch;
    @BindView(R.id.ll_left)
    LinearLayout                                  llLeft;
    @BindView(R.id.ll_right)
    LinearLayout                                  llRight;
    @BindView(R.id.tv_protypename)
    TextView                                      tvProtypename;
    @BindView(R.id.tv_protypename2)
    TextView                                      tvProtypename2;
    @BindView(R.id.tv_protypename3)
    TextView                                      tvProtypename3;

    @BindView(R.id.img_ico)
    ImageView                                     imgIco;
    @BindView(R.id.img_ico2)
    ImageView                                     imgIco2;
    @BindView(R.id.img_ico3)
    ImageView                                     imgIco3;


    Unbinder unbinder;
    private CurrencyOP                            mCurrencyOP;
    private PubDialogLoading                      mPubDialogLoading;
    /**
     * Latest basic-data response, set in initBindingView and read by initBannerAndMenuList,
     * initNewsList and every sHandler tick, so a refresh also changes what the running news
     * rotation reads.
     */
    private CurrencyBannerclassnewsBean           mBasicsJsonBean;
    private GoodsOP                               mGoodsOP;
    /**
     * Latest product-list response; only its first-page version is pushed into the three adapters.
     */
    private GoodsIndexgoodsBean mListJsonBean;
    /**
     * Stays null for a guest. It is read once in init and reused by every pull to refresh, so a
     * login after init does not change the token sent from this fragment.
     */
    private String                                token = null;

    /**
     * Both lists start null and are rebuilt from scratch on each basic-data load, so a refresh
     * replaces the banner images and menu entries instead of appending to them.
     */
    private List<String> bannerList = null;

    private List<MenuBean> menuList = null;

    private MenuListAdapter mMenuListAdapter;

    private NewsListAdapter mNewsListAdapter;

    private IndexProductListAdapter mIndexProductListAdapter;

    private IndexProductListAdapter mIndexProductListAdapter2;

    private IndexProductListAdapter mIndexProductListAdapter3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field to the root view returned by the base class; the returned
        // Unbinder is kept so onDestroyView can release those references.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        Logger.i("FragmentIndex>>>加载了onCreateView init()");
        // Created before the requests start, so the dialog exists before initLoadStart or
        // initLoadEnd can use it.
        mPubDialogLoading = new PubDialogLoading(getActivity());
        mCurrencyOP = new CurrencyOP(getActivity(), this);
        // The first basic-data request passes true; the pull-to-refresh in initRefresh passes
        // false for the same call.
        mCurrencyOP.CurrencyBannerclassnews(true);
        mGoodsOP = new GoodsOP(getActivity(), this);
        // mLoginBean is read from the activity's static field, so the token reflects the login
        // state at the moment init runs.
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
        }
        mGoodsOP.GoodsIndexgoods(token);

        initView();
        initRefresh();
        initSearch();
        // Registered once the views exist, as a sticky event is delivered at once.
        EventBus.getDefault().register(this);
    }

    /**
     * 功能初始化
     */
    private void initView() {
        // Four-column grid with scrolling turned off, so the menu grid itself never scrolls and
        // shows all its items at once.
        CustomGridLayoutManager managerMenu = new CustomGridLayoutManager(getContext(), 4);
        managerMenu.setScrollEnabled(false);
        rvMenu.setLayoutManager(managerMenu);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 0, false);
        rvMenu.addItemDecoration(decoration);
        // menuList is still null here, so the adapter starts empty until initBannerAndMenuList
        // calls setNewData.
        mMenuListAdapter = new MenuListAdapter(menuList);
        rvMenu.setAdapter(mMenuListAdapter);
        mMenuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches the main activity to fragment 1 first, then posts the tapped menu
                // position as the payload under the 商品分类回调 code.
                MainFragmentActivity.main.showFragment(1);
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.商品分类回调, position));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.isAutoMeasureEnabled();
        // With nested scrolling off, the news list does not take scroll gestures from its parent.
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setHasFixedSize(true);

        // Starts with no data; initNewsList and sHandler replace its contents with pages of at
        // most two items.
        mNewsListAdapter = new NewsListAdapter(null);
        rvNews.setAdapter(mNewsListAdapter);

        initRecommendList1();
        initRecommendList2();
        initRecommendList3();

    }

    /**
     * 初始化推荐列表
     */
    private void initRecommendList1() {
        // Two-column grid with its own scrolling disabled, a spacing of 10 and no edge spacing;
        // the two other recommend lists use the same setup.
        CustomGridLayoutManager managerProduct = new CustomGridLayoutManager(getContext(), 2);
        managerProduct.setScrollEnabled(false);
        GridSpacingItemDecoration decorationProduct = new GridSpacingItemDecoration(2, 10, false);
        rvHot.setLayoutManager(managerProduct);
        rvHot.addItemDecoration(decorationProduct);
        rvHot.setHasFixedSize(true);

        // Data is null until the first-page product response arrives in initBindingView.
        mIndexProductListAdapter = new IndexProductListAdapter(null);
        mIndexProductListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mIndexProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter has a footer but no header, so the click position indexes getData()
                // directly and the goods id is passed to the details screen as "goods_id".
                Logger.d("goods_id=" + mIndexProductListAdapter.getData().get(position).getGoods_id());
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mIndexProductListAdapter.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        // The footer is inflated with no parent and appended after the items. Tapping it opens
        // RecommendNewActivity with type 0; the second list sends type 1.
        View mFooterView = getActivity().getLayoutInflater().inflate(R.layout.view_footer_more, null);
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("最新推荐-查看更多");
                Intent mIntent = new Intent(getContext(), RecommendNewActivity.class);
                mIntent.putExtra("type",0);
                startActivity(mIntent);
            }
        });
        mIndexProductListAdapter.addFooterView(mFooterView);
        rvHot.setAdapter(mIndexProductListAdapter);
    }


    /**
     * Same setup as initRecommendList1, but for rvHot2 and its adapter, with a footer that sends
     * type 1.
     */
    private void initRecommendList2() {
        CustomGridLayoutManager managerProduct = new CustomGridLayoutManager(getContext(), 2);
        managerProduct.setScrollEnabled(false);
        GridSpacingItemDecoration decorationProduct = new GridSpacingItemDecoration(2, 10, false);
        rvHot2.setLayoutManager(managerProduct);
        rvHot2.addItemDecoration(decorationProduct);
        rvHot2.setHasFixedSize(true);
        mIndexProductListAdapter2 = new IndexProductListAdapter(null);
        mIndexProductListAdapter2.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mIndexProductListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("goods_id=" + mIndexProductListAdapter2.getData().get(position).getGoods_id());
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mIndexProductListAdapter2.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        View mFooterView = getActivity().getLayoutInflater().inflate(R.layout.view_footer_more, null);
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("新品展示");
                Intent mIntent = new Intent(getContext(), RecommendNewActivity.class);
                mIntent.putExtra("type",1);
                startActivity(mIntent);
            }
        });
        mIndexProductListAdapter2.addFooterView(mFooterView);
        rvHot2.setAdapter(mIndexProductListAdapter2);
    }

    /**
     * Third list: the same grid and item-click handling as the other two, but its footer opens
     * RecommendHotActivity without any type extra.
     */
    private void initRecommendList3() {
        CustomGridLayoutManager managerProduct = new CustomGridLayoutManager(getContext(), 2);
        managerProduct.setScrollEnabled(false);
        GridSpacingItemDecoration decorationProduct = new GridSpacingItemDecoration(2, 10, false);
        rvHot3.setLayoutManager(managerProduct);
        rvHot3.addItemDecoration(decorationProduct);
        rvHot3.setHasFixedSize(true);
        mIndexProductListAdapter3 = new IndexProductListAdapter(null);
        mIndexProductListAdapter3.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mIndexProductListAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("goods_id=" + mIndexProductListAdapter3.getData().get(position).getGoods_id());
                Intent mIntent = new Intent(getContext(), GoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mIndexProductListAdapter3.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });

        View mFooterView = getActivity().getLayoutInflater().inflate(R.layout.view_footer_more, null);
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("热销产品");
                startActivity(new Intent(getContext(), RecommendHotActivity.class));
            }
        });
        mIndexProductListAdapter3.addFooterView(mFooterView);
        rvHot3.setAdapter(mIndexProductListAdapter3);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment1_layout;
    }

    private void initSearch() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers a search, so one key press starts one
                // search rather than one for down and one for up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearch();
                }
                // Returning false lets the EditText handle the key event as well.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // The left entry opens the classification screen with an empty title and keyword,
                // using the same extras that goSearch sends.
                String mSearch = "";
                Intent mIntent = new Intent(getActivity(), DetailedClassificationActivity.class);
                mIntent.putExtra("title", mSearch);
                mIntent.putExtra("keyword", mSearch);
                startActivity(mIntent);
                break;
            case R.id.ll_right:
                // The right entry opens login; the 登录成功通知 handler in EvenBus hides it afterwards.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            default:
                Toasty.info(getActivity(), "default").show();
                break;
        }
    }

    /**
     * 初始化刷新动作
     */
    private void initRefresh() {
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats both requests, using the token captured in init; the refresh spinner is
                // stopped in initLoadEnd.
                mCurrencyOP.CurrencyBannerclassnews(false);
                mGoodsOP.GoodsIndexgoods(token);
            }
        });
    }

    /**
     * 组合Banner+菜单列表
     *
     */
    private void initBannerAndMenuList() {
        bannerList = new ArrayList<>();
        // Collects only the image of each banner entry, in response order.
        for (CurrencyBannerclassnewsBean.DataBean.BannerBean mBannerBean : mBasicsJsonBean.getData().getBanner()) {
            bannerList.add(mBannerBean.getImage());
        }
        // Rotates every 3000 ms and loads images through PicassoImageLoader.
        banner.setImages(bannerList)
                .setDelayTime(3000)
                .setImageLoader(new PicassoImageLoader())
                .setIndicatorGravity(6)
                .start()
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });

        menuList = new ArrayList<>();
        for (CurrencyBannerclassnewsBean.DataBean.ClasslistBean mClasslistBean : mBasicsJsonBean.getData()
                .getClasslist()) {
            // Each menu entry copies the id, title and image of one class item; setNewData then
            // replaces the whole adapter content.
            menuList.add(new MenuBean(mClasslistBean.getId(), mClasslistBean.getTitle(), mClasslistBean.getImage()));
        }
        mMenuListAdapter.setNewData(menuList);
    }

    /**
     * Index of the first news item on the current page. initNewsList resets it to 0, each tick
     * adds 2, and it is set to -2 only as a restart marker.
     */
    private int pos = 0;

    /**
     * 新闻展示
     */
    private void initNewsList() {

        // Resetting here makes every basic-data load, a refresh included, start the ticker from
        // the first page.
        pos = 0;
        List<CurrencyBannerclassnewsBean.DataBean.NewslistBean> mListTemp = new ArrayList<>();
        // Copies at most two items; with a single news item only index 0 passes the bounds check.
        for (int i = pos; i < pos + 2; i++) {
            if (i < mBasicsJsonBean.getData().getNewslist().size()) {
                mListTemp.add(mBasicsJsonBean.getData().getNewslist().get(i));
            }
        }
        mNewsListAdapter.setNewData(mListTemp);

        // The rotation starts only when there are more than two items; with two or fewer, the
        // first page stays static.
        if (mBasicsJsonBean.getData().getNewslist().size() > 2) {
            Message message = new Message();
            message.what = 10001;
            sHandler.sendMessageDelayed(message, 3000);
        }
    }

    /**
     * 循环展示提示信息，每一屏展示2条
     */
    private Handler sHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    // With 5 news items, ticks show items 2–3, then item 4 alone, then pos 6 is
                    // out of range so the else branch sets -2, and the next tick wraps back to 0
                    // and shows 0–1.
                    pos += 2;
                    if (pos < mBasicsJsonBean.getData().getNewslist().size()) {
                        List<CurrencyBannerclassnewsBean.DataBean.NewslistBean> mListTemp = new ArrayList<>();
                        for (int i = pos; i < pos + 2; i++) {
                            if (i < mBasicsJsonBean.getData().getNewslist().size()) {
                                mListTemp.add(mBasicsJsonBean.getData().getNewslist().get(i));
                            }
                        }
                        mNewsListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                        mNewsListAdapter.setNewData(mListTemp);
                    } else {
                        // Set to -2 so that the next tick's += 2 lands on 0. No new page is set on
                        // this tick, so the last page stays visible for two delays (6 s).
                        pos = -2;
                    }

                    Message message = new Message();
                    message.what = 10001;
                    // Removing pending messages before sending keeps a single rotation chain, even
                    // when a repeated initNewsList has queued an extra message.
                    sHandler.removeMessages(10001);
                    sHandler.sendMessageDelayed(message, 3000);
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 加载开始
     */
    @Override
    public void initLoadStart() {
        // Hides the main content while loading; initLoadEnd makes it visible again after a delay.
        mPubDialogLoading.show();
        llMain.setVisibility(View.GONE);
    }

    /**
     * 加载结束
     */
    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
        // The main content reappears 500 ms after the loading dialog is dismissed. It was hidden
        // in initLoadStart. The view may have been unbound by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (llMain != null) {
                    llMain.setVisibility(View.VISIBLE);
                }
            }
        }, 500);

        // The spinner is only cleared when a pull to refresh actually started it.
        if (srlMain != null && srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }

    /**
     * 绑定数据
     *
     * @param mBean
     */
    @Override
    public void initBindingView(Object mBean) {
        // The argument must be a BindingViewBean; its status selects which response bean it
        // carries and how that bean is cast.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                // Stored before the two init calls because both read mBasicsJsonBean.
                mBasicsJsonBean = (CurrencyBannerclassnewsBean) mBindingViewBean.getBean();
                initBannerAndMenuList();
                initNewsList();
                break;
            case 加载列表分页数据:
                Logger.i("加载列表分页数据");
                mListJsonBean = (GoodsIndexgoodsBean) mBindingViewBean.getBean();
                // Only first-page responses fill the lists. Indices 0, 1 and 2 map, in screen
                // order, to the three sections and their titles and icons, so the data must hold
                // at least three groups.
                if (mBindingViewBean.isFirst()) {
                    mIndexProductListAdapter.setNewData(mListJsonBean.getData().get(0).getList());
                    mIndexProductListAdapter2.setNewData(mListJsonBean.getData().get(1).getList());
                    mIndexProductListAdapter3.setNewData(mListJsonBean.getData().get(2).getList());
                    tvProtypename.setText(mListJsonBean.getData().get(0).getProtypename());
                    tvProtypename2.setText(mListJsonBean.getData().get(1).getProtypename());
                    tvProtypename3.setText(mListJsonBean.getData().get(2).getProtypename());
                    // Each section header icon is loaded with Picasso from the icon URL of its
                    // group.
                    Picasso.with(getActivity())
                            .load(mListJsonBean.getData().get(0).getIcon())
                            .into(imgIco);

                    Picasso.with(getActivity())
                            .load(mListJsonBean.getData().get(1).getIcon())
                            .into(imgIco2);

                    Picasso.with(getActivity())
                            .load(mListJsonBean.getData().get(2).getIcon())
                            .into(imgIco3);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that may still be showing and drops both operation objects.
        mPubDialogLoading.dismiss();
        mCurrencyOP = null;
        mGoodsOP = null;
        // The news rotation stops with the fragment.
        sHandler.removeMessages(10001);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sticky and delivered on the main thread, so registering in init also receives the last
     * sticky event of this type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) {
            case 登录成功通知:
                // After login, the right-hand login entry is hidden.
                llRight.setVisibility(View.GONE);
                // 500 ms later, posts 刷新订单列表 with a null payload.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新订单列表, null));
                    }
                }, 500);

                break;
            default:
                break;
        }
    }

    /**
     * 按输入的关键字跳转到二级列表
     */
    private void goSearch() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The trimmed text serves as both title and keyword; the soft keyboard has already been
        // hidden using the focused view's window token.
        String mSearch = etSearch.getEditableText().toString().trim();
        Intent mIntent = new Intent(getActivity(), DetailedClassificationActivity.class);
        mIntent.putExtra("title", mSearch);
        mIntent.putExtra("keyword", mSearch);
        startActivity(mIntent);
        // The field is cleared after the screen is launched, so the search box is empty when the
        // user comes back.
        etSearch.setText(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView releases the ButterKnife view references. They are bound
        // again in onCreateView, and init registers for events again with them.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
