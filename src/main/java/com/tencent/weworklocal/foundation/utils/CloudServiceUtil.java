package com.tencent.weworklocal.foundation.utils;

import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.BaseUser;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.CurrentUserHelper;
import unnamed.SaasManager;

public class CloudServiceUtil {

    /** The current profile's domain flags, or null before a profile is there. */
    private static WwLoginKeys.DomainsInfo domainsInfo() {
        Profile profile = CurrentUserHelper.profile();
        return profile == null ? null : profile.getDomainsInfo();
    }

    /** The cloud (SaaS) service is open for the current domain. */
    public static boolean isCouldServiceOpen() {
        WwLoginKeys.DomainsInfo info = domainsInfo();
        return info != null && info.ww248CloudService;
    }

    public static boolean isRendaCloudServiceLogin() {
        WwLoginKeys.DomainsInfo info = domainsInfo();
        return info != null && info.ww253RendaCloudServiceLogin;
    }

    public static boolean isSaasLogin() {
        return SaasManager.get().isSaasLogin();
    }

    public static boolean isCurrentSaasProfileLogin() {
        return SaasManager.get().isSaasRealLogin();
    }

    public static boolean isCouldServiceOpenAndSaasHasLogin() {
        return isCouldServiceOpen() && isSaasLogin();
    }

    public static boolean isSaasUserId(long userId) {
        return BaseUser.isCloudServiceVid(userId);
    }

    public static boolean containSaasUserId(long... userIds) {
        if (userIds != null) {
            for (long id : userIds) {
                if (isSaasUserId(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The name of the method that called this one, for logs. */
    public static String getCurrentMethodName() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        return trace.length > 3 ? trace[3].getMethodName() : "";
    }

    /** The cloud service is open but not yet signed in to: the sign-in runs on its own after login. */
    public static boolean needAutoLoginSaas() {
        return isCouldServiceOpen() && !isSaasLogin();
    }

    /** Some of the users are external: only on the cloud (SaaS) side, or with a cloud-service vid. */
    public static boolean hasExtUser(User[] users) {
        if (users != null) {
            for (User user : users) {
                if (user != null && (user.isOnlySaasUser() || isSaasUserId(user.getRemoteId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The key list (the conversation's type and remote id) that the core's server update takes. */
    public static LocalJNI.ConversationKeyList conversationToKeyList(Conversation conversation) {
        LocalJNI.ConversationKey key = new LocalJNI.ConversationKey();
        key.type = conversation.getInfo().type;
        key.remoteId = conversation.getInfo().remoteId;
        LocalJNI.ConversationKeyList keyList = new LocalJNI.ConversationKeyList();
        keyList.converationKeyList = new LocalJNI.ConversationKey[]{key};
        return keyList;
    }
}
