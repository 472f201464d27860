package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;
import java.util.ArrayList;
import java.util.List;

/** The corp apps' details as the conversation list reads them, from the open API service's cache. */
public final class AppDetailService {
    /** The apps (by id) whose conversations the list supports; empty until the server names them. */
    private static final List<Long> SUPPORTED_APP_IDS = new ArrayList<>();

    private AppDetailService() {
    }

    public static WwOpenapi.WSNewCorpAppDetail getCachedCorpAppDetail(long appId) {
        byte[] bytes = OpenApiService.getService().GetCachedNewOneCorpAppDetail(appId);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return WwOpenapi.WSNewCorpAppDetail.parseFrom(bytes);
        } catch (Exception e) {
            Logger2.error("AppDetailService", "getCachedCorpAppDetail", e);
            return null;
        }
    }

    public static WwOpenapi.WSNewCorpAppDetail getCorpAppDetail(long appId) {
        return getCachedCorpAppDetail(appId);
    }

    /** Asks for an app's detail; the callback hears at once with what the cache holds. */
    public static void requestCorpAppDetail(long appId, BriefInfoCallbacks.CommonCallback callback) {
        WwOpenapi.WSNewCorpAppDetail detail = getCachedCorpAppDetail(appId);
        if (callback != null) {
            callback.commonCallback(detail == null ? -1 : 0, 0, 0, null, detail);
        }
    }

    /** Asks for the detail of an app's user (the app's own sender); it is the app's detail. */
    public static void requestAppUserDetail(long appUserVid, BriefInfoCallbacks.CommonCallback callback) {
        requestCorpAppDetail(appUserVid, callback);
    }

    public static AppItemData getAppItemData(long appId) {
        WwOpenapi.WSNewCorpAppDetail detail = getCachedCorpAppDetail(appId);
        if (detail == null) {
            return null;
        }
        AppItemData data = new AppItemData((int) appId, StringUtil.bytesToStringOrEmpty(detail.imgid),
                StringUtil.bytesToStringOrEmpty(detail.name), detail.appOpen, null);
        data.mDetail = detail;
        data.appOpenId = detail.appOpenId;
        return data;
    }

    public static synchronized boolean hasSupportedApps() {
        return !SUPPORTED_APP_IDS.isEmpty();
    }

    public static synchronized List<Long> getSupportedAppIds() {
        return new ArrayList<>(SUPPORTED_APP_IDS);
    }

    public static synchronized void setSupportedAppIds(List<Long> appIds) {
        SUPPORTED_APP_IDS.clear();
        if (appIds != null) {
            SUPPORTED_APP_IDS.addAll(appIds);
        }
    }
}
