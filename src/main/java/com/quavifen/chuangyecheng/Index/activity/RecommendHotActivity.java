/*
 * Shows a tabbed set of product lists, one tab per category fetched from the server. init sets the
 * title and asks CurrencyOP for the categories. The reply arrives later in initBindingView, which
 * builds a list of titles and a list of RecommendHotFragment pages and then calls initSetAdapter.
 * That method connects a MagicIndicator tab strip and a ViewPager to those lists, then binds the
 * two so swipes and tab taps stay in step. The lists share indices: tab i's title and page i's
 * fragment come from the same category.
 */
package com.quavifen.chuangyecheng.Index.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.Index.fragment.RecommendHotFragment;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import open.dao.BindingViewBean;

import operation.CurrencyOP;
import operation.ResultBean.GetClasslistBean;

public class RecommendHotActivity extends BaseActivity {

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
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.magic_indicator_main)
    MagicIndicator magicIndicatorMain;
    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    /**
     * Issues the category request; its reply comes back through initBindingView.
     */
    private CurrencyOP mCurrencyOP;
    /**
     * Tab titles, index-aligned with mTabContents; both stay null until the category reply
     * arrives.
     */
    private List<String> mDataLists;
    private List<Fragment> mTabContents;

    @Override
    public void init() {
        tvTitle.setText("热销产品");
        mCurrencyOP = new CurrencyOP(this, this);
        // Returns before any data exists; tabs are built only when initBindingView receives the
        // reply.
        mCurrencyOP.GetClasslist();


    }

    @Override
    public int setLayout() {
        return R.layout.activity_recommend_hot;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mJsonBean = (BindingViewBean) mBean;
        switch (mJsonBean.getmEnumStatus()) {
            // Category reply: one loop fills both lists, so index i refers to the same category in
            // each.
            case 加载基础数据:
                GetClasslistBean mGetClasslistBean = (GetClasslistBean) mJsonBean.getBean();
                mDataLists = new ArrayList<>();
                mTabContents = new ArrayList<>();
                // Example: three categories give three titles and three fragments, each fragment
                // carrying its own category id.
                for (int i = 0; i < mGetClasslistBean.getData().size(); i++) {
                    mDataLists.add(mGetClasslistBean.getData().get(i).getTitle());
                    mTabContents.add(newfragment(mGetClasslistBean.getData().get(i).getId()));
                }
                // Adapters are created only after the lists are full, so their counts see every
                // category.
                initSetAdapter();
                break;
        }
    }

    private void initSetAdapter() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null guard returns zero tabs if the count is asked for before the category reply
                // arrives.
                return (mDataLists == null) ? 0 : mDataLists.size();
            }

            // i is final so the click listener can capture it; tapping title i moves the pager to
            // page i.
            @SuppressLint("ResourceAsColor")
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                simplePagerTitleView.setText(mDataLists.get(i));
                // Normal and selected colours are the same, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setTextColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpagerMain.setCurrentItem(i);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line under the current tab in colorPrimary, 3dp high with 2dp rounded ends.
                // MODE_WRAP_CONTENT sizes it to the title's width. The accelerating start edge and
                // decelerating end edge make it stretch and then settle as it moves between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        magicIndicatorMain.setNavigator(mCommonNavigator);





        // FragmentPagerAdapter keeps fragments it has already added in the fragment manager and
        // calls getItem only for pages that have none yet. The instances it returns come straight
        // from mTabContents.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return (mTabContents == null) ? 0 : mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }
        };

        viewpagerMain.setAdapter(mAdapter);


        // Links the indicator to the pager's scroll and page-change events, so swiping moves the
        // line and the tab highlight.
        ViewPagerHelper.bind(magicIndicatorMain, viewpagerMain);


    }

    //根据不同的分类id，进行有序的创建Fragment
    private Fragment newfragment(int ID) {
        //创建Fragment
        Fragment frangment = new RecommendHotFragment();
        //创建Bundle，用于传输参数（id值）
        Bundle bundle = new Bundle();
        // The page fragment reads its category from the arguments under the key "id". Arguments
        // are kept when Android recreates the fragment.
        bundle.putInt("id", ID);
        //设置参数给Fragment
        frangment.setArguments(bundle);
        return frangment;
    }



    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Bound to ll_back through the binder; closes this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the annotated fields in this activity's window and routes ll_back clicks,
        // through RecommendHotActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
