/*
 * Stand-in for the app's native core (its JNI library), which this build can't have. Under Robolectric, the host
 * here, the core's Java classes (com.tencent.weworklocal.foundation.logic and .model) are instrumented, so their
 * native methods answer 0, false or null; this shadow gives the one static entry that must hand out an object:
 * the current profile, from which the services come, and its user's vid: nobody is signed in (0) unless a test signs a
 * user in through {@link #vid}. The signed-in corp's options (GetSystemInfo...ValueByKey) are those the deployment's
 * data file sets (ShadowLoginService).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.logic.Profile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Profile.class)
public class ShadowProfile {
    private static Profile sCurrent;
    /** The signed-in user's vid; a test that signs a user in signs it out again (sets 0) when it ends. */
    public static long vid;

    /** The signed-in user's corp; with 0 the core has no user info to give. */
    public static long corpId;

    @Implementation
    protected long nativeVid(long handle) {
        return vid;
    }

    /** The corp's config as the core last synced it; null: the core has none to give. */
    public static Corpinfo.CorpConfig corpConfig;

    @Implementation
    protected byte[] nativeGetCorpInfo(long handle) {
        return corpConfig == null ? null : MessageNano.toByteArray(corpConfig);
    }

    /** The system settings as the core last synced them; null: the core has none to give. */
    public static WwAllconfig.systemconfig systemConfig;

    @Implementation
    protected byte[] nativeGetSystemInfo(long handle) {
        return systemConfig == null ? null : MessageNano.toByteArray(systemConfig);
    }

    /** The signed-in corp's option of the key, as the deployment sets it (ShadowLoginService); "" when it sets none. */
    @Implementation
    protected String nativeGetSystemInfoStringValueByKey(long handle, String key) {
        return ShadowLoginService.option(key);
    }

    /** The same option as a number; 0 when it is missing or no number. */
    @Implementation
    protected int nativeGetSystemInfoIntValueByKey(long handle, String key) {
        try {
            return Integer.parseInt(ShadowLoginService.option(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Implementation
    protected byte[] nativeGetUserInfo(long handle) {
        if (corpId == 0) {
            return null;
        }
        Common.UserInfo info = new Common.UserInfo();
        info.corpid = corpId;
        // The signed-in member's name and photo, as the core holds the member among the corp's users.
        WwUser.User user = ShadowDepartmentService.userInfo(vid);
        if (user != null) {
            info.name = user.name;
            info.iconurl = user.avatorUrl;
        }
        return MessageNano.toByteArray(info);
    }

    /** The signed-in member's corp, as the core holds it among the user's corps. */
    @Implementation
    protected byte[] nativeGetCorpBriefInfo(long handle) {
        GrandLogin.CorpBriefInfo corp = ShadowGrandProfileService.corp(corpId, vid);
        return corp == null ? null : MessageNano.toByteArray(corp);
    }

    @Implementation
    protected static synchronized Profile getInstance() {
        if (sCurrent == null) {
            sCurrent = new Profile(1L);
        }
        return sCurrent;
    }
}
