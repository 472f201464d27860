package com.tencent.wework.login.api;

import android.text.TextUtils;

import com.tencent.weworklocal.foundation.model.User;

/**
 * What is known of the logged-in user beside the contact record: the user, the account and mail
 * address, the phone. Screens get it from the account manager and are told through the listener
 * when a refresh brings a new one.
 */
public class UserInfo {

    /** Told when the login user's info has been read anew. */
    public interface OnUserInfoUpdateListener {
        void onUserInfoUpdate(User user, UserInfo userInfo);
    }

    /** The same notice, under the name the contact screens implement. */
    public interface UserInfoUpdateCallback extends OnUserInfoUpdateListener {
    }

    public User user;
    public String userId;
    public String acctId;
    public String email;
    public String phone;
    public String mobile;
    public String realName;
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
}
