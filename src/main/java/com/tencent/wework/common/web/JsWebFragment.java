package com.tencent.wework.common.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;
import com.tencent.wework.common.web.jsapi.devKit.JsExtFuncRegister;
import com.tencent.wwl.jsfunext.api.ExtUIFragmentLifecycleCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseBluetoothAdapterApi;
import unnamed.CreateMeetingJsFunction;
import unnamed.EnterMeetingHandler;
import unnamed.FloatWebFragmentCache;
import unnamed.GetContextJsApi;
import unnamed.IWebView;
import unnamed.JsApiFunction;
import unnamed.NavigateToAddCustomerInterface;
import unnamed.Request3rdAppCommand;
import unnamed.SelectExternalContactJsApi;

/**
 * The web page of the JS web screens: the top bar with the page's title and the web view that
 * loads the page's url, both from the screen's extras ("extra_web_title", "extra_web_url"). Back
 * goes back in the page's history before it leaves the page. A page can be kept alive for the
 * float window and shown again by a later screen. The page's JS-SDK calls go to its bridge
 * handler, which runs the function of the call's name.
 */
public class JsWebFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    public TopBarView mTopBar;
    public WwWebView mWebView;
    /** The page's JS-SDK bridge: the functions it calls, by name. */
    public JsWebHandler mJsHandler;
    /** The corp app the page configured itself as (the JS-SDK's agentConfig). */
    private final AgentConfigManager mAgentConfig = new AgentConfigManager();
    private String mTitle;
    private String mUrl;
    /** Whether the page shows the watermark over its content. */
    public boolean mOpenWaterMask;
    private View mDecorView;
    private ViewGroup mRootLayout;
    private String mFloatSavedUrl;
    private final List<ExtUIFragmentLifecycleCallback> mExtLifecycleCallbacks = new ArrayList<>();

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
        mJsHandler = new JsWebHandler(mWebView, 0, "", null, null);
        mWebView.addJavascriptInterface(mJsHandler, JsWebHandler.BRIDGE);
        addJsApis();
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    /** The app's JS-SDK functions, each under its own name, then the plug-ins' (JsExtFuncRegister). */
    private void addJsApis() {
        JsWebHandler page = mJsHandler;
        for (JsApiFunction function : new JsApiFunction[] {new GetContextJsApi(page), new CloseBluetoothAdapterApi(page),
                new EnterMeetingHandler(page, getActivity()), new Request3rdAppCommand(page),
                new SelectExternalContactJsApi(page, "selectExternalContact", mAgentConfig),
                new CreateMeetingJsFunction(page, this, mAgentConfig), new NavigateToAddCustomerInterface(page, mAgentConfig)}) {
            page.addJsInterface(function);
        }
        JsExtFuncRegister.INSTANCE.registerJsExtFuncInCoroutine(getActivity(), this, page);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        if (id == 1) {
            onBackClick();
        }
    }

    public IWebView getWebView() {
        return mWebView;
    }

    /** The address the page shows now; the one it was opened with until its view loads. */
    public String getCurrentWebUrl() {
        return mWebView != null && mWebView.getUrl() != null ? mWebView.getUrl() : mUrl;
    }

    public void refresh() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /** The window of the screen now showing this page (a kept page moves to a new screen). */
    public void DecorView(View decorView) {
        mDecorView = decorView;
    }

    public void setRootLayout(ViewGroup rootLayout) {
        mRootLayout = rootLayout;
    }

    /** Keeps this page for the float window under the url, so reopening the url shows it again. */
    public void setFloatSavedUrl(String url) {
        if (mFloatSavedUrl != null) {
            FloatWebFragmentCache.get().removeFragment(mFloatSavedUrl);
        }
        mFloatSavedUrl = url;
        FloatWebFragmentCache.get().putFragment(url, this);
    }

    /** A swipe back moved on: a kept page is kept under the address it shows now. */
    public void onSwipeBackUpdateUrl() {
        if (isFragmentSave()) {
            setFloatSavedUrl(getCurrentWebUrl());
        }
    }

    /** The page shrinks toward the float window from the point x where the swipe was released. */
    public void startRoundRectAnimation(int x) {
        if (mRootLayout != null) {
            mRootLayout.setPivotX(x);
            mRootLayout.setPivotY(mRootLayout.getHeight() / 2f);
            mRootLayout.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).start();
        }
    }

    /** Puts a plug-in's view over the page. */
    public void addView(View view, RelativeLayout.LayoutParams params) {
        ((ViewGroup) mRootView).addView(view, params);
    }

    public void removeView(View view) {
        ((ViewGroup) mRootView).removeView(view);
    }

    /** A plug-in follows the page's fragment lifecycle while registered. */
    public void registerFragmentLifecycleCallbacks(ExtUIFragmentLifecycleCallback cb) {
        mExtLifecycleCallbacks.add(cb);
    }

    public void unregisterFragmentLifecycleCallbacks(ExtUIFragmentLifecycleCallback cb) {
        mExtLifecycleCallbacks.remove(cb);
    }

    /** A screenshot of the page: the page has nothing of its own to add. */
    public void dealScreenShootEvent() {
    }

    /** The page's bridge lets go of its functions and the values the page handed back. */
    @Override
    public void onDestroyView() {
        if (mJsHandler != null) {
            mJsHandler.detach();
        }
        super.onDestroyView();
    }

    @Override
    public boolean handleBackKeyClicked() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // With no page to go back to, back leaves the page (the JS web screen hands the back key to it alone).
        onBackClick();
        return true;
    }
}
