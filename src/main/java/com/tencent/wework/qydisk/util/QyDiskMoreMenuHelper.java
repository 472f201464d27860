package com.tencent.wework.qydisk.util;

import android.app.Activity;

import com.tencent.wework.qydisk.api.MenuHelper;

/** The "more" menu of a disk screen, for the screen's callback. */
public class QyDiskMoreMenuHelper extends MenuHelper {
    private final Activity activity;
    private final MenuHelper.MenuCallback callback;

    public QyDiskMoreMenuHelper(Activity activity, MenuHelper.MenuCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
