package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.URLUtil;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.common.web.api.IWeb;
import com.tencent.weworklocal.dlna.core.JumperParam;
import com.tencent.weworklocal.dlna.views.DMRSearchListActivity;
import com.tencent.weworklocal.foundation.model.Mail;

import java.security.MessageDigest;

/** Questions about the app's web screens. */
public final class WebAppManager implements IWeb {
    private static final WebAppManager INSTANCE = new WebAppManager();
    private static final String JS_WEB_ACTIVITY = "com.tencent.wework.common.web.JsWebActivity";
    private static final String COMMON_WEB_VIEW_ACTIVITY = "com.tencent.wework.common.controller.CommonWebViewActivity";

    private WebAppManager() {
    }

    public static WebAppManager getInstance() {
        return INSTANCE;
    }

    public static WebAppManager get() {
        return INSTANCE;
    }

    /** Whether the screen is the app's web screen (or one made from it). */
    /** An http or https address. */
    public boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** Puts the app's language in force for the context's resources, whose language web pages are given. */
    public void refreshLanguageEnv(Context context) {
        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        configuration.setLocale(LocaleUtil.getAppLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Sends the web engine's log to the app's log; the system web view used here writes to the system log itself. */
    public void setXWebLog() {
    }

    public boolean isJsWebActivity(Activity activity) {
        for (Class<?> cls = activity == null ? null : activity.getClass(); cls != null; cls = cls.getSuperclass()) {
            if (JS_WEB_ACTIVITY.equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The package's first signing certificate as the lower-case hex MD5 of its bytes; null when it has none. */
    public String getSignature(String packageName) {
        try {
            PackageInfo info = WwUtil.appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger2.error("WebAppManager", "getSignature", packageName, e);
            return null;
        }
    }

    /** Opens the page on the web screen, which exchanges the login ticket for pages of the app's server host. */
    public void startWebActivityForAuth(String title, String url) {
        WwUtil.startActivity(WebIntentFactory.createIntent(null, url, title, true, null));
    }

    /** The intent of the common web screen, with no page set yet. */
    public Intent obtainIntent_CommonWebViewActivity(Context context) {
        return new Intent().setClassName(context != null ? context : WwUtil.appContext, COMMON_WEB_VIEW_ACTIVITY);
    }

    /** Opens a page (or a local file) on the common web screen, for the message it came from, with or without a watermark. */
    public void startWebActivity_CommonWebViewActivity(String title, String url, long messageId, long remoteMessageId, int messageSubId, long convId, int fromType, int authType, boolean openWaterMask) {
        Intent intent = obtainIntent_CommonWebViewActivity(null);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        intent.putExtra("extra_related_message_id", messageId);
        intent.putExtra("extra_related_remote_message_id", remoteMessageId);
        intent.putExtra("extra_related_message_sub_id", messageSubId);
        intent.putExtra("extra_related_conv_id", convId);
        intent.putExtra("extra_from_type", fromType);
        intent.putExtra("extra_auth_type", authType);
        intent.putExtra("open_water_mask", openWaterMask);
        WwUtil.startActivity(intent);
    }

    /** Opens a mail attachment saved at path on the common web screen. */
    public void startWebActivity_CommonWebViewActivity(String title, Mail mail, int attachmentIndex, String path) {
        Intent intent = obtainIntent_CommonWebViewActivity(null);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_is_can_fav", true);
        intent.putExtra("extra_has_do_more_op", true);
        intent.putExtra("extra_mail", mail);
        intent.putExtra("extra_mail_attachment_index", attachmentIndex);
        intent.putExtra("extra_mail_attachment_path", path);
        WwUtil.startActivity(intent);
    }

    @Override
    public void startWebActivityForCommon_JsWebActivity(Context context, String title, String url) {
        JsWebLauncher.launchWeb(context, title == null ? "" : title, url == null ? "" : url, 0, true);
    }

    /** Opens a page on the JS web screen that sends the login auth along; the caller's extras go first. */
    public void startWebActivityForAuth_JsWebActivity(Context context, String title, String url, String imageContentUrl, boolean hideCollect, Intent extras) {
        Intent intent = JsWebLauncher.createIntent(context, title == null ? "" : title, url == null ? "" : url);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("extra_web_image_content_url", imageContentUrl == null ? "" : imageContentUrl);
        intent.putExtra("extra_web_hide_collect", hideCollect);
        intent.putExtra("extra_open_send_auth", true);
        WwUtil.startActivity(context != null ? context : WwUtil.appContext, intent);
    }

    public void startWebActivityForAuth_JsWebActivity(String title, String url) {
        startWebActivityForAuth_JsWebActivity(WwUtil.appContext, title, url, "", true, null);
    }

    /** Opens a page on the JS web screen with the given auth type, its collect entry hidden. */
    public void startWebActivityForCommon(Context context, String title, String url, int authType) {
        JsWebLauncher.launchWeb(context, title == null ? "" : title, url == null ? "" : url, authType, true);
    }

    /** Opens a link (a scanned code's, a message's) on the JS web screen, untitled. */
    public void startWebActivity(Context context, String url) {
        startWebActivityForCommon(context != null ? context : WwUtil.appContext, "", url, 0);
    }

    /** Opens the link a scanned QR code holds, once its host is confirmed. */
    public void startWebActivity_QRJumpUtil(String url) {
        startWebActivity(null, url);
    }

    /** The device's HTTP proxy (from the system's proxy settings), which requests to outside mail servers take; null when none is set. */
    public ProxyConfig getProxy() {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.isEmpty()) {
            return null;
        }
        int port;
        try {
            port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
        } catch (NumberFormatException e) {
            port = 80;
        }
        return new ProxyConfig(host, port, System.getProperty("http.proxyUser"), System.getProperty("http.proxyPassword"));
    }

    /** Opens the search for a screen (DLNA renderer) to cast the file to; the file goes along as the cast's param. */
    @Override
    public void startDMRSearchListActivity(Context context, String fileId, byte[] aesKey, long fileSize, String fileName) {
        Intent intent = new Intent(context, DMRSearchListActivity.class);
        intent.putExtra("param", new JumperParam(fileId, aesKey, fileSize, fileName));
        context.startActivity(intent);
    }

    /** The address scheme of the offline web apps (zip apps). */
    public String getZipAppPrefix_ZipAppContainerUtil() {
        return "zipapp://";
    }

    /** An offline (package) corp app: no package engine in this build, so it opens as an online app. */
    public void checkUpdateAndStartWidget(com.tencent.wework.setting.api.AppItemData app, android.app.Activity activity) {
        AppAvailabilityManager.get().openEnterpriseApp(activity, app);
    }

    /** A link forwarded from an offline app carries the app's zipapp:// page in its "zipapp" parameter. */
    public boolean isZipForwardUrl(String url) {
        return !android.text.TextUtils.isEmpty(replaceForwardUrl(url));
    }

    public String replaceForwardUrl(String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return null;
        }
        android.net.Uri uri = android.net.Uri.parse(url);
        return uri.isHierarchical() ? uri.getQueryParameter("zipapp") : null;
    }

    /** The offline app a zipapp:// page belongs to: the address's host. */
    public String getAppContainerByUrl(String url) {
        return android.text.TextUtils.isEmpty(url) ? "" : android.net.Uri.parse(url).getHost();
    }

    /** An offline app's page: no package engine in this build, so the page opens in the app's web page. */
    public void fetchAndStartWidget(String url, String appName, android.app.Activity activity) {
        Logger2.warn("WebAppManager", "fetchAndStartWidget: no package engine in this build", appName);
        com.tencent.wework.common.web.JsWebLauncher.launch(activity != null ? activity : WwUtil.appContext, appName, url);
    }

    /** The web apps' unzip state goes with the account (their files go at the logout state: ZipAppManager.clearZipAppFiles). */
    public void clearZipAppCache() {
        com.tencent.wework.common.web.zipApp.ZipAppManager.INSTANCE.clearUnzippingOpenIds();
    }

    /** Web pages' ongoing location watches stop at logout (the pages' JS API keeps none in this build). */
    public void storpAllPersistanceLbs_JsLbsPersistanceManager() {
        Logger2.info("WebAppManager", "storpAllPersistanceLbs");
    }
}
