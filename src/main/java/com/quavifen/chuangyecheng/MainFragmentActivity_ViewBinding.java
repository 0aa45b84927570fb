/*
 * Wires MainFragmentActivity's views to its fields and its seven tab bars to its onClick, then
 * undoes all of it on unbind. The constructor looks up each view by id under a root view and
 * assigns it straight into the activity's fields. For each tab it keeps the LinearLayout in a
 * local field and gives it a listener that forwards to target.onClick. unbind may run only once
 * after binding: it nulls the activity fields, detaches the seven listeners and drops its own
 * references.
 */
package com.quavifen.chuangyecheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainFragmentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MainFragmentActivity target;

    /**
     * Kept only so unbind can clear the listeners on the same View objects that received them.
     */
    private View llTab1View;
    private View llTab2View;
    private View llTab3View;
    private View llTab4View;
    private View llTab5View;
    private View llTab6View;
    private View llTab7View;

    /**
     * Binds against the window's decor view, so each id is looked up across the activity's whole
     * layout.
     */
    @UiThread
    public MainFragmentActivity_ViewBinding(MainFragmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainFragmentActivity_ViewBinding(final MainFragmentActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.tvIco1 = Utils.findRequiredViewAsType(source, R.id.tv_ico1, "field 'tvIco1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        // Each tab is found once as a plain View, cast to LinearLayout for the field, and that
        // same View gets the listener and is saved for unbind; tabs 2 to 7 repeat this with their
        // own ids.
        view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
        target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        llTab1View = view;
        // The debouncing listener filters rapid repeated clicks, then passes the clicked view on,
        // so onClick tells the tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco2 = Utils.findRequiredViewAsType(source, R.id.tv_ico2, "field 'tvIco2'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
        target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
        llTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco3 = Utils.findRequiredViewAsType(source, R.id.tv_ico3, "field 'tvIco3'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
        target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
        llTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco4 = Utils.findRequiredViewAsType(source, R.id.tv_ico4, "field 'tvIco4'", TextView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
        target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
        llTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco5 = Utils.findRequiredViewAsType(source, R.id.tv_ico5, "field 'tvIco5'", TextView.class);
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onClick'");
        target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
        llTab5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco6 = Utils.findRequiredViewAsType(source, R.id.tv_ico6, "field 'tvIco6'", TextView.class);
        target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvName6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab6, "field 'llTab6' and method 'onClick'");
        target.llTab6 = Utils.castView(view, R.id.ll_tab6, "field 'llTab6'", LinearLayout.class);
        llTab6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIco7 = Utils.findRequiredViewAsType(source, R.id.tv_ico7, "field 'tvIco7'", TextView.class);
        target.tvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tvName7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab7, "field 'llTab7' and method 'onClick'");
        target.llTab7 = Utils.castView(view, R.id.ll_tab7, "field 'llTab7'", LinearLayout.class);
        llTab7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llMain is bound last and gets no click handling.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragmentActivity target = this.target;
        // A second call fails here rather than clearing a target that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared through the local copy, since this.target is already null.
        target.flMain = null;
        target.tvIco1 = null;
        target.tvName1 = null;
        target.llTab1 = null;
        target.tvIco2 = null;
        target.tvName2 = null;
        target.llTab2 = null;
        target.tvIco3 = null;
        target.tvName3 = null;
        target.llTab3 = null;
        target.tvIco4 = null;
        target.tvName4 = null;
        target.llTab4 = null;
        target.tvIco5 = null;
        target.tvName5 = null;
        target.llTab5 = null;
        target.tvIco6 = null;
        target.tvName6 = null;
        target.llTab6 = null;
        target.tvIco7 = null;
        target.tvName7 = null;
        target.llTab7 = null;
        target.llMain = null;

        // Listeners are removed before the references are dropped; otherwise each tab view would
        // keep a listener pointing back at the activity.
        llTab1View.setOnClickListener(null);
        llTab1View = null;
        llTab2View.setOnClickListener(null);
        llTab2View = null;
        llTab3View.setOnClickListener(null);
        llTab3View = null;
        llTab4View.setOnClickListener(null);
        llTab4View = null;
        llTab5View.setOnClickListener(null);
        llTab5View = null;
        llTab6View.setOnClickListener(null);
        llTab6View = null;
        llTab7View.setOnClickListener(null);
        llTab7View = null;
    }
}
