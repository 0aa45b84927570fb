package com.quavifen.chuangyecheng.Pub;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基类Fragment: inflates setLayout() and binds ButterKnife on it in onCreateView; init() runs from
 * onViewCreated, after the subclass's onCreateView has returned, each time the view is created.
 * EventBus is not registered here; subclasses that subscribe register themselves.
 */
public abstract class BaseFragment extends Fragment implements ViewInterface {

    /**
     * Replaced on every onCreateView, so it always belongs to the current view.
     */
    private Unbinder mUnbinder;

    /**
     * 布局id
     */
    public abstract int setLayout();

    /**
     * 初始化; called after the view is created and bound.
     */
    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would add it twice.
        View rootView = inflater.inflate(setLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they do not keep the destroyed view. A second unbind of the
        // same binding throws, so this must run once per onCreateView.
        mUnbinder.unbind();
    }
}
