/*
 * Binds the full-screen activity's photo view field to its layout view and clears that field again
 * on unbind. Unbind must follow a successful binding, and it may run only once for each binder
 * instance.
 */
package open.PhotoDraweeView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.chuangyecheng.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class PDVFullscreenActivity_ViewBinding implements Unbinder {
  private PDVFullscreenActivity target;

  @UiThread
  public PDVFullscreenActivity_ViewBinding(PDVFullscreenActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDVFullscreenActivity_ViewBinding(PDVFullscreenActivity target, View source) {
    this.target = target;

    target.PhotoDraweeViewMax = Utils.findRequiredViewAsType(source, R.id.PhotoDraweeView_Max, "field 'PhotoDraweeViewMax'", PhotoDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDVFullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PhotoDraweeViewMax = null;
  }
}
