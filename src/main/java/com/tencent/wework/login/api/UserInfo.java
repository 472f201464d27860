package com.tencent.wework.login.api;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;

import java.util.HashSet;
import java.util.Set;

import unnamed.ConversationManager;
import unnamed.UserWrapper;

/**
 * What is known of the logged-in user beside the contact record: the user, the account and mail
 * address, the phone. Screens get it from the account manager and are told through the listener
 * when a refresh brings a new one.
 */
public class UserInfo extends LoginApi {

    /** Told when the login user's info has been read anew. */
    public interface OnUserInfoUpdateListener extends LoginStatusListener {
        void onUserInfoUpdate(User user, UserInfo userInfo);

        @Override
        default void onUserInfoUpdate(User user, LoginApi api) {
            onUserInfoUpdate(user, (UserInfo) api);
        }
    }

    /** The same notice, under the name the contact screens implement. */
    public interface UserInfoUpdateCallback extends OnUserInfoUpdateListener {
    }

    public String name;
    public String englishName;
    public String avatarUrl;
    public long corpId;
    public String acctId;
    public String email;
    public String extraPhone;
    /** The bound mail account, null while no mail is bound. */
    public Object mailBindInfo;
    public boolean mailEnabled;
    public boolean mailOpen;
    public boolean bizMail;
    public boolean bizMailActive;
    public boolean mailShow;
    public boolean logUploadAllowed;

    public boolean isMailBound() {
        return mailBindInfo != null && !TextUtils.isEmpty(email);
    }

    /** A user whose mail address lies in a mail domain (the part after '@'). */
    public boolean isDomainUser() {
        return !TextUtils.isEmpty(email) && email.indexOf('@') > 0;
    }

    public boolean isMailBindValid() {
        return isMailBound() && mailEnabled;
    }

    public boolean isMailEnabled() {
        return mailEnabled;
    }

    public boolean isMailOpen() {
        return mailOpen;
    }

    public boolean isBizMailOpen() {
        return bizMail && mailOpen;
    }

    public boolean isBizMailActive() {
        return bizMail && bizMailActive;
    }

    public boolean isMailShow() {
        return mailShow;
    }

    public boolean isLogUploadAllowed() {
        return logUploadAllowed;
    }

    public long getCorpId() {
        return corpId;
    }

    /** The country code of the login phone; the login info read here keeps none (null: the home region's). */
    public String getCountryCode() {
        return null;
    }

    /** The name to show: the real name when there is one, else the name. */
    public String getDisplayName(boolean preferEnglish) {
        if (preferEnglish && !TextUtils.isEmpty(englishName)) {
            return englishName;
        }
        return !TextUtils.isEmpty(realName) ? realName : name;
    }

    /** The code a call names the user by: its id, as text ("" when not known); corpId -1 is the user's own corp. */
    public String getCode(long corpId) {
        return userId == null ? "" : userId;
    }

    /** What the contact record of the user says. */
    public static UserInfo fromUser(User user, OnUserInfoUpdateListener listener) {
        UserInfo info = new UserInfo();
        if (user != null) {
            info.user = user;
            info.userId = String.valueOf(user.getRemoteId());
            info.userKey = user.getRemoteId();
            info.name = user.getName();
            info.englishName = user.getEnglishName();
            info.realName = user.getRealName();
            info.mobile = user.getMobilePhone();
            info.phone = info.mobile;
            info.avatarUrl = user.getHeadUrl();
            info.mHeadUrl = info.avatarUrl;
            info.corpId = user.getCorpId();
        }
        if (listener != null) {
            listener.onUserInfoUpdate(user, info);
        }
        return info;
    }

    public static UserInfo getUserInfo(User user, OnUserInfoUpdateListener listener) {
        return fromUser(user, listener);
    }

    public static long getUserId(User user) {
        return user == null ? 0 : user.getRemoteId();
    }

    /** An outside user whose record the server hands out again: a circle corp friend or a friend of the login. */
    public static boolean isRefreshableExternal(User user) {
        return user != null && (user.isCircleCorpFriend() || user.isOutFriend());
    }

    /** The user's ids and corp, for logs. */
    public static String toLogString(User user) {
        return user == null ? "null" : "vid=" + user.getRemoteId() + " corp=" + user.getCorpId();
    }

    public static boolean isValidRemoteId(long remoteId) {
        return remoteId > 0;
    }

    public static long[] toIdArray(long id) {
        return new long[]{id};
    }

    /** Whether the user with the vid is in the login user's contacts. */
    public static boolean isFriend(long vid) {
        Profile profile = Profile.getInstance();
        return profile != null && profile.getServiceManager().GetContactService().IsContactAdded(vid);
    }

    /**
     * The user's info as now known; the listener hears it again once the user has been read anew
     * from the server for the scene (with the refreshed user).
     */
    public static UserInfo refreshUserInfo(User user, final OnUserInfoUpdateListener listener, com.tencent.wework.common.model.UserSceneType sceneType) {
        UserInfo info = fromUser(user, null);
        unnamed.UserManager.refreshUserWithScene(user, sceneType, (errorCode, users) -> {
            User refreshed = users != null && users.length > 0 && users[0] != null ? users[0] : user;
            if (listener != null) {
                listener.onUserInfoUpdate(refreshed, fromUser(refreshed, null));
            }
        });
        return info;
    }

    /** What a member list shows under a member's name: the job the member holds. */
    public static class UserDetail {
        private final String description;

        public UserDetail(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /** The cached user's detail; null when no user of the vid is cached or it gives no job. */
    public static UserDetail getUserDetail(long vid) {
        UserWrapper wrapper = ConversationManager.getInstance().getUser(vid);
        User user = wrapper == null ? null : wrapper.getUser();
        String job = user == null || user.getInfo() == null ? null : user.getInfo().job;
        return TextUtils.isEmpty(job) ? null : new UserDetail(job);
    }

    /** The ids of the departments the user is in (none for no user). */
    public static Set<Long> getDepartmentIds(User user) {
        Set<Long> ids = new HashSet<>();
        WwUser.User info = user == null ? null : user.getInfo();
        if (info != null && info.userDeptInfoList != null) {
            for (WwUser.UserDepartmentInfo department : info.userDeptInfoList) {
                ids.add(department.partyid);
            }
        }
        return ids;
    }
}
