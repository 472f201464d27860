package com.tencent.mm.plugin.webview.ui.tools.widget;

/**
 * The page's host as a chrome client made by IMMWebChromeClient reports to it.
 */
public interface IMMWebChromeClientCallback {
}
