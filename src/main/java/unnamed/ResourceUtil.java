package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The app's resources by id. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static String getString(int resId) {
        return WwUtil.getString(resId);
    }

    public static int dp2px(int dp) {
        return WwUtil.dip2px(dp);
    }
}
