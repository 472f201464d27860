package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The chat's input bar, as the attachment panel reaches it: whether the panel's toggle entry
 * (type 21) carries its "new" badge: until the app's preferences hold that the user has seen it.
 */
public final class InputController {
    private static final String PREFS = "msg_input";
    private static final String KEY_TOGGLE_BADGE_SEEN = "attachment_toggle_badge_seen";

    private InputController() {
    }

    public static boolean shouldShowBadge() {
        return !WwUtil.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_TOGGLE_BADGE_SEEN, false);
    }
}
