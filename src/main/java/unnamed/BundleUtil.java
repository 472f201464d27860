package unnamed;

import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own list of the customer chats' tool bar (the tools the user added), as the client
 * keeps it. No tool bar server is here: the list kept in memory stands for the server's copy, so a
 * fetch hands it back as it stands. A list marked for request is fetched again at the next read.
 */
public class BundleUtil {
    private static final BundleUtil INSTANCE = new BundleUtil();
    private final List<BannerInfo> userBanners = new ArrayList<>();
    private boolean requestBannerList = true;

    public static BundleUtil get() {
        return INSTANCE;
    }

    /** The int under the key of a call's parameters, given as a number or as its text; def when absent or no number. */
    public int getInteger(android.os.Bundle bundle, String key, int def) {
        Object value = bundle == null ? null : bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? def : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The visible range a range page hands back in its result (null when it gives none). */
    public com.tencent.wework.common.model.OpenApiEngineKey.VisualRange parseFromActivityResultIntent_VisualRangeWebActivity(android.content.Intent data) {
        return data == null ? null : data.getParcelableExtra("extra_key_js_visual_range");
    }

    /**
     * The list as it stands now; a marked list (or a forced read) is fetched too, and the
     * callback hears the fetched one. The same list serves every conversation.
     */
    public List<BannerInfo> getRequestForeignerWorkBannerList(LocalJNI.ConversationKey key, boolean forceRequest, BannerListCallback callback) {
        List<BannerInfo> current = copy();
        if (forceRequest || requestBannerList) {
            requestBannerList = false;
            if (callback != null) {
                List<BannerInfo> fetched = copy();
                MainHandler.post(() -> callback.onResult(0, fetched));
            }
        }
        return current;
    }

    public void markRequestForeignerWorkBannerList() {
        requestBannerList = true;
    }

    /** The user's list is replaced by the saved one. */
    public synchronized void saveBannerList(List<WwCustomer.BannerItem> items) {
        userBanners.clear();
        for (WwCustomer.BannerItem item : items) {
            if (item != null) {
                userBanners.add(new BannerInfo(item));
            }
        }
    }

    private synchronized List<BannerInfo> copy() {
        return new ArrayList<>(userBanners);
    }

    /** Opens the page at the url in the common web screen. */
    public void startWebActivityForCommon_JsWebActivity(android.content.Context context, String title, String url) {
        WebAppManager.get().startWebActivityForCommon_JsWebActivity(context, title, url);
    }

    /** The proxy the app's requests go through now ("host:port", the user's proxy as ProxyManager set it); "" when none. */
    public String GetActiveProxyUri() {
        String host = System.getProperty("http.proxyHost");
        return android.text.TextUtils.isEmpty(host) ? "" : host + ":" + System.getProperty("http.proxyPort");
    }
}
