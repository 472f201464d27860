/*
 * A web view that, during construction, enables JavaScript, allows mixed content in compatibility
 * mode, installs the default chrome and view clients, and appends the app's user-agent suffix when
 * it is missing. The nested Factory calls initTbsSettings before each instance is created or
 * looked up and then sets inited. The overload taking a boolean also stores it in reflectExecJS.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;

import com.tencent.mm.pluginsdk.ui.tools.WebViewUtil;
import com.tencent.mm.ui.widget.MMWebView;

import unnamed.WebViewClientBase;

public class MMWebViewWithJsApi extends MMWebView {
	private boolean mCleanOnDetached = true;

	public MMWebViewWithJsApi(Context p1) {
		this(p1, null);
	}

	public MMWebViewWithJsApi(Context p1, AttributeSet p2) {
		this(p1, p2, 0);
	}

	public MMWebViewWithJsApi(Context p1, AttributeSet p2, int p3) {
		super(p1, p2, p3);
		removeJavascriptInterface();
		getSettings().setJavaScriptEnabled(true);
		getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		// The chrome client receives this view so it can take its Activity context, so the view
		// must be constructed with an Activity.
		setDefaultWebChromeClient();
		setDefaultWebViewClient();
		fixUserAgent();
	}

	private void setDefaultWebViewClient() {
		setWebViewClient(new MMWebViewClientCompat());
	}

	private void setDefaultWebChromeClient() {
		setWebChromeClient(new MMWebChromeClient(this));
	}

	/**
	 * Checking isWeChatUserAgent first keeps the suffix from being appended a second time when the
	 * string already passes that check.
	 */
	private void fixUserAgent() {
		String originUA = getSettings().getUserAgentString();
		if (!WebViewUtil.isWeChatUserAgent(originUA)) {
			String ua = WebViewUtil.appendUserAgent(getContext(), originUA);
			getSettings().setUserAgentString(ua);
		}
	}

	@Override
	public void setWebViewClient(WebViewClientBase p1) {
		super.setWebViewClient(p1);
	}

	public void setCleanOnDetached(boolean p1) {
		mCleanOnDetached = p1;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void loadData(String p1, String p2, String p3) {
		super.loadData(p1, p2, p3);
	}

	@Override
	public void loadDataWithBaseURL(String p1, String p2, String p3, String p4, String p5) {
		super.loadDataWithBaseURL(p1, p2, p3, p4, p5);
	}

	public static class Factory {
		public static MMWebViewWithJsApi create(Context p1) {
			return create(p1, null, 0);
		}

		public static MMWebViewWithJsApi create(Context p1, AttributeSet p2) {
			return create (p1, p2, 0);
		}

		public static MMWebViewWithJsApi create(Context p1, AttributeSet p2, int p3) {
			// initTbsSettings always runs before the view is constructed.
			MMWebViewWithJsApi.initTbsSettings(p1);
			MMWebViewWithJsApi v = new MMWebViewWithJsApi(p1, p2, p3);
			v.inited=true;
			return v;
		}

		public static MMWebViewWithJsApi create(Context p1, boolean p2) {
			MMWebViewWithJsApi.initTbsSettings(p1);
			MMWebViewWithJsApi v = new MMWebViewWithJsApi(p1);
			v.inited = true;
			v.reflectExecJS = p2;
			return v;
		}

		/**
		 * The cast throws ClassCastException if the view with that id is not an
		 * MMWebViewWithJsApi, and a NullPointerException follows if no view has that id.
		 */
		public static MMWebView findViewById(Activity p0, int p1) {
			MMWebViewWithJsApi.initTbsSettings(p0);
			MMWebViewWithJsApi v=(MMWebViewWithJsApi)p0.findViewById(p1);
			v.inited=true;
			return v;
		}

		public static MMWebViewWithJsApi findViewById(Context p1, View view, int p2) {
			MMWebViewWithJsApi.initTbsSettings(p1);
			MMWebViewWithJsApi v=(MMWebViewWithJsApi)view.findViewById(p2);
			v.inited=true;
			return v;
		}

	}

}
