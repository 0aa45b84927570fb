package tool;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.CardView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.quavifen.chuangyecheng.R;

import java.util.UUID;

/**
 * 公共工具方法
 */
public class PUB {

    /**
     * 本地保存文件名
     */
    private static final String PREFERENCES_NAME = "chuangyecheng";

    /**
     * 本地存储: value "#read" returns the stored string for key ("" when absent); any other value
     * is stored under key and returned.
     */
    public static String SharedPreferences(Context mContext, String key, String value) {
        android.content.SharedPreferences sp = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // "#read" is a marker, so that literal string can never be stored through this method.
        if ("#read".equals(value)) {
            // The default is empty, so an absent key and a stored empty string read the same.
            return sp.getString(key, "");
        }
        Editor editor = sp.edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        editor.apply();
        return value;
    }

    /**
     * 网络是否可用
     */
    public static Boolean checkNetwork(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the network counts as unavailable instead of failing.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network is checked. Connected means the link can carry traffic, not that
        // any server answers.
        return info != null && info.isConnected();
    }

    /**
     * 32位UUID (without dashes)
     */
    public static String getUUID32() {
        // A random UUID has 36 characters. Removing its four dashes leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 是否安装了QQ客户端
     */
    public static boolean isQQClientAvailable(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        // A client installed under either package name counts.
        String[] names = {"com.tencent.mobileqq", "com.tencent.qq"};
        for (String name : names) {
            try {
                // Flags 0: only the package's existence matters. A miss throws
                // NameNotFoundException.
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed, try the next name
            }
        }
        return false;
    }

    /**
     * 密码显示/隐藏: toggles the password field between hidden and shown text, with the eye
     * icon open while shown and closed while hidden. The cursor stays at the end.
     */
    public static void DisplayText(EditText mEditText, ImageView mImageView) {
        if (mEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mImageView.setImageResource(R.mipmap.ico_eye_open);
        } else {
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mImageView.setImageResource(R.mipmap.ico_eye_close);
        }
        // After the switch, the cursor goes back to the end so further typing continues there.
        mEditText.setSelection(mEditText.getText().length());
    }

    /**
     * CardView 样式: corner radius and elevation, then the content padding left, top, right,
     * bottom (all in px).
     */
    public static void setCardViewType(CardView mCardView, int radius, int elevation, int left, int top, int right, int bottom) {
        // Radius and elevation take floats, so these pixel ints are widened as they are.
        mCardView.setRadius(radius);
        mCardView.setCardElevation(elevation);
        mCardView.setContentPadding(left, top, right, bottom);
    }
}
