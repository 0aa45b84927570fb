/*
 * Shows one product's detail screen and routes its actions. init reads goods_id from the intent
 * and the token from the shared login bean, then asks GoodsOP for the product info.
 * initBindingView receives the loaded GoodsInfoBean and stores it. It then refills the banner,
 * builds the two-tab pager on the first load only, and sets the bottom bar from is_business. The
 * bottom buttons open the spec popup, post a cart notice over EventBus, show the apply-agreement
 * popup or open a business picker, and most of them first require a logged-in user. initLoadStart
 * and initLoadEnd bracket each request with the loading dialog and stop the pull-to-refresh
 * spinner.
 */
package com.quavifen.chuangyecheng.Product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.chuangyecheng.Cart.activity.SubmitOrderActivity;
import com.quavifen.chuangyecheng.Classify.activity.DetailedClassificationActivity;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.activity.OrderDetailsActivity;
import com.quavifen.chuangyecheng.Product.fragment.ProductDetailsFragment;
import com.quavifen.chuangyecheng.Product.fragment.ProductEvaluateFragment;
import com.quavifen.chuangyecheng.Product.popwindow.EnumClick;
import com.quavifen.chuangyecheng.Product.popwindow.PopProductAttribute;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.adapter.TheFragmentPagerAdapter;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.quavifen.chuangyecheng.VisitorHot.activity.SelectBusinessActivity;
import com.example.zhouwei.library.CustomPopWindow;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import open.PhotoDraweeView.PDVFullscreenActivity;
import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.CartOP;
import operation.GoodsOP;
import operation.ResultBean.GoodsInfoBean;

import org.greenrobot.eventbus.EventBus;

import tool.PicassoImageLoader;

import view.CustomViewPager;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Static reference set to this screen in init, so other code can reach the most recently
     * initialised product screen.
     */
    public static GoodsDetailsActivity instance;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_joinCart)
    TextView tvJoinCart;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_salessum)
    TextView tvSalessum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_see)
    TextView tvSee;

    /**
     * Stays null when nobody is logged in, and the null token is still passed to GoodsInfo and the
     * other requests.
     */
    private String token = null;
    private PubDialogLoading mPubDialogLoading;
    private MaterialDialog materialDialog;

    /**
     * Tab labels: getCount returns this length, and index 0 and 1 must match the order in which
     * initProduct adds the details and evaluation fragments.
     */
    private String[] titles = {"产品详情", "商品评价"};
    private List<Fragment> fragments;
    /**
     * Read from the intent in init.
     */
    private int goods_id;//商品ID
    /**
     * Null until the first load arrives; several handlers check it and show "数据尚未初始化" instead of
     * acting.
     */
    private GoodsInfoBean mBasicsJsonBean;//基础数据接口
    /**
     * Set by pull-to-refresh and never cleared, so every load after the first one skips
     * initProduct.
     */
    private boolean isRefresh;//是否刷新了数据
    private List<String> imgList;
    private GoodsOP mGoodsOP;
    /**
     * Page the pager opens on; 0 selects the details tab.
     */
    private int mPosition = 0;//第一次进入的时候页面的位置
    /**
     * Holds the agreement popup so its agree and cancel listeners can dismiss it.
     */
    private CustomPopWindow mListPopWindow;
    private CartOP mCartOP;

    @Override
    public void init() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent to GoodsInfo.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
        }
        mPubDialogLoading = new PubDialogLoading(this, false);
        mGoodsOP = new GoodsOP(this, this);
        // First load; the result is taken in initBindingView under 加载基础数据.
        mGoodsOP.GoodsInfo(token, goods_id);

        instance = this;

        mCartOP = new CartOP(this, this);

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag must be set before the request so the reply only refreshes the banner
                // and labels; rebuilding the pager would add a second pair of fragments and a new
                // adapter.
                isRefresh = true;
                mGoodsOP.GoodsInfo(token, goods_id);
            }
        });
    }

    /**
     * Builds the two tabs from the loaded bean. The details fragment gets the detail URL as
     * "InputUrl" and the evaluation fragment gets the goods id as "GoodsId"; their add order makes
     * details page 0 and evaluation page 1. Requires mBasicsJsonBean to be set.
     */
    private void initProduct() {
        //Fragment集合
        fragments = new ArrayList<>();

        //商品详情
        ProductDetailsFragment mProductDetailsFragment = new ProductDetailsFragment();
        Bundle b = new Bundle();
        b.putString("InputUrl", mBasicsJsonBean.getData().getDetail());
        mProductDetailsFragment.setArguments(b);

        //商品评价
        ProductEvaluateFragment mProductEvaluateFragment = new ProductEvaluateFragment();
        Bundle b2 = new Bundle();
        b2.putInt("GoodsId", mBasicsJsonBean.getData().getGoods_id());
        mProductEvaluateFragment.setArguments(b2);

        fragments.add(mProductDetailsFragment);
        fragments.add(mProductEvaluateFragment);
        TheFragmentPagerAdapter adapter = new TheFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);// 给ViewPager设置适配器


        // One title view per entry in titles. Clicking title i moves the pager to page i, and
        // ViewPagerHelper.bind keeps the indicator line in step when the user swipes instead.
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                // Unselected titles are grey, and the selected title and indicator line use
                // colorPrimary.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(titles[i]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });


        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        //设置跳转哪个页面
        viewPager.setCurrentItem(mPosition, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected page index to the custom pager each time the tab
                // changes.
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs on every data load, refreshes included, so the banner is fed the latest image list and
     * restarted. Slides change every 3000 ms. A click opens the full-screen viewer with the whole
     * list under "urls" and the clicked index under "position".
     */
    private void initBanner() {
        imgList = mBasicsJsonBean.getData().getImages();
        banner.setImages(imgList).setDelayTime(3000).setImageLoader(new PicassoImageLoader()).
                setIndicatorGravity(6).start().setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent mIntent = new Intent(getApplicationContext(), PDVFullscreenActivity.class);
                mIntent.putStringArrayListExtra("urls", (ArrayList<String>) imgList);
                mIntent.putExtra("position", position);
                startActivity(mIntent);
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_goods_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Single click handler for the header and bottom-bar views. Cart, buy and apply need a
     * logged-in user; without one they show "请先登录", open LoginActivity and close this screen.
     * Viewing a spec needs no login.
     */
    @OnClick({R.id.ll_select, R.id.ll_back, R.id.tv_apply, R.id.tv_see, R.id.ll_cart, R.id.tv_joinCart, R.id.tv_purchase, R.id.tv_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                //只查看
                initCartShowDialog(EnumClick.只查看);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_apply:
                //申请微商
                if (MainFragmentActivity.mLoginBean != null) {
                    // The agreement popup itself checks that the product data has loaded.
                    initAgreementDialog();
                } else {
                    Toasty.error(getApplicationContext(), "请先登录").show();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
                break;
            case R.id.tv_see:
                //选择商家去查看
                Intent mSelectBusinessActivityIntent = new Intent(getApplicationContext(), SelectBusinessActivity.class);
                // Reads goods_id and mfid from the loaded bean, the same pair the 只查看 popup path
                // sends.
                mSelectBusinessActivityIntent.putExtra("goods_id", mBasicsJsonBean.getData().getGoods_id());
                mSelectBusinessActivityIntent.putExtra("mfid", mBasicsJsonBean.getData().getMfid());
                startActivity(mSelectBusinessActivityIntent);
                break;
            case R.id.ll_cart:
                //进入购物车
                if (MainFragmentActivity.mLoginBean != null) {
                    // Closes the listed screens if they are open, posts 进入购物车通知 and finishes. The
                    // cart is then shown by whatever subscribes to that EventBus notice, not by
                    // this screen.
                    if (DetailedClassificationActivity.main != null) {
                        DetailedClassificationActivity.main.finish();
                    }
                    if (OrderDetailsActivity.main != null) {
                        OrderDetailsActivity.main.finish();
                    }
                    EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.进入购物车通知, null));
                    finish();
                } else {
                    Toasty.error(getApplicationContext(), "请先登录").show();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
                break;
            case R.id.tv_joinCart:
                //加入购物车
                if (MainFragmentActivity.mLoginBean != null) {
                    initCartShowDialog(EnumClick.加入购物车);
                } else {
                    Toasty.error(getApplicationContext(), "请先登录").show();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
                break;
            case R.id.tv_purchase:
                //立即购买
                if (MainFragmentActivity.mLoginBean != null) {
                    initCartShowDialog(EnumClick.立即购买);
                } else {
                    Toasty.error(getApplicationContext(), "请先登录").show();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
                break;
        }
    }


    /**
     * 申请规则
     */
    private void initAgreementDialog() {
        // Builds a full-screen popup that shows the apply agreement in a WebView with agree and
        // cancel buttons. It only works after the product data has loaded.
        if (mBasicsJsonBean != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply, null);
            WebView webview = (WebView) view.findViewById(R.id.webview);
            TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

            WebSettings webSettings = webview.getSettings();
            // 支持js脚本
            webSettings.setJavaScriptEnabled(true);
            // 不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // 加载普通View,没有控制
            webview.setWebViewClient(new WebViewClient());
            webview.setWebChromeClient(new WebChromeClient());
            // The agreement URL comes from the bean and is loaded only when it is non-null and
            // non-empty; otherwise the WebView stays blank but the buttons still work.
            String InputUrl = mBasicsJsonBean.getData().getAgrdetail();
            Logger.d("InputUrl>>>" + InputUrl);
            if (InputUrl != null && !InputUrl.equals("")) {
                webview.loadUrl(InputUrl);// 网络地址
            }

            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreeing sends the apply request for this goods id and closes the popup. The
                    // 申请微商 result in initBindingView then switches the apply button to pending.
                    mGoodsOP.ApplyWeishangAction(token, mBasicsJsonBean.getData().getGoods_id());
                    mListPopWindow.dissmiss();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListPopWindow.dissmiss();
                }
            });

            // The popup is built and shown inside this call, before either button can be tapped,
            // so mListPopWindow is always set when the listeners run.
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3f)
                    .enableOutsideTouchableDissmiss(true)
                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create()
                    .showAtLocation(llMain, Gravity.CENTER, 0, 0);
        } else {
            Toasty.normal(getApplicationContext(), "数据尚未初始化").show();
        }
    }


    /**
     * 弹出商品规格选择，按 enumClick 加入购物车、立即购买或只查看
     */
    private void initCartShowDialog(final EnumClick enumClick) {
        // Hands the loaded bean and the chosen mode to the spec popup. Its callback returns the
        // mode, the selected spec id and the quantity, and the switch acts on that mode.
        if (mBasicsJsonBean != null) {
            new PopProductAttribute(mBasicsJsonBean, this, enumClick, new PopProductAttribute.CallBack() {
                @Override
                public void onClick(EnumClick mEnumClick, int ProductAttributeId, int iNumber) {
                    Logger.i("mEnumClick=" + mEnumClick.toString() + " ProductAttributeId=" + ProductAttributeId + " iNumber=" + iNumber);
                    switch (mEnumClick) {
                        case 加入购物车:
                            //添加购物车
                            int goods_id = mBasicsJsonBean.getData().getGoods_id(),
                                    goods_num = iNumber,
                                    itemid = ProductAttributeId;
                            // The reply comes back as 加入购物车 in initBindingView, which posts the
                            // cart notice.
                            mCartOP.AddCartAction(token, goods_id, goods_num, itemid);
                            break;
                        case 立即购买:
                            // Ids and count are sent as strings and action as the int 1. For
                            // example, goods 12 with spec 7 and quantity 3 sends "12", "7" and
                            // "3".
                            Intent intent = new Intent(GoodsDetailsActivity.this, SubmitOrderActivity.class);
                            intent.putExtra("goods_id", "" + mBasicsJsonBean.getData().getGoods_id());
                            intent.putExtra("goods_num", "" + iNumber);
                            intent.putExtra("itemid", "" + ProductAttributeId);
                            intent.putExtra("action", 1);
                            startActivity(intent);
                            break;
                        case 只查看:
                            // Same target and extras as the tv_see button.
                            Intent mSelectBusinessActivityIntent = new Intent(getApplicationContext(), SelectBusinessActivity.class);
                            mSelectBusinessActivityIntent.putExtra("goods_id", mBasicsJsonBean.getData().getGoods_id());
                            mSelectBusinessActivityIntent.putExtra("mfid", mBasicsJsonBean.getData().getMfid());
                            startActivity(mSelectBusinessActivityIntent);
                            break;
                    }
                }
            });
        } else {
            Toasty.normal(getApplicationContext(), "数据尚未初始化").show();
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        // Runs at the end of each request. It reveals the main layout and stops the
        // pull-to-refresh spinner if that spinner started the request.
        mPubDialogLoading.dismiss();
        llMain.setVisibility(View.VISIBLE);
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void initBindingView(Object mBean) {
        // The status in the BindingViewBean decides how the payload is cast and used.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                mBasicsJsonBean = (GoodsInfoBean) mBindingViewBean.getBean();
                initBanner();
                // Only the first load builds the pager. On refresh the banner and labels update
                // but the tabs keep the arguments from the first load.
                if (!isRefresh) {
                    initProduct();
                }
                initView();
                break;
            case 加入购物车:
                Logger.i("加入购物车");
                // Posts the same notice the cart button posts, so subscribers learn that the cart
                // changed.
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.进入购物车通知, null));
                break;
            case 申请微商:
                Logger.i("申请微商");
                // Matches the pending state initView shows for is_business 2, without waiting for
                // a reload.
                tvApply.setText("审核中");
                tvApply.setEnabled(false);
                break;
        }
    }


    /**
     * Fills the name, price and labels from the loaded bean; a sales count of 15 shows as "销量：15".
     */
    private void initView() {
        GoodsInfoBean.DataBean getData = mBasicsJsonBean.getData();
        tvGoodsName.setText(getData.getGoods_name());
        tvPrice.setText(getData.getPrice());
        tvSalessum.setText("销量：" + getData.getSalessum());
        tvBusiness.setText("创业金：" + getData.getBusiness());

        int is_business = getData.getIs_business();
        // is_business drives the bottom area. 2 shows the apply row as pending and disabled, and 3
        // shows it with an active apply button. 4 hides apply and cart and shows the "see" button,
        // and 5 hides all three. Any other value only hides the apply row. A refresh first puts
        // back what an earlier value changed.
        tvApply.setEnabled(true);
        tvSee.setVisibility(View.GONE);
        llCart.setVisibility(View.VISIBLE);
        // For example, is_business 2 shows the apply row with "审核中" disabled and keeps the cart
        // visible from the reset above. A value of 3 shows "立即申请", enabled.
        if (is_business == 2 || is_business == 3) {
            llBusiness.setVisibility(View.VISIBLE);
            if (is_business == 2) {
                tvApply.setText("审核中");
                tvApply.setEnabled(false);
            } else {
                tvApply.setText("立即申请");
            }
        } else if (is_business == 4) {
            tvSee.setVisibility(View.VISIBLE);
            llBusiness.setVisibility(View.GONE);
            llCart.setVisibility(View.GONE);
        } else if (is_business == 5) {
            //is_business为5时不显示tvSee这个控件
            tvSee.setVisibility(View.GONE);
            llBusiness.setVisibility(View.GONE);
            llCart.setVisibility(View.GONE);
        } else {
            llBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Second binding for tv_business with an empty body; the shared handler above has no
     * tv_business case either, so tapping it changes nothing.
     */
    @OnClick(R.id.tv_business)
    public void onViewClicked() {
    }
}
