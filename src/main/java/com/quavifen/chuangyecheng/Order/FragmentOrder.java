/*
 * Builds the order screen: it hides the back row, sets the title, and creates one
 * MyOrderListFragment per entry of TITLES, passing that entry's index as the "type" argument. The
 * pages go into a ViewPager under a MagicIndicator tab bar built from the same array, and the bar
 * and pager are tied together. Tab taps change the page and swipes move the tab highlight. TITLES
 * sets the page count, the tab count and the type values, so adding an entry adds a page and a tab
 * together.
 */
package com.quavifen.chuangyecheng.Order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.chuangyecheng.Order.fragment.MyOrderListFragment;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.adapter.TheFragmentPagerAdapter;
import com.quavifen.chuangyecheng.R;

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

/**
 * 我的订单Fragment: a tab bar over one MyOrderListFragment page per list type.
 */
public class FragmentOrder extends BaseFragment {
    /**
     * FragmentOrder_ViewBinding fills these four views and requires each id to exist in
     * fragment_order with the declared type.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator_order)
    MagicIndicator magicIndicatorOrder;
    @BindView(R.id.viewpager_order)
    ViewPager viewpagerOrder;

    /**
     * 订单列表种类: the index is the "type" of MyOrderListFragment, 全部0、待支付1，待发货2，待收货3，待评论4，取消订单5
     */
    private static final String[] TITLES = {"全部", "待支付", "待发货", "待收货", "待评论", "取消订单"};

    @Override
    public int setLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void init() {
        tvTitle.setText("我的订单");
        // INVISIBLE hides the back row and stops it taking taps, while its space in the layout is
        // kept.
        llBack.setVisibility(View.INVISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        // The loop index is both the page position and the type. For example, page 3 gets type 3,
        // and its tab reads TITLES[3], 待收货.
        for (int type = 0; type < TITLES.length; type++) {
            MyOrderListFragment fragment = new MyOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // getChildFragmentManager makes the pages children of this fragment, so their lifecycle
        // follows this fragment rather than the activity.
        viewpagerOrder.setAdapter(new TheFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // keeps every tab's view, so a tab swiped back to still shows the pages it has loaded
        viewpagerOrder.setOffscreenPageLimit(TITLES.length - 1);

        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the six titles evenly across the bar's width instead of making the
        // bar scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TITLES[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.tab_text_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpagerOrder.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicatorOrder.setNavigator(mCommonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator.
        // Without it, tab taps would still change pages, but swiping would not move the highlight.
        ViewPagerHelper.bind(magicIndicatorOrder, viewpagerOrder);
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }

    @Override
    public void initBindingView(Object mBean) {
    }
}
