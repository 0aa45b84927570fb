/*
 * Builds a static page from setLayout and init: a fixed 商品详情 header, a back button that finishes
 * the activity, and the text of the title extra. Nothing is loaded, so the three load and binding
 * hooks do nothing.
 */
package com.quavifen.chuangyecheng.Product.activity;

import android.view.View;
import android.widget.TextView;

import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;

/**
 * 商品已下架: shows the server's message (the "title" extra) in place of the goods details.
 */
public class SoldOutActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_sold_out;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        // INVISIBLE hides the right header button while keeping its space in the layout.
        findViewById(R.id.ll_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_sold_out)).setText(getIntent().getStringExtra("title"));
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
