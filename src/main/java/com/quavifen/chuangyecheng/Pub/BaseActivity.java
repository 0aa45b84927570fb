package com.quavifen.chuangyecheng.Pub;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;

import butterknife.ButterKnife;

/**
 * 基类Activity: sets the content view from setLayout(), binds ButterKnife, then runs init().
 * init() runs from onPostCreate, that is after the subclass's onCreate has returned, so views a
 * subclass binds or objects it registers in its own onCreate are ready when init() uses them.
 * EventBus is not registered here; subclasses that subscribe register themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewInterface {

    /**
     * This activity, for subclasses that need a Context.
     */
    protected Activity activity;

    /**
     * 布局id
     */
    public abstract int setLayout();

    /**
     * 初始化; called once per onCreate, after the subclass's onCreate.
     */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // setContentView must come before ButterKnife.bind, which looks the bound views up in the
        // content; the other way round a required view is not found and bind throws.
        setContentView(setLayout());
        // The returned Unbinder is not kept, so these bindings last as long as the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init();
    }
}
