package com.tencent.weworklocal.wxapi;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's own handling of an intent to the chat app's callback entry, after the chat app's SDK
 * has read it: the entry shows nothing, so one that came with nothing from the chat app closes at
 * once instead of waiting for an answer.
 */
public final class WXEntryActivityCallback {
    public static final WXEntryActivityCallback INSTANCE = new WXEntryActivityCallback();

    private WXEntryActivityCallback() {
    }

    public void handleIntent(Activity activity, Intent intent) {
        if (intent == null || intent.getExtras() == null || intent.getExtras().isEmpty()) {
            activity.finish();
        }
    }
}
