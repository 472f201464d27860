/*
 * Stand-in for the native core's live service (GroupLiveService's natives), which this build can't have. Under
 * Robolectric it keeps the sign-in tasks published in memory: each gets the next task id, starts now and runs for
 * the chosen seconds; and who is watching each living (its online watchers, by living id), which GetLivingOnline answers
 * and from which KickOffAudience removes a watcher. The task list answers the tasks newest first, and a task's info
 * answers who has signed in (by task id) and which online watchers have not; a task whose time is up has ended
 * (server status 1). The user's live records (kept in order) answer the record list, and a record's detail its living's
 * detail. Each living's per-member share statistics answer the member share list, in one page. The sales item that a
 * host shows over each living (pushed) is kept until the host stops showing it. Marking a living ended answers its
 * statistics (liveStats, by living id). The corporation's live right (liveRight) answers whether the user may live.
 * A scheduled living is kept with the next living id and its watch page's link (its share url) in the subscribe list (list type 1; the records are type 2), and a change
 * to it is written there.
 * A watcher's room asks for a living (one of the records or schedules) by its id: the answer is its config and status
 * (a living of status 2 has ended), its host's profile (hosts, by vid) and the watcher's SDK id (his vid). The
 * comments of each living are kept in order (comments, by living id): a comment sent gets the next seq and the
 * sender's vid, the list answers those after the seq asked for, and GetLivingOnline tells the living's status and last
 * comment seq, to be asked again in five seconds; a living's info and detail count the comments kept. The host's
 * comment control is kept per living: a watcher forbidden to comment (status 4) stays so until he is allowed again
 * (status 3).
 * The sales setup a living is created or changed with (its goods) is kept per living: the living's config tells its
 * kind and goods count (salesMetaInfo), and the living's sales info answers the setup.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.logic.GroupLiveService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(GroupLiveService.class)
public class ShadowGroupLiveService {
    /** The sign-in tasks published, oldest first. */
    public static final List<GroupliveCgi.LiveSignInInfo> signIns = new ArrayList<>();
    /** Who is watching each living, by living id. */
    public static final Map<Long, List<GroupliveCgi.Watcher>> watchers = new HashMap<>();
    /** The user's live records, as the record list answers them. */
    public static final List<GroupliveCgi.SubscribeItem> records = new ArrayList<>();
    /** Each living's per-member share statistics, by living id. */
    public static final Map<Long, List<GroupliveCgi.MemberShareInfo>> memberShares = new HashMap<>();
    /** Who has signed in to each sign-in task, by task id. */
    public static final Map<Long, List<GroupliveCgi.Watcher>> signedIn = new HashMap<>();
    /** The sales item (commodity id) shown over each living, by living id. */
    public static final Map<Long, Long> pushedCommodity = new HashMap<>();
    /** Each living's statistics, as marking it ended answers them, by living id. */
    public static final Map<Long, GroupliveCgi.StatInfo> liveStats = new HashMap<>();

    /** The live hosts' profiles, by vid. */
    public static final Map<Long, GroupliveCgi.Profile> hosts = new HashMap<>();
    /** The comments sent to each living, oldest first, by living id. */
    public static final Map<Long, List<GroupliveCgi.LivingComment>> comments = new HashMap<>();
    /** The watchers forbidden to comment on each living, by living id. */
    public static final Map<Long, java.util.Set<Long>> forbiddenCommenters = new HashMap<>();

    /** The sales setup of each living, by living id. */
    public static final Map<Long, GroupliveCgi.LivingSalesInfoInfo> salesInfos = new HashMap<>();

    /** The lives scheduled (the subscribe list), oldest first. */
    public static final List<GroupliveCgi.SubscribeItem> scheduled = new ArrayList<>();
    /** The living id the next schedule gets. */
    private static long nextLivingId = 1;

    /** Whether the corporation lets the user live. */
    public static boolean liveRight = true;

    @Resetter
    public static synchronized void reset() {
        liveRight = true;
        nextLivingId = 1;
        scheduled.clear();
        signIns.clear();
        watchers.clear();
        signedIn.clear();
        records.clear();
        memberShares.clear();
        pushedCommodity.clear();
        liveStats.clear();
        hosts.clear();
        comments.clear();
        forbiddenCommenters.clear();
        salesInfos.clear();
    }

    private static GroupliveCgi.LivingConfig findLiving(long livingId) {
        List<GroupliveCgi.SubscribeItem> all = new ArrayList<>(records);
        all.addAll(scheduled);
        for (GroupliveCgi.SubscribeItem item : all) {
            if (item.liveConfig != null && item.liveConfig.livingId == livingId) {
                return item.liveConfig;
            }
        }
        return null;
    }

    @Implementation
    protected void nativeGetLiveInfo(long handle, long livingId,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingUrlRspCallback callback) {
        GroupliveCgi.GetNativeLivingUrlRsp rsp = null;
        synchronized (ShadowGroupLiveService.class) {
            GroupliveCgi.LivingConfig config = findLiving(livingId);
            if (config != null) {
                rsp = new GroupliveCgi.GetNativeLivingUrlRsp();
                rsp.info = config;
                rsp.statinfo = new GroupliveCgi.StatInfo();
                rsp.statinfo.livingStatus = config.livingStatus;
                rsp.isend = config.livingStatus == 2;
                rsp.creatorProfile = hosts.getOrDefault(config.vid, new GroupliveCgi.Profile());
                rsp.sigId = String.valueOf(ShadowProfile.vid).getBytes();
                rsp.commentCount = commentCount(livingId);
            }
        }
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, rsp == null ? "no such living" : "", rsp);
        }
    }

    /** A living's mini-program code for its share card: there is no mini-program server here, so the answer is an error. */
    @Implementation
    protected void nativeGetSharingWxaCode(long handle, GroupliveCgi.GetLivingWxacodeReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetLivingWxacodeRspCallback callback) {
        if (callback != null) {
            callback.onResult(-1, 0, "no mini-program server", null);
        }
    }

    @Implementation
    protected void nativeEnterLiveRoom(long handle, long livingId, com.tencent.wework.foundation.callback.ICommonStringCallback callback) {
        if (callback != null) {
            callback.onResult(findLiving(livingId) == null ? -1 : 0, "");
        }
    }

    @Implementation
    protected void nativeSendComment(long handle, long livingId, String content,
            com.tencent.wework.foundation.callback.GetEmailTypeCallback callback) {
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.LivingComment> list = comments.computeIfAbsent(livingId, k -> new ArrayList<>());
            GroupliveCgi.LivingComment comment = new GroupliveCgi.LivingComment();
            comment.seq = list.size() + 1;
            comment.userId = ShadowProfile.vid;
            comment.comment = content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            list.add(comment);
        }
        if (callback != null) {
            callback.onResult(0, 0, "");
        }
    }

    @Implementation
    protected void nativeGetComments(long handle, GroupliveCgi.GetCommentListReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetCommentListRspCallback callback) {
        GroupliveCgi.GetCommentListRsp rsp = new GroupliveCgi.GetCommentListRsp();
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.LivingComment> after = new ArrayList<>();
            for (GroupliveCgi.LivingComment comment : comments.getOrDefault(req.livingId, new ArrayList<>())) {
                if (comment.seq > req.startSeq) {
                    after.add(comment);
                }
            }
            rsp.comments = after.toArray(new GroupliveCgi.LivingComment[0]);
            rsp.maxTravelSeq = after.isEmpty() ? req.startSeq : after.get(after.size() - 1).seq;
            rsp.maxSeq = rsp.maxTravelSeq;
            rsp.total = rsp.comments.length;
        }
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }

    @Implementation
    protected void nativeMarkEndAndGetLiveStat(long handle, long livingId,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingInfoRspCallback callback) {
        GroupliveCgi.GetNativeLivingInfoRsp rsp = null;
        synchronized (ShadowGroupLiveService.class) {
            GroupliveCgi.StatInfo stat = liveStats.get(livingId);
            if (stat != null) {
                rsp = new GroupliveCgi.GetNativeLivingInfoRsp();
                rsp.statinfo = stat;
            }
        }
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, rsp == null ? "no such living" : null, rsp);
        }
    }

    @Implementation
    protected void nativePushGroupLiveSalesProduct(long handle, GroupliveCgi.PushCommodityReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IPushCommodityRspCallback callback) {
        synchronized (ShadowGroupLiveService.class) {
            if (req.op == 0) {
                pushedCommodity.put(req.livingid, req.commodityId);
            } else {
                pushedCommodity.remove(req.livingid, req.commodityId);
            }
        }
        if (callback != null) {
            callback.onResult(0, 0, null, new GroupliveCgi.PushCommodityRsp());
        }
    }

    @Implementation
    protected void nativeGetLivingOnline(long handle, GroupliveCgi.GetLivingOnlineReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetLiveOnlineRspCallback callback) {
        GroupliveCgi.GetLivingOnlineRsp rsp = new GroupliveCgi.GetLivingOnlineRsp();
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.Watcher> online = watchers.get(req.livingid);
            rsp.watchers = online == null ? new GroupliveCgi.Watcher[0] : online.toArray(new GroupliveCgi.Watcher[0]);
            rsp.total = rsp.watchers.length;
            GroupliveCgi.LivingConfig config = findLiving(req.livingid);
            if (config != null) {
                List<GroupliveCgi.LivingComment> sent = comments.getOrDefault(req.livingid, new ArrayList<>());
                rsp.livingStatus = config.livingStatus;
                rsp.maxSeq = sent.isEmpty() ? 0 : sent.get(sent.size() - 1).seq;
                rsp.delaysec = 5;
            }
        }
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }

    @Implementation
    protected void nativeControlComment(long handle, GroupliveCgi.ControlCommentReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IControlCommentsRspCallback callback) {
        synchronized (ShadowGroupLiveService.class) {
            java.util.Set<Long> forbidden = forbiddenCommenters.computeIfAbsent(req.livingid, k -> new java.util.HashSet<>());
            if (req.status == 4) {
                forbidden.add(req.userId);
            } else if (req.status == 3) {
                forbidden.remove(req.userId);
            }
        }
        if (callback != null) {
            callback.onResult(0, 0, null, new GroupliveCgi.ControlCommentRsp());
        }
    }

    @Implementation
    protected void nativeKickOffAudience(long handle, GroupliveCgi.KickOffReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IKickOffRspCallback callback) {
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.Watcher> online = watchers.get(req.livingId);
            if (online != null) {
                online.removeIf(w -> w.id == req.userId);
            }
        }
        if (callback != null) {
            callback.onResult(0, 0, null, new GroupliveCgi.KickOffRsp());
        }
    }

    @Implementation
    protected void nativePublishLivingSignIn(long handle, GroupliveCgi.PublishLivingSignInReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.PublishLivingSignInCallback callback) {
        GroupliveCgi.LiveSignInInfo info = new GroupliveCgi.LiveSignInInfo();
        synchronized (ShadowGroupLiveService.class) {
            info.taskId = signIns.size() + 1;
            info.beginSvrTime = System.currentTimeMillis() / 1000;
            info.during = (int) req.during;
            info.endSvrTime = info.beginSvrTime + info.during;
            signIns.add(info);
        }
        GroupliveCgi.PublishLivingSignInRsp rsp = new GroupliveCgi.PublishLivingSignInRsp();
        rsp.signinInfo = info;
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }

    @Implementation
    protected void nativeGetLivingSignInTaskList(long handle, GroupliveCgi.GetLivingSignInTaskListReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskListCallback callback) {
        GroupliveCgi.GetLivingSignInTaskListRsp rsp = new GroupliveCgi.GetLivingSignInTaskListRsp();
        synchronized (ShadowGroupLiveService.class) {
            rsp.signinStatList = new GroupliveCgi.LiveSignInStat[signIns.size()];
            for (int i = 0; i < signIns.size(); i++) {
                GroupliveCgi.GetLivingSignInTaskInfoRsp info = taskInfo(req.livingId, signIns.get(signIns.size() - 1 - i));
                GroupliveCgi.LiveSignInStat stat = new GroupliveCgi.LiveSignInStat();
                stat.signinInfo = info.signinInfo;
                stat.readCnt = info.readCnt;
                stat.unreadCnt = info.unreadCnt;
                rsp.signinStatList[i] = stat;
            }
        }
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }

    @Implementation
    protected void nativeGetLivingSignInTaskInfo(long handle, GroupliveCgi.GetLivingSignInTaskInfoReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskInfoCallback callback) {
        GroupliveCgi.GetLivingSignInTaskInfoRsp rsp = null;
        synchronized (ShadowGroupLiveService.class) {
            for (GroupliveCgi.LiveSignInInfo info : signIns) {
                if (info.taskId == req.taskId || (req.taskId == 0 && info == signIns.get(signIns.size() - 1))) {
                    rsp = taskInfo(req.livingId, info);
                }
            }
        }
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, rsp == null ? "no such sign-in" : null, rsp);
        }
    }

    @Implementation
    protected void nativeFetchGroupLiveList(long handle, GroupliveCgi.GetSubscribeListReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IFetchGroupLiveListCallback callback) {
        GroupliveCgi.GetSubscribeListRsp rsp = new GroupliveCgi.GetSubscribeListRsp();
        synchronized (ShadowGroupLiveService.class) {
            rsp.subscribeList = (req.listType == 1 ? scheduled : records).toArray(new GroupliveCgi.SubscribeItem[0]);
        }
        if (callback != null) {
            callback.onResult(0, 0, "", rsp); // the core answers an empty message, never none
        }
    }

    @Implementation
    protected void nativeCreateLiving(long handle, GroupliveCgi.CreateNativeLivingReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.ICreateNativeLivingRspCallback callback) {
        GroupliveCgi.CreateNativeLivingRsp rsp = new GroupliveCgi.CreateNativeLivingRsp();
        synchronized (ShadowGroupLiveService.class) {
            GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
            config.livingId = nextLivingId++;
            config.shareUrl = ("https://live.example/pages/watch/index?livingid=" + config.livingId).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            config.theme = req.theme;
            config.liveCategory = req.liveCategory;
            config.groupId = req.roomid;
            config.vid = ShadowProfile.vid; // the signed-in user hosts the live he creates
            keepSalesInfo(config, req.salesInfo);
            GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
            item.liveConfig = config;
            item.subscribeInfo = req.subscribeInfo;
            scheduled.add(item);
            rsp.livingConfig = config;
            rsp.subscribeInfo = req.subscribeInfo;
        }
        if (callback != null) {
            callback.onResult(0, 0, null, rsp);
        }
    }

    private static void keepSalesInfo(GroupliveCgi.LivingConfig config, GroupliveCgi.LivingSalesInfoInfo salesInfo) {
        if (salesInfo == null || salesInfo.infoType <= 0) {
            return;
        }
        salesInfo.livingId = config.livingId;
        salesInfos.put(config.livingId, salesInfo);
        config.salesMetaInfo = new GroupliveCgi.SalesMetaInfo();
        config.salesMetaInfo.infoType = salesInfo.infoType;
        config.salesMetaInfo.commodityCount = salesInfo.salesItemInfo == null ? 0 : salesInfo.salesItemInfo.length;
    }

    @Implementation
    protected void nativeGetGroupLiveSalesInfo(long handle, long livingId, int infoType, boolean fromServer,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveSalesInfoCallback callback) {
        GroupliveCgi.LivingSalesInfoInfo info;
        synchronized (ShadowGroupLiveService.class) {
            info = salesInfos.get(livingId);
        }
        if (callback != null) {
            callback.onResult(info == null ? -1 : 0, info == null ? "no sales setup" : null, info);
        }
    }

    @Implementation
    protected void nativeModifySubscribeGroupLive(long handle, GroupliveCgi.ModifySubscribeLivingInfoReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IModifySubscribeGroupLiveCallback callback) {
        GroupliveCgi.ModifySubscribeLivingInfoRsp rsp = null;
        synchronized (ShadowGroupLiveService.class) {
            for (GroupliveCgi.SubscribeItem item : scheduled) {
                if (item.liveConfig != null && item.liveConfig.livingId == req.livingid) {
                    item.liveConfig.theme = req.theme;
                    item.liveConfig.liveCategory = req.liveCategory;
                    keepSalesInfo(item.liveConfig, req.salesInfo);
                    item.subscribeInfo = req.subscribeInfo;
                    rsp = new GroupliveCgi.ModifySubscribeLivingInfoRsp();
                    rsp.livingConfig = item.liveConfig;
                    rsp.subscribeInfo = item.subscribeInfo;
                }
            }
        }
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, 0, rsp == null ? "no such living" : "", rsp);
        }
    }

    @Implementation
    protected void nativeGetLiveCorpRightInfo(long handle, GroupliveCgi.CheckLivingPermissionReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.GetLiveCorpRightInfoCallback callback) {
        GroupliveCgi.CheckLivingPermissionRsp rsp = new GroupliveCgi.CheckLivingPermissionRsp();
        rsp.hasPermission = liveRight;
        if (callback != null) {
            callback.onResult(0, rsp, null, 0);
        }
    }

    @Implementation
    protected void nativeGetGroupLiveDetail(long handle, GroupliveCgi.GetLivingDetailReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveDetailCallback callback) {
        GroupliveCgi.GetLivingDetailRsp rsp = null;
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.SubscribeItem> all = new ArrayList<>(records);
            all.addAll(scheduled);
            for (GroupliveCgi.SubscribeItem item : all) {
                if (item.liveConfig != null && item.liveConfig.livingId == req.livingid) {
                    rsp = new GroupliveCgi.GetLivingDetailRsp();
                    rsp.liveConfig = item.liveConfig;
                    rsp.subscribeInfo = item.subscribeInfo;
                    rsp.summaryInfo = item.summaryInfo;
                    rsp.commentCount = commentCount(req.livingid);
                }
            }
        }
        if (callback != null) {
            // the core answers later, on the main thread (the appointment room binds its views after asking)
            GroupliveCgi.GetLivingDetailRsp answer = rsp;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                    callback.onResult(answer == null ? -1 : 0, 0, answer == null ? "no such living" : null, answer));
        }
    }

    @Implementation
    protected void nativeGetMemberShareInfoList(long handle, GroupliveCgi.GetMemberShareInfoListReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.GetMemberShareInfoListCallback callback) {
        GroupliveCgi.GetMemberShareInfoListRsp rsp = new GroupliveCgi.GetMemberShareInfoListRsp();
        synchronized (ShadowGroupLiveService.class) {
            rsp.shareInfoList = memberShares.getOrDefault(req.livingid, new ArrayList<>()).toArray(new GroupliveCgi.MemberShareInfo[0]);
        }
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }

    private static int commentCount(long livingId) {
        return comments.getOrDefault(livingId, new ArrayList<>()).size();
    }

    private static GroupliveCgi.GetLivingSignInTaskInfoRsp taskInfo(long livingId, GroupliveCgi.LiveSignInInfo info) {
        info.svrStatus = System.currentTimeMillis() / 1000 >= info.endSvrTime ? 1 : 0;
        List<GroupliveCgi.Watcher> read = signedIn.getOrDefault(info.taskId, new ArrayList<>());
        List<GroupliveCgi.Watcher> unread = new ArrayList<>();
        for (GroupliveCgi.Watcher watcher : watchers.getOrDefault(livingId, new ArrayList<>())) {
            if (read.stream().noneMatch(w -> w.id == watcher.id)) {
                unread.add(watcher);
            }
        }
        GroupliveCgi.GetLivingSignInTaskInfoRsp rsp = new GroupliveCgi.GetLivingSignInTaskInfoRsp();
        rsp.signinInfo = info;
        rsp.readList = read.toArray(new GroupliveCgi.Watcher[0]);
        rsp.unreadList = unread.toArray(new GroupliveCgi.Watcher[0]);
        rsp.readCnt = rsp.readList.length;
        rsp.unreadCnt = rsp.unreadList.length;
        rsp.interval = 5;
        return rsp;
    }
}
