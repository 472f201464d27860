package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;

/**
 * Opens the pages of open-platform apps in the web screen, and turns the small data objects the
 * message screens keep into JSON and back.
 */
public class AppAvailabilityManager {
    private static final AppAvailabilityManager INSTANCE = new AppAvailabilityManager();
    private final Gson mGson = new Gson();

    protected AppAvailabilityManager() {
    }

    public static AppAvailabilityManager getInstance() {
        return INSTANCE;
    }

    public static AppAvailabilityManager get() {
        return INSTANCE;
    }

    public static AppAvailabilityManager getService() {
        return INSTANCE;
    }

    public String toJSON(Object data) {
        return mGson.toJson(data);
    }

    /** The object the JSON describes, or null when the text is no such object. */
    public <T> T parseObject(String json, Class<T> type) {
        try {
            return mGson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Opens the url in the web screen under the title, for the app of agentId (0: none). */
    public boolean startOpenApiUrl(String title, String url, long agentId) {
        return startOpenApiUrl(WwUtil.appContext, title, url, null, false, agentId, null);
    }

    /**
     * Opens the url for the app: in the screen className names when one is given, else in the web
     * screen; the extras go along (the screen tells an H5 app by its page, so isH5App adds nothing).
     */
    public boolean startOpenApiUrl(Context context, String title, String url, String className, boolean isH5App,
                                   long agentId, Intent extras) {
        Intent intent = JsWebLauncher.createIntent(context, title, url);
        if (!TextUtils.isEmpty(className)) {
            intent.setClassName(context != null ? context : WwUtil.appContext, className);
        }
        intent.putExtra("extra_open_app_id", agentId);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        return WwUtil.startActivity(context, intent);
    }

    /** The image id of a corp app as its cached detail gives it; "" when none is cached. */
    public String getCachedOneCorpAppImageId(long appId) {
        com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCachedCorpAppDetail(appId);
        return detail == null ? "" : com.tencent.wework.common.utils.StringUtil.bytesToStringOrEmpty(detail.imgid);
    }

    /** The app as the app lists show it, from its cached detail; null when none is cached. */
    public AppItemData getAppInfo(long appId) {
        return AppDetailService.getAppItemData(appId);
    }

    /** Whether the corp has the app and it is open: its detail is cached and says so. */
    public boolean isAppAvailable(long appId) {
        com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCachedCorpAppDetail(appId);
        return detail != null && detail.appOpen;
    }

    /** Asks the core to sync the details of the corp's apps. */
    public void syncCorpAppDetail() {
        com.tencent.wework.foundation.logic.OpenApiService.getService().SyncCorpAppDetail();
    }

    public AppItemData getAppItemDataFromDetail(com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail detail) {
        if (detail == null) {
            return null;
        }
        AppItemData data = new AppItemData((int) detail.appId, com.tencent.wework.common.utils.StringUtil.bytesToStringOrEmpty(detail.imgid),
                com.tencent.wework.common.utils.StringUtil.bytesToStringOrEmpty(detail.name), detail.appOpen, null);
        data.mDetail = detail;
        data.appOpenId = detail.appOpenId;
        return data;
    }

    /** Asks the core's open API for the app's open ids of the members (see OpenApiService). */
    public void TransferAppArchNodes2QYHArchNodes(int scene, long[] departmentIds, long[] userIds, long[] vids, long archCorpId,
            boolean withOpenId, boolean withUserId, com.tencent.wework.foundation.logic.OpenApiService.ArchNodesCallback callback) {
        com.tencent.wework.foundation.logic.OpenApiService.getService().TransferAppArchNodes2QYHArchNodes(scene, departmentIds, userIds, vids,
                archCorpId, withOpenId, withUserId, callback);
    }

    /** Asks the core's open API for the members' vids of the app's user ids (see OpenApiService). */
    public void TransferQYHArchNodes2AppArchNodes(long agentId, String[] userIds, String[] partyIds, String[] tagIds, String corpId,
            com.tencent.weworklocal.foundation.callback.ICommonCallback callback) {
        com.tencent.wework.foundation.logic.OpenApiService.getService().TransferQYHArchNodes2AppArchNodes(agentId, userIds, partyIds, tagIds,
                corpId, callback);
    }

    /** Opens a corp app from the contact list: its page as an open API page named after it. */
    public boolean openEnterpriseApp(android.app.Activity activity, com.tencent.wework.setting.api.AppItemData app) {
        if (activity == null || app == null) {
            return false;
        }
        return startOpenApiUrl(activity, app.appName, "", null, true, app.appOpenId, null);
    }
}
