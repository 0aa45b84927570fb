/*
 * Renders the HTML string passed as the InputUrl argument in a WebView when init runs; no request
 * is made, so the other hooks are empty.
 */
package com.quavifen.chuangyecheng.Product.fragment;

import android.webkit.WebView;

import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;

/**
 * 产品详情: shows the goods detail HTML of the "InputUrl" argument.
 */
public class ProductDetailsFragment extends BaseFragment {

    @Override
    public int setLayout() {
        return R.layout.fragment_product_details;
    }

    @Override
    public void init() {
        WebView webview = (WebView) getView().findViewById(R.id.webview);
        String detail = getArguments().getString("InputUrl");
        // The value is loaded as HTML content, not fetched as a URL; a missing argument gives an
        // empty page.
        webview.loadDataWithBaseURL(null, (detail == null) ? "" : detail, "text/html", "utf-8", null);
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
