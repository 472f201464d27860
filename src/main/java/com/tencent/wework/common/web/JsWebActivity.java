/*
 * Hosts a JsWebFragment web page inside an activity. Static helpers build launch intents whose
 * extras (URL, title, auth and display flags) are read back in onCreate and initData. onCreate
 * loads web-related flags from settings and copies verify-page, back-forbid, app id and window
 * extras into fields before super.onCreate. initData then picks the fragment: one held by
 * FloatWebFragmentCache for the URL, or a new one. initView either attaches it or opens a
 * MultiWindows window keyed by the app id. The static mUrlString is shared between intent builders
 * and initData, so the float-window lookup sees the most recently built or launched URL.
 */
package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.wework.api.API;
import com.tencent.wework.api.config.AppRouter;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.api.MultiWindows_WindowUri;
import com.tencent.wework.common.web.multiWindows.MultiWindows;
import com.tencent.wework.common.web.zipApp.ZipAppManager;
import com.tencent.wework.msg.api.ConversationApi;
import com.tencent.wework.msg.views.floatwindow.floatwindow.FloatWindowUtils;
import com.tencent.weworklocal.foundation.logic.ConvTransferHelper;
import com.tencent.weworklocal.foundation.logic.SM4DatabaseMigratorHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarConfigHelper;
import unnamed.Logger2;
import unnamed.IntentCallback;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.AppAvailabilityManager;
import unnamed.AppBrandConfig;
import unnamed.ColorIds;
import unnamed.FeatureFlags2;
import unnamed.ThreadUtil;
import unnamed.ViewUtil;
import unnamed.WebAppManager;
import unnamed.WindowUriHelper;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.FloatWebFragmentCache;
import unnamed.WebPageParams;
import unnamed.IWebView;
import unnamed.IWebSchemeInterface;
import unnamed.IWebViewCallback;
import unnamed.StyleIds;
import unnamed.ReportResultListener;
import unnamed.SwipeBackListener;

public class JsWebActivity extends SuperActivity implements ReportResultListener, SwipeBackListener {
    /**
     * The builders and initData below use the literal key strings rather than these constants, so
     * changing a value here does not change what they write or read.
     */
    public static final String EXTRA_WEB_REQUEST_URL = "extra_web_url";
    public static final String EXTRA_WEB_SUB_TITLE = "extra_web_sub_title";
    public static final String EXTRA_WEB_TITLE = "extra_web_title";
    private static final String TAG = "JsWebActivity";
    /**
     * Static, so every instance shares it: buildIntent and buildVerifyPageIntent write it,
     * initData overwrites it from the launch intent, and it keys the float-window cache lookup and
     * the float-window checks.
     */
    private static String mUrlString;
    private static FloatWindowUtils mFloatWindowUtils = FloatWindowUtils.getInstance();
    private static List<IWebSchemeInterface> iWebSchemeInterfaces = new ArrayList();
    /**
     * Process-wide list filled by addWebViewCallback; an entry stays until removeWebViewCallback
     * is called with the same instance, and adding one twice keeps two entries because it is a
     * plain ArrayList.
     */
    private static List<IWebViewCallback> iWebViewCallbackList = new ArrayList();
    /**
     * Read from extra_key_on_web_finish in initData; finish invokes it and then drops it.
     */
    private IntentCallback mIntentCallback;
    private boolean mIsForbidBack;
    private boolean mIsForceVerifyPage;
    private boolean mIsVerifyPage;
    /**
     * Read from extra_open_app_id, 0 when absent; its decimal string is the MultiWindows key used
     * to open, query and destroy windows for this activity.
     */
    private long agentId = 0;
    /**
     * Set only when the launch intent carried a WindowExtra parcelable; it decides whether
     * initView opens a multi-window and where onActivityResult sends results.
     */
    private MultiWindows.WindowExtra windowExtra = null;
    private MultiWindows_WindowUri windowUri = null;
    public ViewGroup mRootLayout = null;
    /**
     * Replaced in initData by a cached or new fragment; getWebView may create one earlier, and
     * onDestroy clears it.
     */
    private JsWebFragment mFragment = null;
    private String mTransLanguageType = "";
    private boolean mEnableTranslate = false;

    /**
     * Starts from the application context with extras requesting a session key and carrying the
     * apply type and jump URL; going through buildIntent also stores url into mUrlString.
     */
    public static void startWebActivityForWorkflow(String title, String url, int applyTypeId, String jumpUrlForWin) {
        Logger2.info(TAG, "startWebActivityForWorkflow: ", title, url);
        Intent intent = buildIntent(WwUtil.appContext, title, url);
        intent.putExtra("extra_reqest_session_key", true);
        intent.putExtra("extra_apply_type", applyTypeId);
        intent.putExtra("extra_jump_url", jumpUrlForWin);
        WwUtil.startActivityFromApp(intent);
    }

    // True when the URL's host is in the built-in list or in the configured domain list.
    public static boolean isAllowedHost(String urlString) {
        boolean canIntercept = false;
        if (urlString == null) {
            return false;
        }
        Uri uri = Uri.parse(urlString);
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        // A URL with no host, such as a bare path, is rejected before either list is consulted.
        if (StringUtil.isEmpty(host)) {
            return false;
        }
        String[] intercept_array = "docs.office.example;drive.office.example;mail.office.example;conf-room.office.example;cube.partner.example;test.cicd.conf.example;conf.example;portal.office.example;open.portal.office.example;app.portal.office.example;developer.portal.office.example;mp.office.example;oa.corp.example;oss.intranet.example;".split(";");
        // The configured list uses the same semicolon-separated form; a missing option is turned
        // into an empty string so split is not called on null.
        String new_intercept_domain_cfg = CalendarConfigHelper.get().getSaasConfigOption("enable_webview_imitation_native_domain_list");
        if (new_intercept_domain_cfg == null) {
            new_intercept_domain_cfg = "";
        }
        String[] new_intercept_array = new_intercept_domain_cfg.split(";");
        // A host in either list is enough, and both lookups pass true to containsString.
        if (WwUtil.containsString(intercept_array, host, true) || WwUtil.containsString(new_intercept_array, host, true)) {
            canIntercept = true;
        }
        return canIntercept;
    }

    /**
     * A null context falls back to the application context, so callers without an activity can
     * still build the intent.
     */
    public static Intent buildIntent(Context context, String title, String url) {
        if (context == null) {
            context = WwUtil.appContext;
        }
        Intent intent = new Intent(context, JsWebActivity.class);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        // initData refreshes this static from its own intent's URL extra before looking up a
        // float-window fragment.
        mUrlString = url;
        return intent;
    }

    /**
     * info is read field by field and must not be null; its display and auth settings are layered
     * on top of the title and URL from buildIntent.
     */
    public static Intent buildIntentFromInfo(Context context, WebPageParams info) {
        Intent intent = buildIntent(context, info.title, info.url);
        intent.putExtra("extra_web_hide_collect", info.hideCollect);
        intent.putExtra("extra_auth_type", info.authType);
        intent.putExtra("key_forceshowmoreaction", info.forceShowMoreAction);
        intent.putExtra("KEY_hidenRightMenuId", info.hiddenRightMenuId);
        intent.putExtra("extra_open_app_id", info.openAppId);
        return intent;
    }

    /**
     * Verify-page intents bypass buildIntent, so no title extra is set; the force flag read in
     * onCreate disables swipe-back and makes onKeyDown send the task to the background, and its
     * key string must match the one read there exactly.
     */
    public static Intent buildVerifyPageIntent(Context context, String url, boolean isForceVerifyPage) {
        Intent intent = new Intent(context, JsWebActivity.class);
        intent.putExtra("extra_web_url", url);
        intent.putExtra("extra_web_force_verfiy_page", isForceVerifyPage);
        intent.putExtra("extra_web_verify_page", true);
        intent.putExtra("extra_only_show_left_close_button", true);
        mUrlString = url;
        return intent;
    }

    public static void startWebActivityForBarAdd(Context context, int requestCode, String title, String url, String imageContentUrl, boolean is_bottom_select, long appId) {
        Logger2.info(TAG, "startWebActivityForBarAdd: ", title, Logger2.safeUrl(url), requestCode, is_bottom_select);
        // When AppRouter handles the URL itself, no activity is started.
        if (API.getService(AppRouter.class).route(url)) {
            return;
        }
        String title_non_null = StringUtil.nonNull(title);
        String url_non_null = StringUtil.nonNull(url);
        String imageContentUrl_non_null = StringUtil.nonNull(imageContentUrl);
        Intent intent = JsWebLauncher.createIntent(context, title_non_null, url_non_null);
        intent.putExtra("extra_web_image_content_url", imageContentUrl_non_null);
        intent.putExtra("extra_web_bottom_select", is_bottom_select);
        intent.putExtra("extra_web_app_id_from_bar_add", appId);
        // A positive requestCode starts the page for a result through the given context; zero or a
        // negative code starts it in a new task with no result.
        if (requestCode > 0) {
            WwUtil.startActivitySafelyDefault(context, requestCode, intent);
        } else {
            WwUtil.startActivitySafelyNewTask(context, intent);
        }
    }

    public static void startWebActivityForCommon(Context context, String title, String url, int auth_type, boolean is_hide_collect) {
        Logger2.info(TAG, "startWebActivityForCommon: ", title, url);
        String title_non_null = StringUtil.nonNull(title);
        String url_non_null = StringUtil.nonNull(url);
        // Only the auth type and the hide-collect flag are added beyond the title and URL.
        Intent intent = buildIntent(context, title_non_null, url_non_null);
        intent.putExtra("extra_web_hide_collect", is_hide_collect);
        intent.putExtra("extra_auth_type", auth_type);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    public static void startWebActivityForCommonDefault(Context context, String title, String url) {
        // Defaults are auth type 0 and the collect action hidden.
        startWebActivityForCommon(context, title, url, 0, true);
    }

    /** Opens the page as startWebActivityForCommonDefault does (the live rooms call it so). */
    public static void start(Context context, String title, String url) {
        startWebActivityForCommonDefault(context, title, url);
    }

    public static void startWebActivityBasic(final Context context, String title, String url, String imageContentUrl, boolean is_hide_collect, String requestBanner, long appId, Intent extras) {
        // Same as startWebActivityWithSendAuth with sendAuth false, which in turn passes an empty
        // report uid to startWebActivityWithExtras.
        startWebActivityWithSendAuth(context, title, url, imageContentUrl, is_hide_collect, requestBanner, appId, false, extras);
    }

    public static void startWebActivityWithSendAuth(Context context, String title, String url, String imageContentUrl, boolean is_hide_collect, String requestBanner, long appId, boolean sendAuth, Intent extras) {
        startWebActivityWithExtras("", context, title, url, imageContentUrl, is_hide_collect, requestBanner, appId, sendAuth, extras);
    }

    public static void startWebActivityWithExtras(String uid, final Context context, String title, String url, String imageContentUrl, boolean is_hide_collect, String requestBanner, long appId, boolean sendAuth, Intent extras) {
        Logger2.info(TAG, "startWebActivityForCommon: ", title, url);
        String title_non_null = StringUtil.nonNull(title);
        String url_non_null = StringUtil.nonNull(url);
        String imageContentUrl_non_null = StringUtil.nonNull(imageContentUrl);
        Intent intent = buildIntent(context, title_non_null, url_non_null);
        intent.putExtra("extra_report_uid", uid);
        // Caller extras are merged after the title, URL and report uid but before the fixed keys.
        // Extras can therefore replace those three, while the fixed keys written below override
        // any caller value with the same name.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("extra_web_image_content_url", imageContentUrl_non_null);
        intent.putExtra("extra_web_hide_collect", is_hide_collect);
        intent.putExtra("extra_reqest_banner", requestBanner);
        // appId becomes agentId in onCreate and so selects the MultiWindows key.
        intent.putExtra("extra_open_app_id", appId);
        intent.putExtra("extra_open_send_auth", sendAuth);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    public static void startFloatWebActivity(Context context, String title, String url) {
        // Float-window launch with no report info, so no report uid extra is written.
        startWebActivityForFloatWindow(null, context, title, url);
    }

    public static void startWebActivityForFloatWindow(ConversationApi.ConversationReportInfo reportInfo, Context context, String title, String url) {
        Logger2.info(TAG, "startWebActivityForFloatWindow: ", title, url);
        String title_non_null = StringUtil.nonNull(title);
        String url_non_null = StringUtil.nonNull(url);
        Intent intent = buildIntent(context, title_non_null, url_non_null);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of this activity in
        // the task is reused with the activities above it cleared.
        intent.addFlags(67108864);
        intent.putExtra("extra_web_hide_collect", true);
        if (reportInfo != null) {
            intent.putExtra("extra_report_uid", reportInfo.reportUid);
        }
        intent.putExtra("extra_auth_type", 0);
        String root = "file://" + ZipAppManager.INSTANCE.getZipAppRootDir() + "/";
        // Local zip-app pages carry their window description along with the intent.
        if (url_non_null.startsWith(root)) {
            String relativeUrl = url_non_null.substring(root.length());
            int index_ = relativeUrl.indexOf("/");
            MultiWindows.WindowExtra windowExtra2 = ZipAppManager.INSTANCE.getWindowExtra(relativeUrl.substring(0, index_), url_non_null);
            intent.putExtra("WindowExtra", windowExtra2);
            // The window key is derived from the WindowExtra's own URL; onCreate restores both
            // parcelables into windowExtra and windowUri.
            intent.putExtra("WindowUri", new MultiWindows_WindowUri(WindowUriHelper.INSTANCE.getWindowKey(windowExtra2.getUrl()), windowExtra2.getUrl()));
        }
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    public static void startWebActivityWithCookie(Context context, String title, String url, String imageContentUrl, boolean is_hide_collect, String requestBanner, String cookie) {
        String title_non_null = StringUtil.nonNull(title);
        String url_non_null = StringUtil.nonNull(url);
        String imageContentUrl_non_null = StringUtil.nonNull(imageContentUrl);
        // No app id extra is written, so agentId stays 0 for pages opened this way.
        Intent intent = buildIntent(context, title_non_null, url_non_null);
        intent.putExtra("extra_web_image_content_url", imageContentUrl_non_null);
        intent.putExtra("extra_web_hide_collect", is_hide_collect);
        intent.putExtra("extra_reqest_banner", requestBanner);
        intent.putExtra("extra_request_cookie", cookie);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    @Override
    public boolean shouldShowWaterMask() {
        JsWebFragment jsWebFragment = this.mFragment;
        // With no fragment yet there is no watermark.
        if (jsWebFragment == null) {
            return false;
        }
        return jsWebFragment.mOpenWaterMask;
    }

    @Override
    public boolean isToDealScreenShootEvent() {
        return true;
    }

    public void setFragment(JsWebFragment fragment) {
        this.mFragment = fragment;
    }

    public static void addWebViewCallback(IWebViewCallback iWebViewCallback) {
        iWebViewCallbackList.add(iWebViewCallback);
    }

    public static void removeWebViewCallback(IWebViewCallback iWebViewCallback) {
        iWebViewCallbackList.remove(iWebViewCallback);
    }

    public static void startOpenApiUrlWithContext(Context context, String appId, String url, String className, boolean isH5App, Intent extras) {
        AppAvailabilityManager.get().startOpenApiUrl(context, appId, url, className, isH5App, 0L, extras);
    }

    public static void startOpenApiUrl(String appId, String url) {
        AppAvailabilityManager.get().startOpenApiUrl(appId, url, 0L);
    }

    @Override
    public void onSwipeBackStart() {
        // Global flag read by dispatchTouchEvent, which starts the round-rect animation when the
        // finger lifts.
        FloatWindowUtils.sSwipeBackStarted = true;
    }

    public void clearIntentCallback() {
        if (this.mIntentCallback != null) {
            this.mIntentCallback = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 1 is MotionEvent.ACTION_UP. The animation starts at the lift x position only for
        // a fragment kept for the float window and only while float animation is enabled; the flag
        // is not reset here.
        if (ev.getAction() == 1 && FloatWindowUtils.sSwipeBackStarted) {
            SuperFragment fragment = this.mFragment;
            if ((fragment != null && fragment.isFragmentSave()) && FloatWindowUtils.isFloatAnimationEnabled()) {
                this.mFragment.startRoundRectAnimation((int) ev.getX());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSwipeBackEnd() {
    }

    public long getAgentId() {
        return this.agentId;
    }

    @Override
    public void dealScreenShootEvent() {
        // Relies on mFragment being set, which holds from initData until onDestroy clears it.
        this.mFragment.dealScreenShootEvent();
    }

    public String getCurrentWebUrl() {
        // Same precondition on mFragment as dealScreenShootEvent.
        return this.mFragment.getCurrentWebUrl();
    }

    @Override
    public void onReportResult(int result) {
        // A timestamp is sent only when result is 1001, otherwise 0; mReportUid is read from
        // extra_report_uid in initData.
        ConversationApi.get().reportResult(result, result == 1001 ? System.currentTimeMillis() : 0, this.mReportUid);
    }

    /**
     * Subclasses returning true skip the web theme, suppress transitions on start and finish, and
     * start with the content view invisible.
     */
    public boolean isTranslucent() {
        return false;
    }

    public IWebView getWebView() {
        // Lets a caller reach a web view before initData, which then replaces mFragment with a
        // cached or new fragment.
        if (this.mFragment == null) {
            this.mFragment = new JsWebFragment();
        }
        return this.mFragment.getWebView();
    }

    @Override
    public void finish() {
        if (isTranslucent()) {
            overridePendingTransition(0, 0);
        }
        // The finish callback runs before super.finish and is cleared afterwards, so a later
        // finish call does not invoke it again.
        IntentCallback selectCallback = this.mIntentCallback;
        if (selectCallback != null) {
            selectCallback.onCallback(this, new Object[0]);
        }
        this.mIntentCallback = null;
        super.finish();
    }

    @Override
    public int getTopBarBackgroundColor() {
        // A caller-supplied extra_tab_nav_bar_color overrides the default top bar color.
        return getIntent().getIntExtra("extra_tab_nav_bar_color", WwUtil.getColor(ColorIds.top_bar_background));
    }

    public void refresh() {
        JsWebFragment jsWebFragment = this.mFragment;
        if (jsWebFragment != null) {
            jsWebFragment.refresh();
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Intent launchIntent = getIntent();
        String launchUrl = launchIntent.getStringExtra("extra_web_url");
        // Only a non-null URL extra replaces the static; otherwise the value from the most recent
        // builder call stays in use.
        if (launchUrl != null) {
            mUrlString = launchUrl;
        }
        // The content view is passed to fragments kept for the float window as their root layout.
        this.mRootLayout = (ViewGroup) findViewById(android.R.id.content);
        // Reuse a fragment kept alive by the float window for the same URL.
        SoftReference<JsWebFragment> reference = FloatWebFragmentCache.get().getFragment(mUrlString);
        if (reference != null) {
            // A soft reference that has been cleared yields null here, which falls through to
            // creating a new fragment below.
            this.mFragment = reference.get();
        } else {
            this.mFragment = null;
        }
        JsWebFragment jsWebFragment = this.mFragment;
        if (jsWebFragment != null) {
            // A reused fragment is rebound to this activity's decor view and root layout and stays
            // marked as kept.
            jsWebFragment.DecorView(getWindow().getDecorView());
            this.mFragment.setFragmentSave(true);
            this.mFragment.setRootLayout(this.mRootLayout);
            this.mFragment.setFloatSavedUrl(mUrlString);
        }
        if (isTranslucent()) {
            overridePendingTransition(0, 0);
            // 4 is View.INVISIBLE, so translucent variants start with their content hidden.
            ViewUtil.setVisibilitySafe(this.mRootLayout, 4);
        }
        if (this.mFragment == null) {
            this.mFragment = new JsWebFragment();
            // A new fragment is kept for the float window only when FloatWindowUtils recognises
            // the URL; updateFloatWindowState applies the same rule later.
            if (mFloatWindowUtils.isFloatWindowUrl(mUrlString)) {
                this.mFragment.setFragmentSave(true);
                this.mFragment.setRootLayout(this.mRootLayout);
                this.mFragment.setFloatSavedUrl(mUrlString);
            } else {
                this.mFragment.setFragmentSave(false);
            }
        }
        this.mTransLanguageType = getIntent().getStringExtra("extra_key_translate_lang_type");
        this.mEnableTranslate = getIntent().getBooleanExtra("extra_key_enable_translate", this.mEnableTranslate);
        // getExtras returns null for an intent without extras; intents from buildIntent always
        // carry at least the title and URL.
        this.mReportUid = getIntent().getExtras().getString("extra_report_uid", "");
        this.mIntentCallback = PendingMethod.getCallback(launchIntent, "extra_key_on_web_finish");
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The theme is applied before setContentView so the inflated layout picks it up.
        if (!isTranslucent()) {
            setTheme(StyleIds.web_activity_theme);
        }
        setContentView(LayoutIds.js_web_activity);
        View v = super.initLayout(inflater);
        WebAppManager.get().refreshLanguageEnv(WwUtil.appContext);
        return v;
    }

    @Override
    public void initView() {
        SuperFragment superFragment;
        // The fragment path is taken when there is no WindowExtra, no fragment, or a fragment kept
        // for the float window. Otherwise MultiWindows opens the window in web_fragment_container
        // under the agentId key.
        if (this.windowExtra == null || (superFragment = this.mFragment) == null || superFragment.isFragmentSave()) {
            changeToFragment(this.mFragment, getIntent());
        } else {
            MultiWindows.INSTANCE.openWindow(String.valueOf(this.agentId), this.windowExtra, this, ViewIds.web_fragment_container);
        }
        super.initView();
    }

    public boolean isVerifyPage() {
        return this.mIsVerifyPage;
    }

    @Override
    public boolean isLoginActivity() {
        return !this.mIsVerifyPage;
    }

    /**
     * Re-checks the shared mUrlString against the float-window rules used for a new fragment in
     * initData, marking the current fragment as kept or not.
     */
    public void updateFloatWindowState() {
        if (this.mFragment != null) {
            if (mFloatWindowUtils.isFloatWindowUrl(mUrlString)) {
                this.mFragment.setFragmentSave(true);
                this.mFragment.setRootLayout(this.mRootLayout);
                this.mFragment.setFloatSavedUrl(mUrlString);
                return;
            }
            this.mFragment.setFragmentSave(false);
        }
    }

    @Override
    public boolean isSwipeBackSupported() {
        // Disabled under the same two conditions that make onKeyDown move the task to the
        // background.
        return !this.mIsForbidBack && !this.mIsForceVerifyPage;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return !this.mIsForbidBack && !this.mIsForceVerifyPage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment;
        super.onActivityResult(requestCode, resultCode, data);
        // With a multi-window open, results go to the MultiWindows fragment for agentId; if none
        // is found they fall back to mFragment.
        if (this.windowExtra != null && (fragment = MultiWindows.INSTANCE.getFragment(String.valueOf(this.agentId))) != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (this.mFragment != null) {
            this.mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.info(TAG, "--onConfigurationChanged--");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent() == null) {
            // Ensures an intent exists so the extras reads below and in initData have an object to
            // read from.
            setIntent(new Intent());
        }
        if (savedInstanceState != null) {
            Logger2.warn(TAG, "savedInstanceState is not null");
            // On re-creation, the extras saved by onSaveInstanceState are put back into the
            // intent, so the fields read below and in initData are restored from them.
            getIntent().putExtras(savedInstanceState);
        }
        // A setting of "1" turns each boolean flag on; all of these globals are refreshed on each
        // creation, before super.onCreate.
        FeatureFlags2.ENABLE_XWEB_AND_XFILE = StringUtil.isEqual("1", WwUtil.settings.getConfig("enable_xweb_and_xfile"));
        FeatureFlags2.DISABLE_USE_XWEB_XFILE_ANDROID15 = StringUtil.isEqual("1", WwUtil.settings.getConfig("disable_use_xweb_xfile_android15"));
        Logger2.debug("log", "JsWebActivity onCreate DISABLE_USE_XWEB_XFILE_ANDROID15 : " + FeatureFlags2.DISABLE_USE_XWEB_XFILE_ANDROID15);
        FeatureFlags2.WW3010_XWEB_BY_ANDROID_VERSION = WwUtil.settings.getConfig("ww3010_xweb_by_android_version");
        Logger2.debug(TAG, "JsWebActivity onCreate WW3010_XWEB_BY_ANDROID_VERSION : ", FeatureFlags2.WW3010_XWEB_BY_ANDROID_VERSION);
        FeatureFlags2.WW3012_DISABLE_XWEB_BY_ANDROID_VERSION = WwUtil.settings.getConfig("ww320_disable_xweb_by_android_version");
        Logger2.debug(TAG, "JsWebActivity onCreate WW3012_DISABLE_XWEB_BY_ANDROID_VERSION : ", FeatureFlags2.WW3012_DISABLE_XWEB_BY_ANDROID_VERSION);
        FeatureFlags2.WW3012_DISABLE_CONSOLE_OUTPUT_TO_LOG = StringUtil.isEqual("1", WwUtil.settings.getConfig("ww3012_disable_console_output_to_log"));
        Logger2.debug(TAG, "JsWebActivity onCreate WW3012_DISABLE_CONSOLE_OUTPUT_TO_LOG : ", FeatureFlags2.WW3012_DISABLE_CONSOLE_OUTPUT_TO_LOG);
        Intent intent = getIntent();
        this.mIsVerifyPage = intent.getBooleanExtra("extra_web_verify_page", false);
        this.mIsForceVerifyPage = intent.getBooleanExtra("extra_web_force_verfiy_page", false);
        this.mIsForbidBack = intent.getBooleanExtra("extra_forbid_back", false);
        // A missing app id gives 0, and MultiWindows then works under the key "0".
        this.agentId = intent.getLongExtra("extra_open_app_id", 0);
        // These come from startWebActivityForFloatWindow for zip-app pages or from extras merged
        // in by callers.
        Parcelable parcelWindowExtra = intent.getParcelableExtra("WindowExtra");
        if (parcelWindowExtra != null) {
            this.windowExtra = (MultiWindows.WindowExtra) parcelWindowExtra;
        }
        Parcelable parcelWindowUri = intent.getParcelableExtra("WindowUri");
        if (parcelWindowUri != null) {
            this.windowUri = (MultiWindows_WindowUri) parcelWindowUri;
        }
        WebAppManager.get().setXWebLog();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        JsWebFragment jsWebFragment = this.mFragment;
        // The windows for agentId are destroyed unless the fragment is marked as kept for the
        // float window.
        if (jsWebFragment == null || !jsWebFragment.isFragmentSave()) {
            MultiWindows.destroyWindows(String.valueOf(this.agentId));
        }
        this.mFragment = null;
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While back is forbidden or a forced verify page is shown, every key, not only back,
        // moves the task to the background and is consumed.
        if (this.mIsForbidBack || this.mIsForceVerifyPage) {
            moveTaskToBack(true);
            return true;
        } else if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        } else {
            // The fragment handles the back press, and the event is reported as consumed.
            this.mFragment.handleBackKeyClicked();
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.warn(TAG, "do onSaveInstanceState");
        if (getIntent() != null) {
            // All current extras go into the saved state so onCreate can restore them into the
            // next intent.
            outState.putAll(getIntent().getExtras());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // At most one redirect happens: a running conversation transfer is checked first, and a
        // pending SM4 migration only when no transfer is working.
        if (ConvTransferHelper.isWorking()) {
            CalendarConfigHelper.get().checkAndJumpConvTransfer();
        } else if (SM4DatabaseMigratorHelper.getInstance().isInProcess()) {
            CalendarConfigHelper.get().startSM4MigrationActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // For forced verify pages, each focus change posts a call to finishSplash_WwMainActivity
        // 200 ms later.
        if (this.mIsForceVerifyPage) {
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppBrandConfig.get().finishSplash_WwMainActivity();
                }
            }, 200);
        }
    }

    @Override
    public void onSwipeBackUpdate() {
        JsWebFragment jsWebFragment = this.mFragment;
        if (jsWebFragment != null) {
            jsWebFragment.onSwipeBackUpdateUrl();
        }
    }

    @Override
    public void updateOrientation() {
        // Pads use their own setting. 0 requests SCREEN_ORIENTATION_USER (2), 1 landscape (0) and
        // 2 portrait (1); any other value leaves the requested orientation unchanged.
        int mHorizontalOrientation = WwUtil.settings.getOrientation();
        if (WwUtil.isPad()) {
            mHorizontalOrientation = WwUtil.settings.getPadOrientation();
        }
        if (mHorizontalOrientation == 0) {
            setRequestedOrientation(2);
        } else if (mHorizontalOrientation == 1) {
            setRequestedOrientation(0);
        } else if (mHorizontalOrientation == 2) {
            setRequestedOrientation(1);
        }
    }
}
