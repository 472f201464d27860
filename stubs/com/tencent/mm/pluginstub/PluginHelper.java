/*
 * Stand-in for the chat app's plug-in page starter (a host that can't be had here): a page is named
 * by its plug-in and its class in it. The chat app's plug-in pages are not in this app, so a page
 * that no activity answers is logged and not opened.
 */
package com.tencent.mm.pluginstub;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.platformtools.Log;

public final class PluginHelper {
    private PluginHelper() {
    }

    public static void startActivity(Context context, String plugin, String className, Intent intent) {
        String name = "com.tencent.mm.plugin." + plugin + (className.startsWith(".") ? className : "." + className);
        intent.setClassName(context, name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PluginHelper", "no page %s", name);
        }
    }
}
