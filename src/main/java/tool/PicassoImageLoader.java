package tool;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载 (Picasso); the path is an image url.
 */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any path that is not a String, such as a resource id, fails here with
        // ClassCastException.
        Picasso.with(context).load((String) path).into(imageView);
    }
}
