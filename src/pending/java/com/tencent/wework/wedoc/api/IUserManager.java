/*
 * Declares the user-directory operations that other modules call without depending on their
 * implementation. These operations derive a UserSceneType from a conversation id, a corp and user
 * id pair, or a User, and fetch users by id, with results handed to callbacks. They also track
 * online status and work condition, and convert between contact items, User objects and id
 * collections. The @ImplApi annotation names the implementing class, and callers reach an instance
 * only through get().
 */
package com.tencent.wework.wedoc.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.wedoc.tcntdoc2.IContactItem;
import com.tencent.weworklocal.foundation.callback.IFetchOnlineStatusCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.Pair;

@ImplApi(name = "com.tencent.wework.contact.plugin.UserManagerApiImpl")
public interface IUserManager extends IApi {
    /**
     * Nothing is cached here; each call delegates afresh to MK.service, passing this interface's
     * class.
     */
    static IUserManager get() {
        return MK.service(IUserManager.class);
    }

    UserSceneType analysisSceneType(long convId);

    UserSceneType analysisSceneType(long corpId, long userId);

    UserSceneType analysisSceneType(User user);

    boolean checkUserCount(int count);

    void clearOnlineStatus();

    void clearWorkConditionCache();

    UserSceneType converToSceneType(int sceneType, long convId);

    String getSpecialCorpUserInfoModificationWarning(int corpType, String vid);

    /**
     * None of the getUserById overloads returns the users. Each hands its result to the callback
     * argument, so code placed after the call cannot assume the callback has already run.
     */
    void getUserByIdWithConversation(long userId, long convId, IGetUserByIdCallback cb);

    void getUserByIdWithConversation(long[] userIds, int sceneType, long convId, IGetUserByIdCallback cb);

    void getUserByIdWithScene(long userId, int sceneType, long convId, IGetUserCallback cb);

    void getUserByIdWithScene(long[] userIds, int sceneType, long corpId, long convId, IGetUserByIdCallback cb);

    void getUserByIdWithScene(long[] userIds, int sceneType, long convId, IGetUserByIdCallback cb);

    /**
     * Unlike its sibling overloads, this one names the context by the vid string instead of by a
     * corp or conversation id.
     */
    void getUserByIdWithScene(long[] userIds, int sceneType, String vid, IGetUserByIdCallback cb);

    void getUserByIdWithScene(long[] userIds, UserSceneType userSceneType, IGetUserByIdCallback cb);

    void getUserFieldByField(long userId, int fieldId, int extField, IGetUserByIdCallback2 cb);

    UserSceneType getUserSceneType(User user);

    /**
     * The result pairs an Integer with a String. The overload below adds a forceUpdate flag, while
     * the work-condition cache itself is handled separately through clearWorkConditionCache and
     * updateWorkConditionCache.
     */
    Pair<Integer, String> getWorkCondition(User user);

    Pair<Integer, String> getWorkCondition(User user, boolean forceUpdate);

    Collection<User> getWwUsers(Collection<IContactItem> collection);

    Collection<User> getWxFriendUsers(Collection<IContactItem> collection);

    boolean hasWechat(Collection<Long> collection);

    boolean hasWechat(List<User> list);

    boolean isGroupMemberListSupportOnlineStatus();

    boolean isSpecialCorpUserInfoUneditable();

    boolean isSupportOnlineStatus();

    boolean isWorkConditionEnabled(int condition);

    String potentialInvalidUser(User user);

    void refreshUserByIdWithScene(long[] userIds, int sceneType, long convId, IGetUserByIdCallback cb);

    void requestOnlineStatus(User user, IFetchOnlineStatusCallback cb);

    void requestOnlineStatus(Collection<User> collection);

    boolean sIsSupportOnlineStatus();

    void setSupportOnlineStatus(boolean isSupport);

    Collection<Long> toUserIds(Collection<User> collection);

    long[] toUserIds(User[] userArr);

    Set<Long> toUserSet(Collection<IContactItem> collection);

    Collection<User> toUsers(Collection<IContactItem> collection);

    boolean updateWorkConditionCache();
}
