/*
 * Stand-in for the native core's grand profile service (GrandProfileService's natives for the user's corps), which
 * this build can't have. Under Robolectric it keeps the user's corps in memory as the core's login leaves them (each
 * with the user's vid in it) and the corp the core recommends; leaving a corp (DeleteCorp) removes the user's
 * membership: the corp leaves the list. A vid that is not the user's in that corp is refused (no such member, 200).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.weworklocal.foundation.callback.ICreateCorpInfoCallback;
import com.tencent.weworklocal.foundation.logic.GrandProfileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(GrandProfileService.class)
public class ShadowGrandProfileService {
    private static final List<GrandLogin.CorpBriefInfo> sCorps = new ArrayList<>();
    private static long sRecommendedCorpId;

    /** Adds a corp of the user's (its corpid and the user's vid in it). */
    public static synchronized void addCorp(GrandLogin.CorpBriefInfo corp) {
        sCorps.add(corp);
    }

    /** The corp the core recommends to the user (its room recommendation). */
    public static synchronized void recommendCorp(long corpId) {
        sRecommendedCorpId = corpId;
    }

    /** The user's corp corpId as the user vid, or null. */
    static synchronized GrandLogin.CorpBriefInfo corp(long corpId, long vid) {
        for (GrandLogin.CorpBriefInfo corp : sCorps) {
            if (corp.corpid == corpId && corp.vid == vid) {
                return corp;
            }
        }
        return null;
    }

    @Resetter
    public static synchronized void reset() {
        sCorps.clear();
        sRecommendedCorpId = 0;
    }

    @Implementation
    protected byte[] nativeGetCorpInfoList(long handle) {
        GrandLogin.CorpInfoList list = new GrandLogin.CorpInfoList();
        synchronized (ShadowGrandProfileService.class) {
            list.corps = sCorps.toArray(new GrandLogin.CorpBriefInfo[0]);
        }
        return MessageNano.toByteArray(list);
    }

    @Implementation
    protected byte[] nativeGetRoomRecommCorpInfo(long handle) {
        if (sRecommendedCorpId == 0) {
            return null;
        }
        GrandLogin.VirtualRecommCorpVidInfo info = new GrandLogin.VirtualRecommCorpVidInfo();
        info.corpid = sRecommendedCorpId;
        return MessageNano.toByteArray(info);
    }

    @Implementation
    protected void nativeDeleteCorp(long corpId, long vid, String deleteParam, ICreateCorpInfoCallback callback) {
        GrandLogin.CorpBriefInfo left = null;
        synchronized (ShadowGrandProfileService.class) {
            for (GrandLogin.CorpBriefInfo corp : sCorps) {
                if (corp.corpid == corpId && corp.vid == vid) {
                    left = corp;
                }
            }
            sCorps.remove(left);
        }
        callback.onResult(left == null ? 200 : 0, left == null ? null : MessageNano.toByteArray(left));
    }
}
