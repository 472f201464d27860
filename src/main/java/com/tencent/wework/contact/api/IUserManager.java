/*
 * Declares the user service. It fetches users by id under a scene (conversation, scene type or
 * name), refreshes them, converts between User, IContactItem and id collections, and manages
 * online status and work-condition caches. Fetches report through callbacks: either the
 * IGetUserByIdCallback family or the exported ICommonTypedResultCallback forms that return IUser.
 * The work-condition cache has explicit clear and update calls next to getWorkCondition, and
 * online status has its own clear.
 */
package com.tencent.wework.contact.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.weworklocal.foundation.callback.IFetchOnlineStatusCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.Pair2;
import unnamed.UserListCallback;

@ImplApi(name = "com.tencent.wework.contact.plugin.UserManagerApiImpl")
public abstract interface IUserManager extends IApi {
	static IUserManager get() {
		return MK.service(IUserManager.class);
	}

	UserSceneType analysisSceneType(long corpId, long userId);

	boolean isGroupMemberListSupportOnlineStatus();

	boolean isSpecialCorpUserInfoUneditable();

	boolean sIsSupportOnlineStatus();

	void setSupportOnlineStatus(boolean isSupport);


	boolean isSupportOnlineStatus();

	String getDepartmentDisplayName(Department department);

	String getSpecialCorpUserInfoModificationWarning(int title, String tip);

	/**
	 * Exported single-user fetch that answers with IUser, while the IGetUserCallback overload
	 * answers with the local User model.
	 */
	@Export(types = {"mail", "local"})
	void getUserByIdWithScene(long vid, int extKey, long extValue, ICommonTypedResultCallback<IUser> callback);

	void getUserByIdWithConversation(long vid, long qun_id, IGetUserByIdCallback callback);

	void getUserByIdWithConversation(long[] data, int vid, long qun_id, IGetUserByIdCallback callback);

	boolean checkUserCount(int count);

	String potentialInvalidUser(User user);

	boolean potentialInvalidUserId(long localId);

	void getUserByIdWithScene(long id, int localId, long quenId, IGetUserCallback cb);

	/**
	 * The array overloads differ only in trailing parameters: (int, long, long), (int, String),
	 * (int, long) or a UserSceneType.
	 */
	void getUserByIdWithScene(long[] data, int vid, long qun_id, long other_id, IGetUserByIdCallback callback);

	void getUserByIdWithScene(long[] data, int vid, String name, IGetUserByIdCallback callback);

	/**
	 * Same parameter shape as refreshUserByIdWithScene and refreshSpecialUserByIdWithScene, so
	 * only the method name picks fetch or refresh.
	 */
	void getUserByIdWithScene(long[] dataAvatar, int scene, long conversationId, IGetUserByIdCallback callback);

	void refreshSpecialUserByIdWithScene(long[] data, int scene, long conversationId, IGetUserByIdCallback callback);

	void getUserByIdWithScene(long[] vids, UserSceneType sceneType, IGetUserByIdCallback callback);

	void refreshUserByIdWithScene(long[] vids, int scene, long conversationId, IGetUserByIdCallback callback);

	void refreshUserByIdWithScene(User user, UserSceneType sceneType, IGetUserByIdCallback callback);

	@Export(types = {"mail", "local"})
	void getUserByIdWithScene(long[] vids, UserSceneType sceneType, ICommonTypedResultCallback<IUser[]> callback);

	/**
	 * Array and collection forms; the array form keeps a one-to-one order with the input.
	 */
	long[] toUserIds(User[] users);

	Collection<Long> toUserIds(Collection<User> userList);

	/**
	 * Returns a Set, so duplicate ids collapse to one entry.
	 */
	Set<Long> toUserSet(Collection<IContactItem> collection);

	Collection<User> toUsers(Collection<IContactItem> collection);

	/**
	 * Overloads are chosen by static type: a List<Long> goes to the Collection<Long> form, not the
	 * List<User> one.
	 */
	boolean hasWechat(Collection<Long> collection);

	boolean hasWechat(List<User> collection);

	/**
	 * The single-user request takes a callback, while the collection form takes none, and
	 * clearOnlineStatus drops what was gathered.
	 */
	void requestOnlineStatus(User user, IFetchOnlineStatusCallback callback);

	void requestOnlineStatus(Collection<User> collection);

	void clearOnlineStatus();

	boolean isWorkConditionEnabled(int scene);

	void getLocalUsersBySaasVid(long[] saasVids, UserListCallback callback);

	/**
	 * Together with updateWorkConditionCache, this controls the cache that getWorkCondition reads.
	 */
	void clearWorkConditionCache();

	boolean updateWorkConditionCache();

	Pair2<Integer, String> getWorkCondition(User user);

	/**
	 * The force flag lets a caller ask past the cache; the one-argument form leaves that choice to
	 * the implementation.
	 */
	Pair2<Integer, String> getWorkCondition(User user, boolean force);

	UserSceneType getUserSceneType(long vid, UserSceneType sceneType);

	UserSceneType getUserSceneType(User user);

	Collection<User> getWwUsers(Collection<IContactItem> collection);

	Collection<User> getWxFriendUsers(Collection<IContactItem> collection);

	UserSceneType converToSceneType(int vid, long qun_id);

	/**
	 * Derives the scene type from a vid or a User alone, while getUserSceneType also accepts a
	 * fallback scene type.
	 */
	UserSceneType analysisSceneType(long vid);

	UserSceneType analysisSceneType(User user);

	void checkAndPreGetDeptFullInfoForConversationMembers(long conversationId);

	/**
	 * final on parameters of an abstract method does not bind implementations.
	 */
	void getUserFieldByField(final long userId, final int conversationId, final int scene, final IGetUserByIdCallback2 callback);
}
