package com.tencent.wework.contact.plugin;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.IUserManager;
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.weworklocal.foundation.callback.IFetchOnlineStatusCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.NewWorkStatusManager;
import unnamed.Pair2;
import unnamed.UserListCallback;
import unnamed.UserManager;

/**
 * The user service that MK.service(IUserManager) hands out: each call is the user manager's own
 * lookup, scene rule or online-status cache (unnamed.UserManager), which holds them under the
 * names its first callers used.
 */
public class UserManagerApiImpl implements IUserManager {
    private boolean supportOnlineStatus = true;

    @Override
    public UserSceneType analysisSceneType(long corpId, long userId) {
        return UserManager.getSceneTypeForCorp(userId, corpId);
    }

    @Override
    public UserSceneType analysisSceneType(long vid) {
        return UserManager.getSceneTypeOfUserId(vid);
    }

    @Override
    public UserSceneType analysisSceneType(User user) {
        return UserManager.getSceneTypeOfUserObject(user);
    }

    @Override
    public boolean isGroupMemberListSupportOnlineStatus() {
        return isSupportOnlineStatus() && UserManager.isSupportPcOnline();
    }

    /** No corp is marked special (the login info carries no such mark): user info stays editable. */
    @Override
    public boolean isSpecialCorpUserInfoUneditable() {
        return false;
    }

    @Override
    public boolean sIsSupportOnlineStatus() {
        return supportOnlineStatus;
    }

    @Override
    public void setSupportOnlineStatus(boolean isSupport) {
        supportOnlineStatus = isSupport;
    }

    @Override
    public boolean isSupportOnlineStatus() {
        return supportOnlineStatus;
    }

    @Override
    public String getDepartmentDisplayName(Department department) {
        return UserManager.getDepartmentName(department);
    }

    @Override
    public String getSpecialCorpUserInfoModificationWarning(int title, String tip) {
        return UserManager.getUnableToEditMessage(title, tip);
    }

    @Override
    public void getUserByIdWithScene(long vid, int extKey, long extValue, final ICommonTypedResultCallback<IUser> callback) {
        UserManager.getUserWithScene(vid, extKey, extValue, (errorCode, user) -> {
            if (callback != null) {
                callback.onResult(errorCode, "", user);
            }
        });
    }

    @Override
    public void getUserByIdWithConversation(long vid, long qunId, IGetUserByIdCallback callback) {
        UserManager.getUserById(vid, qunId, callback);
    }

    @Override
    public void getUserByIdWithConversation(long[] data, int conversationType, long qunId, IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithConversation(data, conversationType, qunId, callback);
    }

    @Override
    public boolean checkUserCount(int count) {
        return UserManager.isRoomOnlineQueryWithinLimit(count);
    }

    @Override
    public String potentialInvalidUser(User user) {
        return UserManager.getUserDebugInfo(user);
    }

    @Override
    public boolean potentialInvalidUserId(long localId) {
        return UserManager.isPotentialInvalidUserId(localId);
    }

    @Override
    public void getUserByIdWithScene(long id, int scene, long sceneId, IGetUserCallback cb) {
        UserManager.getUserWithScene(id, scene, sceneId, cb);
    }

    @Override
    public void getUserByIdWithScene(long[] data, int scene, long sceneId, long sceneId2, IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithSceneIds(data, scene, sceneId, sceneId2, callback);
    }

    @Override
    public void getUserByIdWithScene(long[] data, int scene, String sceneString, IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithSceneString(data, scene, sceneString, callback);
    }

    @Override
    public void getUserByIdWithScene(long[] data, int scene, long conversationId, IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithScene(data, scene, conversationId, callback);
    }

    @Override
    public void refreshSpecialUserByIdWithScene(long[] data, int scene, long conversationId, IGetUserByIdCallback callback) {
        UserManager.refreshUsersByIdWithSceneAndLog(data, scene, conversationId, callback);
    }

    @Override
    public void getUserByIdWithScene(long[] vids, UserSceneType sceneType, IGetUserByIdCallback callback) {
        UserManager.getUserByUserSceneType(vids, sceneType, callback);
    }

    @Override
    public void refreshUserByIdWithScene(long[] vids, int scene, long conversationId, IGetUserByIdCallback callback) {
        UserManager.refreshUsersByIdWithScene(vids, scene, conversationId, callback);
    }

    @Override
    public void refreshUserByIdWithScene(User user, UserSceneType sceneType, IGetUserByIdCallback callback) {
        UserManager.refreshUserWithScene(user, sceneType, callback);
    }

    @Override
    public void getUserByIdWithScene(long[] vids, UserSceneType sceneType, final ICommonTypedResultCallback<IUser[]> callback) {
        UserManager.getUserByUserSceneType(vids, sceneType, (errorCode, users) -> {
            if (callback != null) {
                callback.onResult(errorCode, "", users);
            }
        });
    }

    @Override
    public long[] toUserIds(User[] users) {
        return UserManager.getRemoteIdArray(users);
    }

    @Override
    public Collection<Long> toUserIds(Collection<User> userList) {
        return UserManager.getRemoteIds(userList);
    }

    @Override
    public Set<Long> toUserSet(Collection<IContactItem> collection) {
        return new HashSet<>(UserManager.getRemoteIds(UserManager.getUsers(collection)));
    }

    @Override
    public Collection<User> toUsers(Collection<IContactItem> collection) {
        return UserManager.getUsers(collection);
    }

    @Override
    public boolean hasWechat(Collection<Long> collection) {
        return collection != null && UserManager.getInstance().hasWeixinXidId(collection);
    }

    @Override
    public boolean hasWechat(List<User> collection) {
        return UserManager.hasWeixinXidUser(collection);
    }

    @Override
    public void requestOnlineStatus(User user, IFetchOnlineStatusCallback callback) {
        UserManager.getInstance().fetchOnlineStatus(user, callback);
    }

    @Override
    public void requestOnlineStatus(Collection<User> collection) {
        UserManager.getInstance().subscribeOnlineStatus(collection);
    }

    @Override
    public void clearOnlineStatus() {
        UserManager.getInstance().clearCache();
    }

    @Override
    public boolean isWorkConditionEnabled(int scene) {
        return NewWorkStatusManager.getInstance().isEnableNewWorkStatus_InVersion_2_5();
    }

    @Override
    public void getLocalUsersBySaasVid(long[] saasVids, UserListCallback callback) {
        UserManager.getUsersByIds(saasVids, callback);
    }

    @Override
    public void clearWorkConditionCache() {
        UserManager.getInstance().resetCache();
    }

    @Override
    public boolean updateWorkConditionCache() {
        return UserManager.getInstance().updateOnlineStatusCache();
    }

    @Override
    public Pair2<Integer, String> getWorkCondition(User user) {
        return UserManager.getOnlineStatus(user);
    }

    @Override
    public Pair2<Integer, String> getWorkCondition(User user, boolean force) {
        return UserManager.getOnlineStatusOfUser(user, !force);
    }

    @Override
    public UserSceneType getUserSceneType(long vid, UserSceneType sceneType) {
        return UserManager.resolveSceneType(vid, sceneType);
    }

    @Override
    public UserSceneType getUserSceneType(User user) {
        return UserManager.getUserSceneType(user);
    }

    @Override
    public Collection<User> getWwUsers(Collection<IContactItem> collection) {
        return UserManager.getNonWechatUsers(collection);
    }

    @Override
    public Collection<User> getWxFriendUsers(Collection<IContactItem> collection) {
        return UserManager.getWechatUsers(collection);
    }

    @Override
    public UserSceneType converToSceneType(int conversationType, long qunId) {
        return UserManager.buildSceneType(conversationType, qunId);
    }

    @Override
    public void checkAndPreGetDeptFullInfoForConversationMembers(long conversationId) {
        UserManager.refreshConversationUsers(conversationId);
    }

    @Override
    public void getUserFieldByField(long userId, int conversationId, int scene, IGetUserByIdCallback2 callback) {
        UserManager.getUserFieldByField(userId, conversationId, scene, callback);
    }
}
