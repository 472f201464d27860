/*
 * Stand-in for the native core's live service (GroupLiveService's natives), which this build can't have. Under
 * Robolectric it keeps the sign-in tasks published in memory: each gets the next task id, starts now and runs for
 * the chosen seconds.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.logic.GroupLiveService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(GroupLiveService.class)
public class ShadowGroupLiveService {
    /** The sign-in tasks published, oldest first. */
    public static final List<GroupliveCgi.LiveSignInInfo> signIns = new ArrayList<>();

    @Resetter
    public static synchronized void reset() {
        signIns.clear();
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
