package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.model.pb.WwUser;

/**
 * A user of the SaaS deployment: it holds its info, which the SaaS service fills in.
 */
public class User {

    private WwUser.User mInfo = new WwUser.User();

    public User() {
    }

    public User(WwUser.User info) {
        setInfo(info);
    }

    /** WeChat users' vids are told apart by the SaaS core, as on the local side. */
    public static boolean isWeixinXidUser(long vid) {
        return com.tencent.weworklocal.foundation.model.BaseUser.isWeixinXidUser(vid);
    }

    public static boolean isAppUser(long vid) {
        return com.tencent.weworklocal.foundation.model.BaseUser.isAppUser(vid);
    }

    public static boolean isInnerCustomerServer(long vid) {
        return com.tencent.weworklocal.foundation.model.BaseUser.isInnerCustomerServer(vid);
    }

    public WwUser.User getInfo() {
        return mInfo;
    }

    public void setInfo(WwUser.User info) {
        mInfo = info == null ? new WwUser.User() : info;
    }

    public long getRemoteId() {
        return mInfo.remoteId;
    }

    public long getCorpId() {
        return mInfo.corpid;
    }

    /** The name the user is shown under: the info's name, else the real name. */
    public String getDisplayName() {
        byte[] name = mInfo.name != null && mInfo.name.length > 0 ? mInfo.name : mInfo.realName;
        return name == null ? "" : new String(name, java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean isWeixinXidUser() {
        return isWeixinXidUser(getRemoteId());
    }

    /** The WeChat account bound to this user, kept in the info's extras. */
    public WwUser.User getWechatInfo() {
        return mInfo.extras == null || mInfo.extras.contactInfoWx == null ? new WwUser.User() : mInfo.extras.contactInfoWx;
    }

    public boolean hasWechatInfo() {
        return mInfo.extras != null && mInfo.extras.contactInfoWx != null;
    }
}
