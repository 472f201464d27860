package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import unnamed.IWebView;

/** The app's web view, on the X5 engine's WebView. */
public class WwWebView extends WebView implements IWebView {
    public WwWebView(Context context) {
        super(context);
    }

    public WwWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
