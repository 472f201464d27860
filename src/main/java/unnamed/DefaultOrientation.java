package unnamed;

import android.content.res.Configuration;

import com.tencent.wework.common.utils.WwUtil;

/** Whether screens start in landscape when the user has not chosen: on large screens they do. */
public final class DefaultOrientation {
    private DefaultOrientation() {}

    public static boolean isLandscapeDefault() {
        int size = WwUtil.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
