package com.tencent.wework.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * State that WwUtil's callers read under names of their own. The start sets the context names
 * together with WwUtil.appContext (see setAppContext); the host and port values stay empty
 * unless a build sets extra servers.
 */
public class WwUtilBase {
    public static Context APPLICATION_CONTEXT;
    public static Context applicationContext;
    public static Context sAppContext;
    public static Context context;
    public static String appName = "";
    /** The launcher's name of the app in the language the user chose (WeworkUtil.setAppLanguage). */
    public static String launcherName = "";
    /** The auto-download size limits (mobile / other networks) the file preview checks. */
    public static final unnamed.AutoDownloadLimits sizeLimits = new unnamed.AutoDownloadLimits();
    public static String corpId = "";
    public static boolean isNotUniformVersion;
    public static boolean debugLogEnabled;
    public static String extraCgiHost = "";
    public static int extraCgiPort;
    public static String shortHost = "";
    public static int shortPort;
    /** Whether a screen of the app is in the foreground, and when the last one paused. */
    public static boolean sIsForeground;
    public static long sLastPauseTime;
    /** The status bar shows dark icons on a light background. */
    public static boolean sLightStatusBar;

    /** The app's Application, set with the application context. */
    public static android.app.Application APPLICATION;

    /** Sets the application context under every name the code reads it by. */
    public static void setAppContext(Context ctx) {
        WwUtil.appContext = ctx;
        if (ctx != null && ctx.getApplicationContext() instanceof android.app.Application) {
            APPLICATION = (android.app.Application) ctx.getApplicationContext();
        }
        APPLICATION_CONTEXT = ctx;
        applicationContext = ctx;
        sAppContext = ctx;
        context = ctx;
    }

    // The names below are the ones the app's callers use for WwUtil's helpers.

    public static String getStringRes(int resId) {
        return WwUtil.getString(resId);
    }

    public static String formatRes(int resId, Object... args) {
        return WwUtil.formatString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return WwUtil.formatString(resId, args);
    }

    public static int dp2px(float dp) {
        return WwUtil.dip2px(dp);
    }

    public static int getDimensionPixelSize(int resId) {
        return WwUtil.getDimension(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return WwUtil.getDimension(resId);
    }

    public static Drawable getDrawable2(int resId) {
        return WwUtil.getDrawable(resId);
    }

    public static <T> T castTo(Object value) {
        return WwUtil.cast(value);
    }

    public static <T> boolean isEmptyArray(T[] array) {
        return WwUtil.isArrayEmpty(array);
    }

    public static boolean isEmptyArray(long[] array) {
        return WwUtil.isLongsEmpty(array);
    }

    public static List<Long> toList(long[] array) {
        return WwUtil.toLongList(array);
    }

    public static int arrayLength(long[] array) {
        return WwUtil.longLength(array);
    }

    public static <T> T firstOrNull(T[] array) {
        return WwUtil.firstOf(array);
    }

    public static <T> List<T> nullSafe(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> java.util.Collection<T> nullSafe(java.util.Collection<T> collection) {
        return collection == null ? new ArrayList<>() : collection;
    }

    /** A list of the one item. */
    public static <T> List<T> singletonList(T item) {
        return java.util.Collections.singletonList(item);
    }

    /** What the build's environment allows: the cloud (SaaS) service and its id conversion, open when the domain opens it. */
    public static final Env env = new Env();

    public static class Env {
        public boolean isCloudServiceEnabled() {
            return com.tencent.weworklocal.foundation.utils.CloudServiceUtil.isCouldServiceOpen();
        }

        public boolean isCloudConvertEnabled() {
            return isCloudServiceEnabled();
        }
    }

    public static boolean isEmptyLongArray(long[] array) {
        return WwUtil.isLongsEmpty(array);
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return WwUtil.isBytesEmpty(bytes);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return WwUtil.isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return WwUtil.sizeOf(collection);
    }

    public static int getSize(Collection<?> collection) {
        return WwUtil.sizeOf(collection);
    }

    public static int getListSize(Collection<?> collection) {
        return WwUtil.sizeOf(collection);
    }

    public static int longArrayLength(long[] array) {
        return WwUtil.longLength(array);
    }

    public static int byteArrayLength(byte[] bytes) {
        return WwUtil.byteLength(bytes);
    }

    public static int lengthOf(byte[] bytes) {
        return WwUtil.byteLength(bytes);
    }

    public static <T> int lengthOf(T[] array) {
        return WwUtil.arrayLength(array);
    }

    public static Activity getCurrentActivity() {
        return WwUtil.getTopActivity();
    }

    /** Starts the intent in a new task from any context; false when it cannot be started. */
    public static boolean startActivitySafelyNewTask(Context context, Intent intent) {
        return WwUtil.startActivityNewTask(context, -1, intent);
    }

    public static int getSdkInt() {
        return WwUtil.getSdkVersion();
    }

    public static android.content.res.Resources getResourcesOrSystem() {
        return WwUtil.getResources();
    }

    /** UTF-8 text of the bytes; empty for null. */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static <T> List<T> copyCollection(Collection<T> collection) {
        return collection == null ? new ArrayList<T>() : new ArrayList<T>(collection);
    }

    /** The scheme prefix of the app's own in-text links (receipts, red envelopes). */
    public static String linkPrefix = "wxwork://";
    public static String linkScheme = "wxwork://";
    /** The government edition shows its own icons; this build is the standard one. */
    public static boolean isGovEdition = false;
    /** The alternate (holiday) icon set; off unless the server turns it on. */
    public static boolean useAlternateIcon = false;
    /** The server's settings, as message and conversation code reads them. */
    public static final unnamed.FeatureConfig settings = unnamed.FeatureConfig.get();
    public static final unnamed.FeatureConfig appEnv = unnamed.FeatureConfig.get();
    public static final unnamed.FeatureConfig appConfig = unnamed.FeatureConfig.get();
    public static final unnamed.FeatureConfig config = unnamed.FeatureConfig.get();
    /** The extra text usage reports carry: the device and its system version. */
    public static final String reportExtraInfo = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    /** The corp's chat and group limits. */
    public static final unnamed.CorpConfig corpConfig = unnamed.CorpConfig.get();
    public static final unnamed.FeatureConfig configFlags = unnamed.FeatureConfig.get();
    /** The app version's first two parts ("4" and "1" of version 4.1), which the upgrade check keeps and compares. */
    private static final String[] VERSION_PARTS = com.tencent.wework.common.build.BuildConfig.VERSION_NAME.split("\\.");
    public static String versionMajor = VERSION_PARTS[0];
    public static String versionMinor = VERSION_PARTS.length > 1 ? VERSION_PARTS[1] : "0";
    /** Set at start when this launch is no upgrade install (a first install, or the same or an older version). */
    public static boolean upgradeSkipped;
    /** The build is a customer's own package, or the government one. */
    public static final boolean IS_CUSTOM_PACKAGE = com.tencent.wework.common.build.BuildConfig.IS_CUSTOM_PACKAGE;
    public static final boolean IS_GOV_PACKAGE = com.tencent.wework.common.build.BuildConfig.IS_GOV_PACKAGE;
    /** The device's preferred native instruction set, e.g. "arm64-v8a". */
    public static final String cpuAbi = android.os.Build.SUPPORTED_ABIS.length > 0 ? android.os.Build.SUPPORTED_ABIS[0] : "";

    /** The app's version name as the About screen shows it. */
    public static String getAppName2() {
        return com.tencent.wework.common.build.BuildConfig.VERSION_NAME;
    }

    /** A web page of the app's server at the server the user put in (its extranet host and port), when one is set. */
    public static String localize(String url) {
        String host = com.tencent.weworklocal.foundation.model.HostInfo.getExtranetHost();
        if (url == null || android.text.TextUtils.isEmpty(host)) {
            return url;
        }
        int port = com.tencent.weworklocal.foundation.model.HostInfo.getExtranetPort();
        return android.net.Uri.parse(url).buildUpon().encodedAuthority(port > 0 ? host + ":" + port : host).build().toString();
    }

    /** A string resource in its Chinese form, whatever the app's language. */
    public static String getStringChinese(Context context, int resId) {
        android.content.res.Configuration configuration = new android.content.res.Configuration(context.getResources().getConfiguration());
        configuration.setLocale(java.util.Locale.SIMPLIFIED_CHINESE);
        return context.createConfigurationContext(configuration).getString(resId);
    }

    /** Calls are open to this user unless the corp's administrator closed them (config switch voip_close). */
    public static boolean hasVoipAbility() {
        return !config.getConfigOptionBooleanValue("voip_close");
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /** The text shown in place of a message whose display the local text control takes over. */
    public static String getLocalTextControlContent() {
        return WwUtil.appContext == null ? "" : WwUtil.appContext.getString(com.tencent.weworklocal.R.string.local_text_control_content);
    }

    /** A summary text set apart in brackets, as the summaries of pictures and voices read ("[Voice]"). */
    public static String decorateText(String text) {
        return "[" + (text == null ? "" : text) + "]";
    }

    /** A document's summary: the doc label before its type and title. */
    public static CharSequence formatDocSummary(String text) {
        String label = WwUtil.appContext == null ? "" : WwUtil.appContext.getString(com.tencent.weworklocal.R.string.docLabel);
        return label + (text == null ? "" : text);
    }

    /** A text emphasised (bold), as the conversation list marks receipts. */
    public static CharSequence emphasize(String text) {
        android.text.SpannableString span = new android.text.SpannableString(text == null ? "" : text);
        span.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, span.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static boolean hasFlag(long value, long flag) {
        return (value & flag) != 0;
    }

    public static <T> int sizeOf(T[] array) {
        return array == null ? 0 : array.length;
    }
    /** The server version of the current profile's domain (empty before login). */
    public static String getCorpIdString() {
        try {
            com.tencent.weworklocal.foundation.logic.Profile profile = com.tencent.weworklocal.foundation.logic.Application
                    .getInstance().GetProfileManager().GetCurrentProfile();
            com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = profile == null ? null : profile.getDomainsInfo();
            return info == null || info.serverVersion == null ? "" : info.serverVersion;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Tells the drive's (wp) urls apart from other picture urls. */
    public static class UrlChecker {
        public static boolean isWpUrl(String url) {
            return url != null && url.contains("/wedrive/");
        }

        public static boolean isWpFileUrl(String url) {
            return isWpUrl(url) && url.contains("fileid=");
        }
    }

    /** Google push is built into this app. */
    public static boolean googlePushEnabled = true;

    /** The push channels this device offers. */
    public static final PushEnv pushEnv = new PushEnv();

    public static final class PushEnv {
        /** Google push needs Play services on the device. */
        public boolean supportGooglePush() {
            Context context = WwUtil.appContext;
            return context != null && unnamed.GooglePlayManager.getInstance().getAvailabilityCode(context) == 0;
        }
    }

    /** The pad flag the login intent takes (WeworkUtil.createLoginIntent): the login opens in its pad form on a pad. */
    public static boolean getLoginExtra() {
        return WwUtil.isPad();
    }

    // The names WeworkUtil reads the device and the domain's admin switches by.

    public static String getDeviceModel() {
        return WwUtil.getModel();
    }

    /** The system and its release ("Android 13"), as the core's device message takes it (UTF-8). */
    public static byte[] getSystemName() {
        return ("Android " + WwUtil.getSystemVersion()).getBytes(StandardCharsets.UTF_8);
    }

    public static String getCpuType() {
        return WwUtil.getCpuInfo();
    }

    public static String getDisplayId() {
        return WwUtil.getBuildDisplay();
    }

    public static String getVersionIncremental() {
        return WwUtil.getIncrementalVersion();
    }

    public static double getScreenSize() {
        return WwUtil.getScreenInches();
    }

    /** The system's own screen size class says pad (large and up), whatever the model lists say. */
    public static boolean isPadBySystem() {
        return WwUtil.isPadConfig();
    }

    /** The SIM's subscriber id; null where the phone state may not be read. */
    public static String getImsi() {
        try {
            android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) WwUtil.appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getSubscriberId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo domains() {
        return com.tencent.weworklocal.foundation.model.DomainInfo.get();
    }

    /** The domain's short-link host ("" before the domain is known). */
    public static String getShortLinkHost() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info == null ? "" : info.shortHost;
    }

    /** The domain's short-link port for https or for plain http (0 before the domain is known). */
    public static int getShortLinkPort(boolean https) {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info == null ? 0 : https ? info.httpsShortPort : info.shortPort;
    }

    public static boolean isHttpsEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.sslEnable;
    }

    public static String getServerVersion() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info == null ? "" : info.serverVersion;
    }

    /** Signing in with the chat app is among the login types this deployment offers. */
    public static boolean isWxLoginEnabled() {
        com.tencent.wework.login.util.LoginModeUtil.LoginType weixin = com.tencent.wework.login.util.LoginModeUtil.LoginType.TYPE_WEIXIN;
        return com.tencent.wework.login.util.LoginModeUtil.getLoginTypes(weixin).contains(weixin);
    }

    public static boolean isRedEnvelopeEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.hongbao;
    }

    public static boolean isAuditEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.audit;
    }

    public static boolean isVoipEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.voip;
    }

    public static boolean isShareLocationEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.sharelocation;
    }

    public static boolean isForgetPasswordEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.appForgetpwd;
    }

    public static boolean isChangePasswordEnabled() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = domains();
        return info != null && info.appModifypwd;
    }
}
