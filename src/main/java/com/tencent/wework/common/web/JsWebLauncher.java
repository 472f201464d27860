package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Builds and starts the intents of the web screen (JsWebActivity), under the extras that the
 * screen reads: "extra_web_title" and "extra_web_url", with the auth type, collect and more-menu
 * flags where a caller gives them. The screen class is named by its name, so that launching needs
 * no more of it than the manifest entry.
 */
public final class JsWebLauncher {
    static final String WEB_ACTIVITY = "com.tencent.wework.common.web.JsWebActivity";

    private JsWebLauncher() {
    }

    /** What a caller sets for one web page; fields the screen has no extra for stay on the object. */
    public static class Params {
        public String title;
        public String url;
        /** The address where a caller gives no url (live replays set it). */
        public String target;
        public boolean showNav = true;
        public boolean showTitleBar = true;
        public boolean showTopBar = true;
        public boolean showMenu = true;
        public boolean showProgress;
        public boolean enableShare = true;
        public boolean autoHideBackButton = true;
        public boolean needAuth;
        public int titleBarMode;
        public int sourceType;
        public boolean isFormTemplate;
        public String spaceId;
        public String fatherId;
        public String roomId;
        public String liveId;
        public String playbackUid;
        public boolean isLiveReplay;
        public boolean isReplay;
        public boolean _isNetworkOrFile = true;
        public String _networkRelyId;
        public String _networkRelyUrl;
        public boolean _showReplyInput;

        /** url, else target, else the replay address. */
        public String pageUrl() {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
            return !TextUtils.isEmpty(target) ? target : (_networkRelyUrl == null ? "" : _networkRelyUrl);
        }
    }

    /** The same page settings under the names callers use. */
    public static class Param extends Params {
    }

    public static class LaunchParams extends Params {
    }

    public static class OpenParam extends Params {
    }

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClassName(context != null ? context : WwUtil.appContext, WEB_ACTIVITY);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        return intent;
    }

    public static Intent createIntent(Context context, Params params) {
        Intent intent = createIntent(context, params.title, params.pageUrl());
        if (!params.showMenu) {
            intent.putExtra("extra_hide_more_menu", true);
        }
        return intent;
    }

    public static Intent buildIntent(Context context, Params params) {
        return createIntent(context, params);
    }

    public static boolean launch(Context context, String title, String url) {
        return WwUtil.startActivity(context, createIntent(context, title, url));
    }

    /** Opens the page with an auth type and the collect entry hidden or shown. */
    public static boolean launchWeb(Context context, String title, String url, int authType, boolean hideCollect) {
        Intent intent = createIntent(context, title, url);
        intent.putExtra("extra_auth_type", authType);
        intent.putExtra("extra_web_hide_collect", hideCollect);
        return WwUtil.startActivity(context, intent);
    }

    /** From an activity the page answers to requestCode; from another context it opens in a new task. */
    public static boolean launchForResult(Context context, String title, String url, int requestCode) {
        return WwUtil.startActivityNewTask(context, requestCode, createIntent(context, title, url));
    }
}
