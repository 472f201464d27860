package com.tencent.wework.common.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WwWebView;

/**
 * The web page of the JS web screens: the top bar with the page's title and the web view that
 * loads the page's url, both from the screen's extras ("extra_web_title", "extra_web_url"). Back
 * goes back in the page's history before it leaves the page.
 */
public class JsWebFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    public TopBarView mTopBar;
    public WwWebView mWebView;
    private String mTitle;
    private String mUrl;

    @Override
    public void initData(android.content.Context context, android.util.AttributeSet attrs) {
        super.initData(context, attrs);
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("extra_web_title");
            mUrl = args.getString("extra_web_url");
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.js_web_fragment, null);
    }

    @Override
    public void bindView() {
        super.bindView();
        mTopBar = mRootView.findViewById(R.id.top_bar_view);
        mWebView = mRootView.findViewById(R.id.web_view);
    }

    @Override
    public void initView() {
        super.initView();
        mTopBar.setButton(1, R.drawable.top_bar_search_delete_normal, -1);
        mTopBar.setButton(2, -1, mTitle);
        mTopBar.setOnButtonClickedListener(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        if (id == 1) {
            onBackClick();
        }
    }

    @Override
    public boolean handleBackKeyClicked() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
