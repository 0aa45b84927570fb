/*
 * Shows a web page inside the Tencent X5 WebView. init wires the toolbar's back arrow to finish
 * and turns on JavaScript. It sets a plain WebViewClient and lets a chrome client drive the
 * progress bar and toolbar title before it loads the url extra. setLayout supplies the layout, and
 * the load and binding hooks do nothing here.
 */
package open.tbs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.BindView;

/**
 * 网页浏览 (Tencent X5 WebView): loads the "url" extra; the progress bar follows the page load and
 * the toolbar shows the page title.
 */
public class WebCoreActivity extends BaseActivity {

    @BindView(R.id.webview_toolbar)
    Toolbar webviewToolbar;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.tbs_content)
    WebView tbsContent;
    @BindView(R.id.content_web_core)
    RelativeLayout contentWebCore;

    @Override
    public int setLayout() {
        return R.layout.activity_web_core;
    }

    @Override
    public void init() {
        webviewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tbsContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this view rather than handing them
        // elsewhere.
        tbsContent.setWebViewClient(new WebViewClient());
        tbsContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbBar.setProgress(newProgress);
                // The bar is shown only while loading. For example, progress 45 shows the bar at
                // 45, and progress 100 sets it to GONE so it leaves the layout.
                pbBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                webviewToolbar.setTitle(title);
            }
        });
        // With no url extra nothing is loaded and the view stays blank.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            tbsContent.loadUrl(url);
        }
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
