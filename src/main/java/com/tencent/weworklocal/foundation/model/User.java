package com.tencent.weworklocal.foundation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;
import com.tencent.wework.foundation.model.pb.WwUser;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A user of the local deployment, backed by the native core. The info is read from the core once
 * and cached until it is set again; a user may carry its SaaS counterpart.
 */
public class User extends BaseUser implements Parcelable, com.tencent.wework.foundation.api.model.IUser {

    private static User sCacheUser = null;

    private WwUser.User mInfo = null;
    private com.tencent.wework.foundation.model.User mSaasUser = null;
    private String mMainDeptPath = null;
    public String mFullJobName = null;

    private User(long handle) {
        mNativeHandle = handle;
    }

    private User(Parcel in) {
        mNativeHandle = in.readLong();
    }

    public static User[] convertList2Array(List<User> users) {
        return users == null ? new User[0] : users.toArray(new User[users.size()]);
    }

    /** Hands one user from one screen to the next; the second call gets null. */
    public static User getCacheUser() {
        User user = sCacheUser;
        sCacheUser = null;
        return user;
    }

    public static void setCacheUser(User user) {
        sCacheUser = user;
    }

    /** A user that only holds what is set on it, such as a robot or a contact not yet fetched. */
    public static User getTemp(long remoteId) {
        User user = new User(nativeNewTemp(remoteId));
        WwUser.User info = new WwUser.User();
        info.remoteId = remoteId;
        user.mInfo = info;
        return user;
    }

    public static com.tencent.wework.foundation.model.User[] getSaasUsers(User[] users) {
        if (users == null) {
            return new com.tencent.wework.foundation.model.User[0];
        }
        com.tencent.wework.foundation.model.User[] saasUsers = new com.tencent.wework.foundation.model.User[users.length];
        for (int i = 0; i < users.length; i++) {
            saasUsers[i] = users[i] == null ? null : users[i].getSaasUser();
        }
        return saasUsers;
    }

    public WwUser.User getInfo() {
        if (mInfo == null) {
            mInfo = requestInfo();
        }
        return mInfo;
    }

    public WwUser.User requestInfo() {
        try {
            byte[] data = nativeGetInfo(mNativeHandle);
            return data == null ? new WwUser.User() : WwUser.User.parseFrom(data);
        } catch (Exception e) {
            return new WwUser.User();
        }
    }

    public void setInfo(WwUser.User info) {
        mInfo = info;
        if (info != null) {
            nativeSetInfo(mNativeHandle, MessageNano.toByteArray(info));
        }
    }

    /** The user's info is out of date: the next getInfo reads it from the core again. */
    public void setInfoChanged() {
        mInfo = null;
    }

    public void refreshLocalUserInfo() {
        mInfo = requestInfo();
    }

    public long getRemoteId() {
        return getInfo().remoteId;
    }

    public long getCorpId() {
        return getInfo().corpid;
    }

    public long getSaasVid() {
        return getInfo().saasVid;
    }

    public long getSaasCorpId() {
        return mSaasUser != null ? mSaasUser.getCorpId() : nativeGetSaasCorpId(mNativeHandle);
    }

    public String getName() {
        return text(getInfo().name);
    }

    public String getEnglishName() {
        return text(getInfo().englishName);
    }

    public String getRealName() {
        return text(getInfo().realName);
    }

    public String getMobilePhone() {
        return text(getInfo().mobile);
    }

    public String getHeadUrl() {
        return text(getInfo().avatorUrl);
    }

    /** The photo the corp's address book holds for the user. */
    public String getRtxAvatarUrl() {
        return getHeadUrl();
    }

    public String getDisplayName() {
        String name = nativeGetDisplayName(mNativeHandle);
        return name == null || name.isEmpty() ? getName() : name;
    }

    /** The display name, with the corp after "@" when asked. */
    public String getDisplayName(boolean withCorp) {
        return getExternalDisplayName(null, withCorp, false);
    }

    /** The display name, else the fallback, else the default name's string; the corp after "@" when asked. */
    public String getDisplayName(String fallback, boolean withCorp, int defaultNameRes) {
        String name = getExternalDisplayName(fallback, withCorp, false);
        return name == null || name.isEmpty() ? com.tencent.wework.common.utils.WwUtil.getString(defaultNameRes) : name;
    }

    /** The name shown to external contacts: the display name (or the fallback when it has none), with the corp after "@" when asked. */
    public String getExternalDisplayName(String fallback, boolean withCorp, boolean withRemark) {
        String name = withRemark && !getRealRemark().isEmpty() ? getRealRemark() : getDisplayName();
        if (name == null || name.isEmpty()) {
            name = fallback;
        }
        String corp = getCorpName();
        return withCorp && name != null && corp != null && !corp.isEmpty() ? name + "@" + corp : name;
    }

    public String getCorpName() {
        return text(nativeGetCorpName(mNativeHandle));
    }

    public String getCrossDeployCorpName() {
        return text(nativeGetCrossDeployCorpName(mNativeHandle));
    }

    public String getRealRemark() {
        return text(nativeGetRealRemark(mNativeHandle));
    }

    public String selfShownBizMail() {
        return text(nativeSelfShownBizMail(mNativeHandle));
    }

    public String getMainUnitName() {
        Common.GovUnitInfo unit = getMainUnitInfo();
        return unit == null ? "" : text(unit.partyName);
    }

    /** The id of the user's main government unit (0: none). */
    public long getMainUnitId() {
        return nativeGetMainUnitId(mNativeHandle);
    }

    public Common.GovUnitInfo getMainUnitInfo() {
        byte[] data = nativeGetMainUnitInfo(mNativeHandle);
        try {
            return data == null ? null : Common.GovUnitInfo.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    public RobotProfileProtocol.RobotProfile getRobotProfile() {
        byte[] data = nativeGetRobotProfile(mNativeHandle);
        try {
            return data == null ? null : RobotProfileProtocol.RobotProfile.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    public String getMainDeptPath() {
        return mMainDeptPath;
    }

    public void setMainDeptPath(String path) {
        mMainDeptPath = path;
    }

    /** The second argument names the caller, for the log. */
    public void setFullJobName(String fullJobName, String from) {
        mFullJobName = fullJobName;
    }

    public long getExtraAttr2() {
        return nativeGetExtraAttr2(mNativeHandle);
    }

    public boolean hasExtraAttr2(int bit) {
        return (getExtraAttr2() & (1L << bit)) != 0;
    }

    public int getExtraAttribute() {
        return nativeGetExtraAttribute(mNativeHandle);
    }

    public int getExtraWechatAttribute() {
        return nativeGetExtraWechatAttribute(mNativeHandle);
    }

    public long getExtraWechatRemoteId() {
        return nativeGetExtraWechatRemoteId(mNativeHandle);
    }

    public int getPersonalWorkType() {
        return nativeGetPersonalWorkType(mNativeHandle);
    }

    public long getUserAttr() {
        return nativeGetUserAttr(mNativeHandle);
    }

    /** The WeChat account bound to this user, kept in the info's extras. */
    public WwUser.User getWechatInfo() {
        WwUser.User info = getInfo();
        return info.extras == null || info.extras.contactInfoWx == null ? new WwUser.User() : info.extras.contactInfoWx;
    }

    public boolean hasWechatInfo() {
        WwUser.User info = getInfo();
        return info.extras != null && info.extras.contactInfoWx != null;
    }

    public com.tencent.wework.foundation.model.User getSaasUser() {
        return mSaasUser;
    }

    public boolean hasSaasUser() {
        return mSaasUser != null;
    }

    public void setSaasUser(com.tencent.wework.foundation.model.User saasUser) {
        mSaasUser = saasUser;
    }

    public void setSaasUser(User user) {
        mSaasUser = user == null ? null : user.getSaasUser();
    }

    /** Only on the SaaS side: no local account stands behind it. */
    public boolean isOnlySaasUser() {
        return mSaasUser != null && getRemoteId() == 0;
    }

    public boolean isLocalUser() {
        return getRemoteId() != 0;
    }

    public boolean isWeixinXidUser() {
        return isWeixinXidUser(getRemoteId());
    }

    public boolean isGroupRobot() {
        return isGroupRobot(getRemoteId());
    }

    public boolean isAIRobot() {
        return isAIRobot(getRemoteId());
    }

    public boolean isB2BCorpFriend() {
        return nativeIsB2BCorpFriend(mNativeHandle);
    }

    public boolean isCircleCorpFriend() {
        return nativeIsCircleCorpFriend(mNativeHandle);
    }

    public boolean isCircleCorpUserEngNameMode() {
        return nativeIsCircleCorpUserEngNameMode(mNativeHandle);
    }

    public boolean isGroupCorpFriend() {
        return nativeIsGroupCorpFriend(mNativeHandle);
    }

    public boolean isConversationApi() {
        return nativeIsConversationApi(mNativeHandle);
    }

    public boolean isCrossDeployUser() {
        return nativeIsCrossDeployUser(mNativeHandle);
    }

    public boolean isDeptHiden() {
        return nativeIsDeptHiden(mNativeHandle);
    }

    public boolean isFilterUser() {
        return nativeIsFilterUser(mNativeHandle);
    }

    public boolean isFilterUserGroup() {
        return nativeIsFilterUserGroup(mNativeHandle);
    }

    public boolean isInnerCustomerServer() {
        return nativeIsInnerCustomerServer(mNativeHandle);
    }

    public boolean isLoginSameCorp() {
        return nativeIsLoginSameCorp(mNativeHandle);
    }

    public boolean isNickAvailable() {
        return nativeIsNickAvailable(mNativeHandle);
    }

    public boolean isOutFriend() {
        return nativeIsOutFriend(mNativeHandle);
    }

    public boolean isUserActivated() {
        return nativeIsUserActivated(mNativeHandle);
    }

    public boolean isUserMobileFilterModeOn() {
        return nativeIsUserMobileFilterModeOn(mNativeHandle);
    }

    public String toStringVidName() {
        return getRemoteId() + ":" + getName();
    }

    /** The same remote id; users only on the SaaS side (remote id 0) are told apart by their SaaS vid. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof User && ((User) obj).getRemoteId() == getRemoteId()
                && (getRemoteId() != 0 || ((User) obj).getSaasVid() == getSaasVid());
    }

    @Override
    public int hashCode() {
        return Long.valueOf(getRemoteId() != 0 ? getRemoteId() : getSaasVid()).hashCode();
    }

    @Override
    public String toString() {
        return "User[remoteId: " + getRemoteId() + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(nativeCopy(mNativeHandle));
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private static String text(byte[] value) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static native long nativeNewTemp(long remoteId);

    /** The core tells the observer of this user's changes: its properties and its online status. */
    public void AddObserver(com.tencent.weworklocal.foundation.observer.IUserObserver observer) {
        nativeAddObserver(mNativeHandle, observer);
    }

    private native void nativeAddObserver(long handle, com.tencent.weworklocal.foundation.observer.IUserObserver observer);

    private native long nativeCopy(long handle);

    private native byte[] nativeGetInfo(long handle);

    private native void nativeSetInfo(long handle, byte[] info);

    private native long nativeGetSaasCorpId(long handle);

    private native String nativeGetDisplayName(long handle);

    private native byte[] nativeGetCorpName(long handle);

    private native byte[] nativeGetCrossDeployCorpName(long handle);

    private native byte[] nativeGetRealRemark(long handle);

    private native byte[] nativeSelfShownBizMail(long handle);

    private native byte[] nativeGetMainUnitInfo(long handle);
    private native long nativeGetMainUnitId(long handle);

    private native byte[] nativeGetRobotProfile(long handle);

    private native long nativeGetExtraAttr2(long handle);

    private native int nativeGetExtraAttribute(long handle);

    private native int nativeGetExtraWechatAttribute(long handle);

    private native long nativeGetExtraWechatRemoteId(long handle);

    private native int nativeGetPersonalWorkType(long handle);

    private native long nativeGetUserAttr(long handle);

    private native boolean nativeIsB2BCorpFriend(long handle);

    private native boolean nativeIsCircleCorpFriend(long handle);

    private native boolean nativeIsCircleCorpUserEngNameMode(long handle);

    private native boolean nativeIsGroupCorpFriend(long handle);

    private native boolean nativeIsConversationApi(long handle);

    private native boolean nativeIsCrossDeployUser(long handle);

    private native boolean nativeIsDeptHiden(long handle);

    private native boolean nativeIsFilterUser(long handle);

    private native boolean nativeIsFilterUserGroup(long handle);

    private native boolean nativeIsInnerCustomerServer(long handle);

    private native boolean nativeIsLoginSameCorp(long handle);

    private native boolean nativeIsNickAvailable(long handle);

    private native boolean nativeIsOutFriend(long handle);

    private native boolean nativeIsUserActivated(long handle);

    private native boolean nativeIsUserMobileFilterModeOn(long handle);
}
