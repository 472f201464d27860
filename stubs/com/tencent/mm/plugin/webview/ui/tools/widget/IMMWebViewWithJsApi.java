/*
 * Stand-in for the runtime's factory of web views with the JS bridge (a host that can't be had
 * here): the host app sets the factory.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.content.Context;

import com.tencent.mm.ui.widget.MMWebView;

public interface IMMWebViewWithJsApi {
    MMWebView create(Context context);

    final class Factory {
        public static IMMWebViewWithJsApi sInstance;

        private Factory() {
        }
    }
}
