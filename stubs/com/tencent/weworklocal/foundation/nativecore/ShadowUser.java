/*
 * Stand-in for the native core's user object (User's info natives): a member the core's organisation tree holds
 * (ShadowDepartmentService) has its vid as handle, and its info is the one the tree keeps, also in a copy (a user
 * handed on in a parcel). A temporary user (handle 0) keeps only what is set on the Java object. A member is of the
 * signed-in member's corp when its corp id is the profile's.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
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

    @Implementation
    protected boolean nativeIsLoginSameCorp(long handle) {
        WwUser.User info = handle == 0 ? null : ShadowDepartmentService.userInfo(handle);
        return info != null && info.corpid == ShadowProfile.corpId;
    }
}
