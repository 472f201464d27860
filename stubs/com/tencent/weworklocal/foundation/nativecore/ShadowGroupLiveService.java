/*
 * Stand-in for the native core's live service (GroupLiveService's natives), which this build can't have. Under
 * Robolectric it keeps the sign-in tasks published in memory: each gets the next task id, starts now and runs for
 * the chosen seconds; and who is watching each living (its online watchers, by living id), which GetLivingOnline answers
 * and from which KickOffAudience removes a watcher.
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

    @Resetter
    public static synchronized void reset() {
        signIns.clear();
        watchers.clear();
    }

    @Implementation
    protected void nativeGetLivingOnline(long handle, GroupliveCgi.GetLivingOnlineReq req,
            com.tencent.wework.foundation.logic.GroupLiveService.IGetLiveOnlineRspCallback callback) {
        GroupliveCgi.GetLivingOnlineRsp rsp = new GroupliveCgi.GetLivingOnlineRsp();
        synchronized (ShadowGroupLiveService.class) {
            List<GroupliveCgi.Watcher> online = watchers.get(req.livingid);
            rsp.watchers = online == null ? new GroupliveCgi.Watcher[0] : online.toArray(new GroupliveCgi.Watcher[0]);
            rsp.total = rsp.watchers.length;
        }
        if (callback != null) {
            callback.onResult(0, null, rsp);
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
            signIns.add(info);
        }
        GroupliveCgi.PublishLivingSignInRsp rsp = new GroupliveCgi.PublishLivingSignInRsp();
        rsp.signinInfo = info;
        if (callback != null) {
            callback.onResult(0, null, rsp);
        }
    }
}
