package com.tencent.wework.msg.views.floatwindow.floatwindow;

import android.provider.Settings;

import com.tencent.wework.common.utils.WwUtil;

/** The float window of web pages: which page is floated, and the swipe that floats it. */
public final class FloatWindowUtils {
    private static final FloatWindowUtils INSTANCE = new FloatWindowUtils();
    /** A swipe back has started on a web screen (its release may float the page). */
    public static boolean sSwipeBackStarted;
    private String floatWindowUrl;

    private FloatWindowUtils() {
    }

    public static FloatWindowUtils getInstance() {
        return INSTANCE;
    }

    /** The float animation runs unless the system's animations are off. */
    public static boolean isFloatAnimationEnabled() {
        return Settings.Global.getFloat(WwUtil.appContext.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    public boolean isFloatWindowUrl(String url) {
        return url != null && url.equals(floatWindowUrl);
    }

    public void setFloatWindowUrl(String url) {
        floatWindowUrl = url;
    }
}
