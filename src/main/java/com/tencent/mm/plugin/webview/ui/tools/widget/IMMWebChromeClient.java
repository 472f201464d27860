/*
 * A pluggable factory for MMWebView chrome clients, reached through the static Factory.sInstance.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import com.tencent.mm.ui.widget.MMWebView;

import unnamed.WebChromeClientBase;

public interface IMMWebChromeClient {
	public WebChromeClientBase create(MMWebView mmWebview, IMMWebChromeClientCallback mmWebChromeClientCallback);

	public class Factory {
		/**
		 * Null until some code assigns an implementation.
		 */
		public static IMMWebChromeClient sInstance;
	}
}
