/*
 * Binds the web screen's toolbar, progress bar, web view and content layout fields to their layout
 * views. Unbind clears all four, so the activity no longer holds them after teardown, and it
 * throws if called a second time.
 */
package open.tbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;
import com.tencent.smtt.sdk.WebView;

public class WebCoreActivity_ViewBinding implements Unbinder {
  private WebCoreActivity target;

  @UiThread
  public WebCoreActivity_ViewBinding(WebCoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCoreActivity_ViewBinding(WebCoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or the view has another type. A
    // layout change that drops or retypes one of these views therefore fails here, at binding
    // time.
    target.webviewToolbar = Utils.findRequiredViewAsType(source, R.id.webview_toolbar, "field 'webviewToolbar'", Toolbar.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.tbs_content, "field 'tbsContent'", WebView.class);
    target.contentWebCore = Utils.findRequiredViewAsType(source, R.id.content_web_core, "field 'contentWebCore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewToolbar = null;
    target.pbBar = null;
    target.tbsContent = null;
    target.contentWebCore = null;
  }
}
