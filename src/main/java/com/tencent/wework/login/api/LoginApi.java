package com.tencent.wework.login.api;

import com.tencent.weworklocal.foundation.model.User;

/**
 * What the contact screens know of a user: the user and its ids and phones. The login user's
 * fuller info (UserInfo) is one of these; a listener is told when one has been read anew.
 */
public class LoginApi {

    /** Told when a user's info has been read anew. */
    public interface LoginStatusListener {
        void onUserInfoUpdate(User user, LoginApi api);
    }

    public User user;
    public String userId;
    public String phone;
    public String mobile;
    public String realName;
    /** The user's vid: a conversation keeps its members' nicknames under it. */
    public long userKey;
    /** The user's picture link. */
    public String mHeadUrl;

    /** The info the user's contact record gives. */
    /** The user has a real name on record. */
    public boolean isRealNameVerified() {
        return realName != null && !realName.isEmpty();
    }

    public static LoginApi forUser(User user) {
        return UserInfo.fromUser(user, null);
    }

    /** As forUser, and the listener (when given) is told of it. */
    public static LoginApi obtain(User user, LoginStatusListener listener) {
        LoginApi info = forUser(user);
        if (listener != null) {
            listener.onUserInfoUpdate(user, info);
        }
        return info;
    }

    public static LoginApi getUserInfo(User user, LoginStatusListener listener) {
        return obtain(user, listener);
    }

    public static void fetchUserInfo(User user, LoginStatusListener listener) {
        obtain(user, listener);
    }

    public static long getRemoteId(User user) {
        return user == null ? 0 : user.getRemoteId();
    }

    public static long getCorpId(User user) {
        return user == null ? 0 : user.getCorpId();
    }

    /** The user's full job name (department path and job) has been worked out before. */
    public static boolean hasCachedJobName(User user) {
        return user != null && user.mFullJobName != null;
    }

    public static long getUserKey(User user) {
        return getRemoteId(user);
    }

    /** The user's shown name (its remark first when asked for), else the given name (a nickname). */
    public String getDisplayName(String fallback, boolean withRemark) {
        return user == null ? fallback : user.getExternalDisplayName(fallback, false, withRemark);
    }
}
