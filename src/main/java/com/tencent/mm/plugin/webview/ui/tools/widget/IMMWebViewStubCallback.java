package com.tencent.mm.plugin.webview.ui.tools.widget;

/**
 * The page's host as a web view client made by IMMWebViewClient reports to it.
 */
public interface IMMWebViewStubCallback {
}
