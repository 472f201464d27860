package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.wework.common.utils.StringUtil;

/** The app's resources under the name the list cells and meeting views use: {@link ResUtil}'s. */
public final class ResourceUtil2 {
    private ResourceUtil2() {
    }

    public static String getString(int resId) {
        return ResUtil.getString(resId);
    }

    public static int getColor(int resId) {
        return ResUtil.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ResUtil.getDrawable(resId);
    }

    public static int dp(int dp) {
        return ResUtil.dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return ResUtil.dp2px(dp);
    }

    /** UTF-8 bytes (a proto's string field) as text. */
    public static String bytesToString(byte[] bytes) {
        return StringUtil.bytesToString(bytes);
    }
}
