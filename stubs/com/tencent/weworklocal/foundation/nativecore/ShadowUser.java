/*
 * Stand-in for the native core's user object (User's info natives): a member the core's organisation tree holds
 * (ShadowDepartmentService) has its vid as handle, and its info is the one the tree keeps, also in a copy (a user
 * handed on in a parcel). A temporary user (handle 0) keeps only what is set on the Java object. A member is of the
 * signed-in member's corp when its corp id is the profile's. An AI bot member has its robot profile. A member of the
 * tree has joined the corp (activated); a temporary user has not.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.model.User;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(User.class)
public class ShadowUser {
    @Implementation
    protected long nativeCopy(long handle) {
        return handle;
    }

    @Implementation
    protected byte[] nativeGetInfo(long handle) {
        WwUser.User info = handle == 0 ? null : ShadowDepartmentService.userInfo(handle);
        return info == null ? null : MessageNano.toByteArray(info);
    }

    /** An AI bot's robot profile, as the core keeps it for the bot member: its vid as robot id, its name, the AI type. */
    @Implementation
    protected byte[] nativeGetRobotProfile(long handle) {
        WwUser.User info = handle == 0 ? null : ShadowDepartmentService.aiBotInfo(handle);
        if (info == null) {
            return null;
        }
        RobotProfileProtocol.RobotProfile profile = new RobotProfileProtocol.RobotProfile();
        profile.robotId = info.remoteId;
        profile.robotName = info.name;
        profile.robotType = RobotProfileProtocol.E_RobotProfileType_AiBot;
        return MessageNano.toByteArray(profile);
    }

    @Implementation
    protected boolean nativeIsLoginSameCorp(long handle) {
        WwUser.User info = handle == 0 ? null : ShadowDepartmentService.userInfo(handle);
        return info != null && info.corpid == ShadowProfile.corpId;
    }

    @Implementation
    protected boolean nativeIsUserActivated(long handle) {
        return handle != 0 && ShadowDepartmentService.userInfo(handle) != null;
    }
}
