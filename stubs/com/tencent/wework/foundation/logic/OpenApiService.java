package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the native core's open API (corp apps) service: the corp app details the core has
 * synced, kept in memory by app id, the mail tab settings of the corp, and the common (favourite)
 * apps: the ones the corp recommends and the user's own list.
 */
public class OpenApiService {
    private static final OpenApiService sService = new OpenApiService();
    private final Map<Long, WwOpenapi.WSNewCorpAppDetail> details = new LinkedHashMap<>();
    /** Apps (by id) that the corp shows in its conversation list. */
    private final Map<Long, Boolean> shownApps = new LinkedHashMap<>();
    private long[] corpCommonApps = new long[0];
    private long[] userCommonApps = new long[0];

    public static OpenApiService getService() {
        return sService;
    }

    /** The core's sync hands a corp app's detail over. */
    public synchronized void UpdateCorpAppDetail(WwOpenapi.WSNewCorpAppDetail detail) {
        if (detail != null) {
            details.put(detail.appId, detail);
            shownApps.put(detail.appId, detail.appOpen);
        }
    }

    /** The cached detail of an app, serialised; null when the core has none. */
    public synchronized byte[] GetCachedNewOneCorpAppDetail(long appId) {
        WwOpenapi.WSNewCorpAppDetail detail = details.get(appId);
        return detail == null ? null : MessageNano.toByteArray(detail);
    }

    public synchronized byte[] GetCachedNewOneCorpAppDetailByAgentId(long agentId) {
        for (WwOpenapi.WSNewCorpAppDetail detail : details.values()) {
            if (detail.id == agentId) {
                return MessageNano.toByteArray(detail);
            }
        }
        return null;
    }

    /** The details of every app the core has synced, in the order they came. */
    public synchronized java.util.List<WwOpenapi.WSNewCorpAppDetail> GetCachedCorpAppDetailList() {
        return new java.util.ArrayList<>(details.values());
    }

    /**
     * Fetches the system apps' details from the server again; there is none here, so the details stay those the
     * core synced and the callback, when given, hears an error.
     */
    public void ForceGetNewSystemCorpAppDetailListFromServer(com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        if (callback != null) {
            callback.onResult(-1);
        }
    }

    /** Told the corp's app details once fetched from the server. */
    public interface CorpAppDetailListCallback {
        void onResult(int errCode, WwOpenapi.WSNewCorpAppDetail[] details);
    }

    /** Fetches every corp app's detail from the server again; there is none here, so the callback hears an error. */
    public void GetAllCorpAppDetailList(CorpAppDetailListCallback callback) {
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    /** The corp's recommended common apps, in order, as the core's sync hands them over. */
    public synchronized void SetCorpCommonAppList(long[] appIds) {
        corpCommonApps = appIds == null ? new long[0] : appIds.clone();
    }

    public synchronized long[] GetCorpCommonAppList() {
        return corpCommonApps.clone();
    }

    public synchronized long[] GetUserCommonAppList() {
        return userCommonApps.clone();
    }

    /** Sets the user's common apps (type 1: the user's own list), in order; answers with no data of its own. */
    public void SetUserCommonApp(int type, long[] appIds, com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback) {
        synchronized (this) {
            userCommonApps = appIds == null ? new long[0] : appIds.clone();
        }
        if (callback != null) {
            callback.onResult(0, "", new byte[0]);
        }
    }

    /**
     * Reports an event of an app conversation (eventType 13: a tap on a task card's button, the
     * event's bytes) to the corp app's server; there is none here, so the report answers an error.
     */
    public void ReportAppEvent(long conversationRemoteId, String appId, int eventType, byte[] event,
            com.tencent.weworklocal.foundation.callback.ReportAppEventCallback callback) {
        if (callback != null) {
            callback.onResult(-1);
        }
    }

    /** Asks for the apps' details from the server; there is none here, so the synced ones stay. */
    public void SyncCorpAppDetail() {
    }

    public synchronized boolean isShouldShowApp(long appId) {
        return Boolean.TRUE.equals(shownApps.get(appId));
    }

    /** The corp's mail tab: 0 when the corp has set none. */
    public int GetMailTabStatus() {
        return 0;
    }

    /** Mail goes through the corp's own mail protocol (direction mode): not unless the corp sets it. */
    public boolean IsMailDirectionMode() {
        return false;
    }

    /** Told how turning members into the app's organisation nodes went: the answer's bytes are a Vid2UserIdRsp. */
    public interface ArchNodesCallback {
        void onResult(int errCode, String errMsg, long[] failedVids, byte[] data);
    }

    /**
     * Turns the given departments, users and vids of the corp into the app's open ids; that is the
     * core's server's work, which is not here, so every request ends with an error and no data.
     */
    public void TransferAppArchNodes2QYHArchNodes(int scene, long[] departmentIds, long[] userIds, long[] vids, long archCorpId,
            boolean withOpenId, boolean withUserId, ArchNodesCallback callback) {
        if (callback != null) {
            callback.onResult(-1, "no open api server", null, null);
        }
    }

    /**
     * Turns an app's user ids (and departments, tags) back into the corp's members: that is the
     * server's work too, so the request ends with an error and no data (a UserId2VidRsp otherwise).
     */
    public void TransferQYHArchNodes2AppArchNodes(long agentId, String[] userIds, String[] partyIds, String[] tagIds, String corpId,
            com.tencent.weworklocal.foundation.callback.ICommonCallback callback) {
        if (callback != null) {
            callback.call(-1, 0, 0, null);
        }
    }
}
