/*
 * A concrete view client that adds nothing to WebViewClientBase; it is the default client of
 * MMWebViewWithJsApi.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import unnamed.WebViewClientBase;

public class MMWebViewClientCompat
extends WebViewClientBase {
}
