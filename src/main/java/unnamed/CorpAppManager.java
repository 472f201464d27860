package unnamed;

import android.content.Context;

import cn.crec.wxwork.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.setting.api.AppItemData;

/** The corp's apps as the message and setting screens ask about them: their details the core has synced. */
public class CorpAppManager extends AppAvailabilityManager {
    private static final CorpAppManager INSTANCE = new CorpAppManager();

    protected CorpAppManager() {
    }

    public static CorpAppManager getInstance() {
        return INSTANCE;
    }

    public static CorpAppManager get() {
        return INSTANCE;
    }

    public static CorpAppManager getService() {
        return INSTANCE;
    }

    /** Asks the core to fetch the system apps' details from the server again; the callback, when given, hears the result. */
    public void ForceGetNewSystemCorpAppDetailListFromServer(com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        OpenApiService.getService().ForceGetNewSystemCorpAppDetailListFromServer(callback);
    }

    /** The detail of the app that sends as the app user appUserVid; null when none is cached. */
    public static WwOpenapi.WSNewCorpAppDetail getAppDetail(long appUserVid) {
        return AppDetailService.getCachedCorpAppDetail(appUserVid);
    }

    public WwOpenapi.WSNewCorpAppDetail getCachedOneCorpAppDetail(long appId) {
        return AppDetailService.getCachedCorpAppDetail(appId);
    }

    /** The name the corp gave its mail app (app id 10004); empty while its detail isn't cached. */
    public String getMailAppName() {
        WwOpenapi.WSNewCorpAppDetail detail = getCachedOneCorpAppDetail(10004L);
        return detail == null ? "" : StringUtils.utf8String(detail.name);
    }

    /** The corp shows the app (in the app lists and the conversation list). */
    public boolean isVisibleApp(WwOpenapi.WSNewCorpAppDetail detail) {
        return detail != null && OpenApiService.getService().isShouldShowApp(detail.appId);
    }

    /** An app the corp has but doesn't show: its conversation sits in the hidden apps' folder. */
    public boolean isHiddenApp(AppItemData app) {
        return app != null && !OpenApiService.getService().isShouldShowApp(app.appId);
    }

    /**
     * An app conversation whose app the core reports closed: the user is told, and true stops the
     * send. An app with no synced detail is not held up.
     */
    public boolean checkCurrentInvalidCorpApp(Context context, long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        if (item == null || !item.isAppConversation()) {
            return false;
        }
        WwOpenapi.WSNewCorpAppDetail detail = getAppDetail(item.getRemoteId());
        if (detail == null || detail.appOpen) {
            return false;
        }
        ToastUtil.show(WwUtil.getString(R.string.corp_app_closed));
        return true;
    }

    /** Reports an app conversation's event (eventType 13: a task card's button tap) to the corp app's server. */
    public static void reportAppEvent(long conversationRemoteId, String appId, int eventType, com.google.protobuf.nano.MessageNano event,
            com.tencent.weworklocal.foundation.callback.ReportAppEventCallback callback) {
        OpenApiService.getService().ReportAppEvent(conversationRemoteId, appId, eventType,
                event == null ? new byte[0] : com.google.protobuf.nano.MessageNano.toByteArray(event), callback);
    }

    /** A custom robot's profile page was shown in a conversation: logged for the statistics. */
    public static void onRobotProfileShown(long robotId, long conversationId) {
        Logger2.info("CorpAppManager", "robot profile shown", robotId, conversationId);
    }
}
