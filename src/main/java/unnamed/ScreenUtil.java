package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The screen's defaults: a large screen starts in landscape (DefaultOrientation); its width. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static boolean isLandscapeByDefault() {
        return DefaultOrientation.isLandscapeDefault();
    }

    /** The screen's width in pixels. */
    public static int getWidth() {
        return WwUtil.getScreenWidth();
    }
}
