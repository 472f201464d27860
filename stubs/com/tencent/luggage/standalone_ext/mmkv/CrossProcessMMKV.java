/*
 * Stand-in for the runtime's cross-process key-value store (a host that can't be had here): j
 * prepares it (the runtime's build names the call so); the app's MMKV stand-in is kept in
 * SharedPreferences, which need no preparing.
 */
package com.tencent.luggage.standalone_ext.mmkv;

import android.content.Context;

public final class CrossProcessMMKV {
    private CrossProcessMMKV() {
    }

    public static void j(Context context, boolean multiProcess) {
    }
}
