/*
 * A pluggable factory for MMWebView view clients; callers go through the static Factory.sInstance,
 * which stays null until something assigns it.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.os.Bundle;

import com.tencent.mm.ui.widget.MMWebView;

import unnamed.WebViewClientBase;

public interface IMMWebViewClient {
	public WebViewClientBase create(MMWebView mmWebView, boolean z, IMMWebViewStubCallback mvCallback);
	/**
	 * Same as the overload above, with an extra Bundle passed along.
	 */
	public WebViewClientBase create(MMWebView mmWebView, boolean z, IMMWebViewStubCallback mvCallback, Bundle bundle);

	public class Factory {
		public static IMMWebViewClient sInstance;
	}
}
