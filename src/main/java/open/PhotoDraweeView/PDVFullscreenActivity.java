/*
 * Shows the pictures from the "urls" extra one at a time, starting at the "position" extra. A
 * GestureDetector watches every touch in dispatchTouchEvent: a confirmed single tap closes the
 * screen, and a mostly horizontal fling moves one picture along. showPicture is the only place
 * that changes position, and it keeps the index inside the list and updates the "n/total" label.
 */
package open.PhotoDraweeView;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;

import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * 全屏看图: shows the "urls" extra one at a time, starting at "position". A sideways swipe goes to
 * the next or previous picture, a tap closes the screen.
 */
public class PDVFullscreenActivity extends BaseActivity {

    @BindView(R.id.PhotoDraweeView_Max)
    PhotoDraweeView PhotoDraweeViewMax;

    private ArrayList<String> urls;
    private int position;
    private TextView tvIndex;
    private GestureDetector mGestureDetector;

    @Override
    public int setLayout() {
        return R.layout.activity_pdv_fullscreen;
    }

    @Override
    public void init() {
        // The list must be non-null and non-empty; showPicture reads urls.get(0) even for an empty
        // list.
        urls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("position", 0);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                finish();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling is taken only when its horizontal speed beats its vertical speed;
                // otherwise it is left to the view, for example for panning a zoomed picture.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocityX) moves to the next picture; for example,
                // from index 2 it moves to index 3.
                showPicture(position + ((velocityX < 0) ? 1 : -1));
                return true;
            }
        });
        showPicture(position);
    }

    private void showPicture(int index) {
        // Clamped to the list bounds: with 5 URLs, index 5 becomes 4 and index -1 becomes 0, so
        // flinging past either end stays on the last or first picture.
        position = Math.max(0, Math.min(index, urls.size() - 1));
        PhotoDraweeViewMax.setImageURI(urls.get(position));
        // Shown 1-based; for example, position 0 of 3 URLs reads "1/3".
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before the views do, so taps and flings are caught even
        // when PhotoDraweeView consumes them for zooming; super still dispatches every event.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This screen makes no requests, so the three data hooks have nothing to do.
     */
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
