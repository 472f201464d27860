/*
 * Shows a web page in a WebView inside a SuperActivity, taking the URL, title and options from the
 * launching intent. Links are routed in steps. The launch tracker may handle a URL first; schemes
 * other than http, https and file are handed to other apps; and the start URL may be exchanged for
 * an authenticated one before loading. A top bar gives a close button and, when allowed, a menu to
 * copy the link, change font size or reload; a chosen size is saved to config and applied as text
 * zoom. Back walks page history until the start page, then closes through the result callback.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.common.web.R;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.setting.views.FontSizeSettingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccountManager;
import unnamed.ActivityTracker;
import unnamed.AppLogger;
import unnamed.AuthUrlChecker;
import unnamed.ConfigStore;
import unnamed.FeatureConfig;
import unnamed.FontSizeConfig;
import unnamed.Logger2;
import unnamed.SelectResultCallback;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.UrlAuthHelper;
import unnamed.WebIntentFactory;

public class AndroidWebViewActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, FontSizeSettingView.FontChangeListener {
    /**
     * Compared against the lowercased scheme, so "HTTPS" counts as handled in isInterceptUrl and
     * dispatchUrl.
     */
    private final static String[] HANDLED_SCHEMES = (new String[]{
            "http",
            "https",
            "file",
    });
    public final static String EXTRA_ONLY_OPEN = "extra_only_open";

    private final static String EXTRA_IS_TOPBAR_WHITE = "EXTRA_IS_TOPBAR_WHITE";
    public TopBarView mTopBar = null;
    public WebView mWebView = null;
    public ProgressBar mProgressBar = null;
    public String mUrl = null;
    public String mTitle = null;
    public boolean mIsOnlyOpen;
    public boolean mOpenWaterMask;

    public SelectResultCallback mIntentCallback;

    private DropdownMenu mDropdownMenu = null;

    /**
     * Comes from the extra "extra_has_do_more_op", which defaults to true, and decides whether the
     * top bar gets the more button with id 32.
     */
    private boolean mIsCanDoMore = false;

    public FontSizeSettingView mFontSetView;

    public boolean mIsTopbarBackgroundWhite = false;

    private static final String LOCAL_URL_PREFIX = "file://";

    /**
     * These ids are set on the dropdown items and matched again in onMenuAction.
     */
    public final static int COPYLINK_ID = 1;
    public final static int MODIFYFONT_ID = 2;
    public final static int REFRESH_ID = 3;

    private static final String TAG = "AndroidWebViewActivity";

    public static boolean isLocalUrl(String url) {
        return isFileUrl(url);
    }

    public static boolean isFileUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(LOCAL_URL_PREFIX);
    }

    public static void startWebViewActivity(Activity context, String url, String title, boolean onlyOpen, boolean isTopbarWhite) {
        Intent intent = WebIntentFactory.createIntent(context, url, title, true, null);
        intent.putExtra(EXTRA_ONLY_OPEN, onlyOpen);
        intent.putExtra(EXTRA_IS_TOPBAR_WHITE, isTopbarWhite);
        // Passing false means initData leaves mIsCanDoMore false, so this entry point shows no
        // more button.
        intent.putExtra("extra_has_do_more_op", false);
        WwUtil.startActivity(intent);
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    public void finishWithCallback() {
        handleFinish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void bindView() {
        mTopBar = (TopBarView) findViewById(R.id.top_bar_view);
        mWebView = ((WebView) findViewById(R.id.web_view));
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mFontSetView = (FontSizeSettingView) findViewById(R.id.font_size_setting_view);
        mFontSetView.setFontChangeListener(this);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        mUrl = getIntent().getStringExtra("extra_web_url");
        mTitle = getIntent().getStringExtra("extra_web_title");
        mIsCanDoMore = getIntent().getBooleanExtra("extra_has_do_more_op", true);
        // May rewrite mUrl and mTitle, so it must run after both are read from the intent, or the
        // intent values would overwrite its results.
        setTitleFromPath(mUrl);

        mIsOnlyOpen = getIntent().getBooleanExtra(EXTRA_ONLY_OPEN, false);
        mIsTopbarBackgroundWhite = getIntent().getBooleanExtra(EXTRA_IS_TOPBAR_WHITE, false);
        mIntentCallback = PendingMethod.getCallback(getIntent(), "extra_key_callback_activity");
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.android_web_activity_layout);
        return null;
    }

    public final void setTitleFromPath(String url) {
        Logger2.info(TAG, "formatUrl", url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("/")) {
            mUrl = LOCAL_URL_PREFIX + url;
            String realUrl = StringUtil.decode(mUrl).toString();
            mTitle = FileUtil.getFileName(realUrl);
        }
    }

    @Override
    public void initView() {
        updateTopbarView();

        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache.
        mWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        try {
            String cache_dir = getApplicationContext().getCacheDir().getAbsolutePath();
            mWebView.getSettings().setAppCachePath(cache_dir);
        } catch (Throwable t) {
            Logger2.info(TAG, "initView", t);
        }

        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setSavePassword(false);

        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page counts as loaded and the bar is hidden; any lower value shows
                // the bar with that progress.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String urlTile) {
                super.onReceivedTitle(view, urlTile);
                Logger2.info(TAG, "onReceivedTitle urlTile: ", urlTile, " mTitle: ", mTitle);
                // The page's own title goes to top bar button 2 only when no title came from the
                // intent or a file path.
                if (TextUtils.isEmpty(mTitle)) {
                    if (AndroidWebViewActivity.this.mTopBar != null) {
                        mTopBar.setButton(2, -1, urlTile);
                    }
                }
            }
        });

        // Cache and history are cleared before the first load, so each opening starts with no
        // earlier pages in the back list.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.setWebViewClient(new WebViewClient() {
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                Logger2.info(TAG, "doUpdateVisitedHistory url=" + url);
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            public void onPageFinished(WebView view, String url) {
                Logger2.info(TAG, "onPageFinished ", url);
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger2.warn(TAG, "onPageStarted url is: ", url);
                super.onPageStarted(view, url, favicon);
                // Runs for every started page and logs the whole back-forward list at that moment.
                logHistoryFromActivity(AndroidWebViewActivity.this, view);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger2.info(TAG, "onReceivedError ", failingUrl);
                if (isLocalUrl(failingUrl)) {
                    String path = failingUrl.substring(failingUrl.indexOf(LOCAL_URL_PREFIX) + LOCAL_URL_PREFIX.length(), failingUrl.length());
                    String html = FileUtil.readFileToString(path);
                    view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The launch handler gets first pick. Returning true means this activity
                // dispatched the URL itself; false lets the WebView load it as usual.
                boolean handled = ActivityTracker.getLaunch().handleUrlAction(AndroidWebViewActivity.this, url, mOpenWaterMask);
                Logger2.info(TAG, "shouldOverrideUrlLoading url: ", url, "handleFilePreview ret: ", handled);
                if (!handled) {
                    if (checkInterceptUrl(AndroidWebViewActivity.this, url)) {
                        dispatchUrlFromActivity(AndroidWebViewActivity.this, view, url);
                        return true;
                    }
                }
                return false;
            }
        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (mFontSetView != null) {
                    mFontSetView.setVisibility(View.GONE);
                }
                // Returning false leaves the touch to the WebView, so scrolling and taps still
                // work while the font panel closes.
                return false;
            }
        });

        // removeJavascriptInterface exists only from API level 11.
        if (Build.VERSION.SDK_INT >= 11) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        mWebView.setDownloadListener(new DownloadListener() {
            // Downloads are not saved here; the URL goes to whichever app answers an ACTION_VIEW
            // intent.
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Logger2.info(TAG, "onDownloadStart ", url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                WwUtil.startActivity(intent);
            }
        });

        // The panel starts with the item from FontSizeConfig, whereas showFontSizeSetting later
        // selects from FeatureConfig.
        mFontSetView.setSelectedItem(FontSizeConfig.getInstance().getFontItem());

        loadUrl(mWebView, mUrl);
    }

    public final void loadUrl(WebView webView, String url) {
        Logger2.info(TAG, "loadUrl", url);
        if (webView == null) {
            return;
        }

        try {
            // File pages get UTF-8 as the default text encoding, and the setting stays on the
            // WebView for later loads.
            if (isFileUrl(url)) {
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
            }

            checkAndRedirectUrl(webView, url);
        } catch (Throwable e) {
            Logger2.warn(TAG, "loadUrl url: ", url, e);
        }

    }

    public static boolean checkInterceptUrl(AndroidWebViewActivity activity, String url) {
        return activity.isInterceptUrl(url);
    }

    public static void dispatchUrlFromActivity(AndroidWebViewActivity activity, WebView webView, String url) {
        activity.dispatchUrl(webView, url);
    }

    // True for schemes the WebView does not handle, or for the start URL when it needs auth
    public final boolean isInterceptUrl(String url) {
        if (url == null) {
            return false;
        }

        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            return false;
        }

        List<String> handledSchemes = Arrays.asList(HANDLED_SCHEMES);
        // For "tel:123" the scheme "tel" is not in the list, so the URL is intercepted. An http
        // link that is not the start URL gives false, and the WebView loads it.
        boolean isHandledSchemes = handledSchemes.contains(uri.getScheme().toLowerCase());
        if (!isHandledSchemes) {
            return true;
        }

        // Only an exact match with mUrl asks AuthUrlChecker; a start URL that needs auth is
        // intercepted so that dispatchUrl routes it through checkAndRedirectUrl.
        if (TextUtils.equals(url, mUrl)) {
            return AuthUrlChecker.needsAuth(url);
        }

        return false;
    }

    public final void dispatchUrl(WebView webView, String url) {
        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            return;
        }

        List<String> handledSchemes = Arrays.asList(HANDLED_SCHEMES);
        boolean isHandledSchemes = handledSchemes.contains(uri.getScheme().toLowerCase());
        // Handled schemes go through loadUrl and so through the auth and prefix checks in
        // checkAndRedirectUrl; any other scheme becomes an ACTION_VIEW intent for another app.
        if (isHandledSchemes) {
            Logger2.info(TAG, "load :", url);
            loadUrl(webView, url);
        } else {
            Logger2.info(TAG, "load safety:", url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            WwUtil.startActivity(intent);
        }
    }


    public final void checkAndRedirectUrl(final WebView webView, String transUrl) {
        // The start URL takes the auth path; any other URL is loaded only if it begins with an
        // accepted prefix.
        if (TextUtils.equals(transUrl, mUrl)) {
            Logger2.debug(TAG, "checkAndRedirectUrl", "default", transUrl);
            if (AuthUrlChecker.needsAuth(transUrl)) {
                // Asynchronous: the page loads only when the callback delivers a non-null URL, so
                // a null result leaves the page unloaded.
                UrlAuthHelper.authUrl(transUrl, AccountManager.getInstance().getLoginUserId(), new UrlAuthHelper.AuthCallback() {
                    public void onUrlAuthed(final String transedUrl, WwLoginKeys.LoginKeys newKeys) {
                        Logger2.debug(TAG, "checkAndRedirectUrl", "AUTH_TYPE_ST", transedUrl);
                        if (transedUrl != null) {
                            loadUrlFromActivity(AndroidWebViewActivity.this, webView, transedUrl);
                        }
                    }
                });
            } else {
                if (transUrl != null) {
                    doLoadUrl(webView, transUrl);
                }
            }
        } else {
            Logger2.debug(TAG, "checkAndRedirectUrl", transUrl);
            if (transUrl != null) {
                if (transUrl.startsWith("http://") || transUrl.startsWith("https://") || transUrl.startsWith("file:///")) {
                    doLoadUrl(webView, transUrl);
                }
            }
        }
    }

    public static void loadUrlFromActivity(AndroidWebViewActivity activity, WebView webView, String url) {
        // Static bridge used from the auth callback; it skips checkAndRedirectUrl, so the
        // authenticated URL loads without another auth round.
        activity.doLoadUrl(webView, url);
    }

    public final void doLoadUrl(WebView webView, String url) {
        Logger2.debug(TAG, "doLoadUrl transUrl", url);
        webView.loadUrl(url);
    }

    public static void logHistoryFromActivity(AndroidWebViewActivity activity, WebView webView) {
        activity.logBackForwardHistory(webView);
    }

    public final void logBackForwardHistory(WebView view) {
        // Works on a copy of the history, so the loop reads a fixed list even while the WebView
        // navigates.
        WebBackForwardList list = view.copyBackForwardList();
        if (list != null) {
            int size = list.getSize();
            for (int i = 0; i != size; i++) {
                WebHistoryItem item = list.getItemAtIndex(i);
                if (item == null) {
                    AppLogger.info(TAG,
                            String.format("History#%1$d: null url", i));
                } else {
                    AppLogger.info(TAG,
                            String.format("History#%1$d: %2$s - %3$s", i,
                                    item.getTitle(), item.getUrl()));
                }
            }
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View v, int buttonId) {
        // Button 1 is the close button and 32 the more button set in updateTopbarView; other ids
        // are ignored.
        if (buttonId == 1) {
            finishWithCallback();
        } else {
            //更多操作按钮
            if (buttonId == 32) {
                doMore(v);
            }
        }

    }

    public final void initDropdownMenuOnce() {
        // Builds a new menu and listener each time doMore calls it.
        mDropdownMenu = new DropdownMenu(this, getResources().getDimensionPixelSize(R.dimen.webview_dailog_width));
        mDropdownMenu.setOnItemClickListener((view, menuview, position, id) -> onDropdownItemSelected(view, menuview, position, id));

        List<DropdownMenu.ItemData> ds = new ArrayList<>();
        //显示复制和字体菜单
        if (mIsOnlyOpen) {
            ds.clear();
            ds.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_copy_item, WwUtil.getString(R.string.web_link_op_copylink), COPYLINK_ID));
            ds.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_modfont_item, WwUtil.getString(R.string.web_link_op_modfont), MODIFYFONT_ID));
            ds.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_refresh_item, WwUtil.getString(R.string.web_link_op_refresh), REFRESH_ID));
        }
        mDropdownMenu.setItems(ds);
    }

    private void onDropdownItemSelected(AdapterView<?> parent, View v, int position, long id) {
        onMenuAction(id);
    }

    public final void doMore(View v) {
        initDropdownMenuOnce();
        mDropdownMenu.show(v);
    }

    public void onMenuAction(long id) {
        switch ((int) id) {
            case COPYLINK_ID:
                copyLink();
                break;
            case MODIFYFONT_ID:
                showFontSizeSetting();
                break;
            case REFRESH_ID:
                onRefresh();
                break;
            default:
                break;
        }
    }

    public void copyLink() {
        // Copies the URL the WebView shows now, which may differ from mUrl after navigation, or an
        // empty string when there is no WebView.
        WwUtil.copyToClipboard("weblinkurl", this.getCurrentUrl());
        ToastUtil.show(WwUtil.getString(R.string.has_copied), 1);
    }

    public void showFontSizeSetting() {
        if (this.mFontSetView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the panel is hidden and shown again before
            // its selection is set.
            this.mFontSetView.setVisibility(8);
            this.mFontSetView.setVisibility(0);
            this.mFontSetView.setSelectedItem(FeatureConfig.getInstance().getFontEngineFontSize());
            this.mFontSetView.bringToFront();
            this.mFontSetView.invalidate();
        }
    }

    @Override
    public void onFontChanged(int fontItemType) {
        int newFontSize = 0;
        WebSettings webSettings = mWebView.getSettings();
        // Types 1 to 5 map to a text zoom from FontSizeConfig. Any other type leaves 0, so nothing
        // is saved or applied, though the page still reloads and the panel hides.
        if(fontItemType == 1){
            newFontSize = FontSizeConfig.getTextZoom(1);
        }else if(fontItemType == 2){
            newFontSize = FontSizeConfig.getTextZoom(2);
        }else if(fontItemType == 3){
            newFontSize = FontSizeConfig.getTextZoom(3);
        }else if(fontItemType == 4){
            newFontSize = FontSizeConfig.getTextZoom(4);
        }else if(fontItemType == 5){
            newFontSize = FontSizeConfig.getTextZoom(5);
        }
        if(newFontSize != 0){
            // Saved under "web_view_font_config" before being applied, so the choice outlives this
            // screen.
            ConfigStore.getInstance().getCommonConfig().setValue("web_view_font_config", FontSizeConfig.toConfigValue(newFontSize));
            webSettings.setTextZoom(newFontSize);
        }
        mWebView.reload();
        if(mFontSetView != null){
            mFontSetView.setVisibility(View.GONE);
        }
    }

    public void handleFinish() {
        if (mIntentCallback != null) {
            // Reports Activity.RESULT_OK (-1), wrapped in an Integer array, to the callback taken
            // from the intent before closing.
            mIntentCallback.onCallback(AndroidWebViewActivity.this, new Integer[]{Activity.RESULT_OK});
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mUrl is already set while the base class sets up the
        // activity.
        mUrl = getIntent().getStringExtra("extra_web_url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key is handled, and goBackOrFinish always consumes
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return goBackOrFinish();
        }
        return super.onKeyDown(keyCode, event);
    }


    public final String getCurrentUrl() {
        // WebView.getUrl may itself return null before any page has loaded.
        return mWebView != null ? mWebView.getUrl() : "";
    }

    public final boolean goBackOrFinish() {
        if (mWebView.canGoBack() && !mWebView.getUrl().contains(mUrl)) {
            mWebView.goBack();
        } else {
            handleFinish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy tears down the rest of the activity.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    public void onRefresh() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }


    public void updateTopbarView() {
        if (mIsTopbarBackgroundWhite) {
            mTopBar.setDefaultWhiteStyle("");
        }
        // Button 1 gets the close icon, button 2 the title, and button 32 the more icon, blue on a
        // white bar; these are the ids onTopBarViewButtonClicked checks.
        mTopBar.setButton(1, R.drawable.top_bar_search_delete_normal, -1);
        mTopBar.setButton(2, -1, mTitle);
        if (mIsCanDoMore) {
            mTopBar.setButton(32, mIsTopbarBackgroundWhite ? R.drawable.top_bar_more_blue : R.drawable.svg_topbar_icon_more, 0, false);
        }
        updateWaterMask();
        mTopBar.setOnButtonClickedListener(this);
    }
}
