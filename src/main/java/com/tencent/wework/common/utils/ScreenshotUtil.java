/*
 * Builds ScreenshotHelper instances sized to the device screen, and passes callbacks and capture
 * requests straight through to the helper it is given.
 */
package com.tencent.wework.common.utils;

import android.content.Context;

import unnamed.ScreenshotHelper;

public class ScreenshotUtil {

    public enum Share {WX, WeWork}

    /**
     * Screen size is read once here and handed to the helper's constructor.
     */
    public static ScreenshotHelper createHelper(Context context) {
        int width = WwUtil.getScreenWidth();
        int height = WwUtil.getScreenHeight();
        return new ScreenshotHelper(context, width, height);
    }

    public static void setCallback(ScreenshotHelper helper, ScreenshotHelper.Callback callback) {
        helper.setCallback(callback);
    }

    public static void capture(ScreenshotHelper helper) {
        helper.capture();
    }
}
