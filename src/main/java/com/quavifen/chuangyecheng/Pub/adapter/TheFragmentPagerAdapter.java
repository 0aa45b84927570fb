/*
 * Serves a ViewPager one page per fragment in a caller-built list; the adapter keeps that same
 * list object, not a copy, and reads it on every call.
 */
package com.quavifen.chuangyecheng.Pub.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器: one page per fragment of the given list.
 */
public class TheFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public TheFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to size minus one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
