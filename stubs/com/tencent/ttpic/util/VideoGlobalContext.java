/*
 * Stand-in for the camera effects SDK's global context holder (the SDK can't be had here): the
 * context the SDK was started with; nothing starts the SDK here, so there is none.
 */
package com.tencent.ttpic.util;

import android.content.Context;

public final class VideoGlobalContext {
    private VideoGlobalContext() {
    }

    public static Context getContext() {
        return null;
    }
}
