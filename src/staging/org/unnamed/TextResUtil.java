package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** Reads string resources of the app, plain or formatted. */
public final class TextResUtil {
    private TextResUtil() {
    }

    public static String getString(int resId) {
        return WwUtil.appContext.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return WwUtil.appContext.getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }
}
