/*
 * Stand-in for the mini-program runtime's web view (a host that can't be had here): the X5 web
 * view, whose page clients the runtime's clients (WebViewClientBase) are.
 */
package com.tencent.mm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class MMWebView extends WebView {
    public MMWebView(Context context) {
        super(context);
    }

    public MMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
