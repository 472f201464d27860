/*
 * Looks up, refreshes and classifies contact users through the current profile's
 * DepartmentService, and tracks their PC online and rest state. Most lookups must start on the
 * main thread and drop ids below 1. When corp mode isn't ready they do nothing, and they answer
 * rejected input with error code 1 and an empty array. They wrap the caller's callback so an
 * exception it throws is logged instead of escaping. Scene-type helpers choose the scene (self,
 * same corp, external friend, conversation) that routes each request, and cloud helpers use
 * VidConverter to map ids between local vids and saas vids before fetching. The singleton instance
 * keeps an online-status cache keyed by user id, filled by the subscribe and fetch calls and read
 * by getOnlineStatusOfUser when useCache is true.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.primitives.Longs;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.callback.IFetchOnlineStatusCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.GetWxRoomInviteInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IFetchSessionListCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.BaseUser;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IUserObserver;
import com.tencent.weworklocal.foundation.utils.VidConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserManager {

    static {
        // Runs once when the class is first loaded; the created object is not kept in any field of
        // this class.
        new ThreadPool(1200);
    }

    /**
     * Single-id lookup: the scene id is wrapped in a UserSceneType and getUserByUserSceneType
     * picks the request route, so the callback gets at most this one user.
     */
    public static void getUserById(long userId, long sceneId, IGetUserByIdCallback callback) {
        getUserByUserSceneType(new long[]{userId}, new UserSceneType(sceneId), callback);
    }

    /**
     * Fetches users in the context of a conversation and must be called on the main thread. If
     * corp mode is not ready, no request is sent and the callback is never called. Input is
     * rejected with code 1 and an empty array when no id of 1 or more remains, the type is
     * negative, the conversation id is below 1, or ConversationManager doesn't accept the type.
     */
    public static void getUserByIdWithConversation(final long[] userIds, final int conversationType, final long conversationId, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (CorpModeHelper.isReady()) {
            final long[] trimUserIds = trimUserIds(userIds);
            if (WwUtil.isEmptyArray(trimUserIds) || conversationType < 0 || conversationId < 1 || !ConversationManager.getInstance().isValidConversationType(conversationType)) {
                if (callback != null) {
                    try {
                        callback.onResult(1, new User[0]);
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserByIdWithConversation", e);
                    }
                }
            } else {
                // The service result reaches the caller unchanged; the try block keeps an
                // exception thrown by the caller's callback from propagating into the service's
                // callback.
                getDepartmentService().GetUserByIdWithConversation(trimUserIds, conversationType, conversationId, new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        try {
                            if (callback != null) {
                                callback.onResult(errorCode, users);
                            }
                        } catch (Throwable e) {
                            AppLogger.warn("UserManager", "getUserByIdWithConversation", e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reduces the array result to its first element, or null when it is empty. For example, a
     * rejection answered with (1, User[0]) reaches the caller as (1, null).
     */
    public static void getUserWithScene(long userId, int sceneType, long sceneId, final IGetUserCallback callback) {
        getUserByIdWithScene(new long[]{userId}, sceneType, sceneId, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (callback != null) {
                    try {
                        callback.onResult(errorCode, WwUtil.firstOrNull(users));
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                    }
                }
            }
        });
    }

    /**
     * Lookup keyed by two scene ids. It is accepted only when trimmed ids remain, sceneType is not
     * 0 and at least one scene id is 1 or more; for example, sceneId1 = 0 with sceneId2 = 9
     * passes. A rejected call is logged, reported and answered with code 1.
     */
    public static void getUserByIdWithSceneIds(final long[] userIds, final int sceneType, final long sceneId1, final long sceneId2, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (CorpModeHelper.isReady()) {
            final long[] trimUserIds = trimUserIds(userIds);
            if (!WwUtil.isEmptyArray(trimUserIds) && sceneType != 0 && (sceneId1 >= 1 || sceneId2 >= 1)) {
                getDepartmentService().GetUserByIdWithScene(trimUserIds, sceneType, sceneId1, sceneId2, new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        try {
                            if (callback != null) {
                                callback.onResult(errorCode, users);
                            }
                        } catch (Throwable e) {
                            AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                        }
                    }
                });
            } else {
                AppLogger.warn("UserManager", "getUserByIdWithScene invalid args", "sceneType", Integer.valueOf(sceneType), "sceneId1", Long.valueOf(sceneId1), "sceneId2", Long.valueOf(sceneId2), "userIds", WwUtil.toList(trimUserIds));
                AppLogger.report("UserManager", "getUserByIdWithScene");
                if (callback != null) {
                    try {
                        callback.onResult(1, new User[0]);
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                    }
                }
            }
        }
    }

    /**
     * Same as getUserByIdWithSceneAndFlag with the flag set to false.
     */
    public static void getUserByIdWithScene(final long[] userIds, final int sceneType, final long sceneId, final IGetUserByIdCallback callback) {
        getUserByIdWithSceneAndFlag(userIds, sceneType, sceneId, callback, false);
    }

    /**
     * Lookup keyed by one scene id and an empty scene string. Only the ids and a non-zero
     * sceneType are checked; sceneId is not range-checked here, and the flag is passed to the
     * service unchanged.
     */
    public static void getUserByIdWithSceneAndFlag(final long[] userIds, final int sceneType, final long sceneId, final IGetUserByIdCallback callback, final boolean flag) {
        Check.ensureInMainThread();
        if (CorpModeHelper.isReady()) {
            final long[] trimUserIds = trimUserIds(userIds);
            if (!WwUtil.isEmptyArray(trimUserIds) && sceneType != 0) {
                getDepartmentService().GetUserByIdWithScene(trimUserIds, sceneType, sceneId, "", new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        if (callback != null) {
                            try {
                                callback.onResult(errorCode, users);
                            } catch (Throwable e) {
                                AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                            }
                        }
                    }
                }, flag);
            } else {
                AppLogger.warn("UserManager", "getUserByIdWithScene", "sceneType", Integer.valueOf(sceneType), "sceneId", Long.valueOf(sceneId), "userIds", WwUtil.toList(trimUserIds));
                if (callback != null) {
                    try {
                        callback.onResult(1, new User[0]);
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                    }
                }
            }
        }
    }

    /**
     * Scene identified by a string: the numeric scene id sent is always 0. Validation matches the
     * single-id variant, but a rejection is also reported.
     */
    public static void getUserByIdWithSceneString(final long[] userIds, final int sceneType, final String sceneString, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (CorpModeHelper.isReady()) {
            final long[] trimUserIds = trimUserIds(userIds);
            if (!WwUtil.isEmptyArray(trimUserIds) && sceneType != 0) {
                getDepartmentService().GetUserByIdWithScene(trimUserIds, sceneType, 0L, sceneString, new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        try {
                            if (callback != null) {
                                callback.onResult(errorCode, users);
                            }
                        } catch (Throwable e) {
                            AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                        }
                    }
                });
            } else {
                AppLogger.warn("UserManager", "getUserByIdWithScene", "sceneType", Integer.valueOf(sceneType), "sceneString", sceneString, "userIds", WwUtil.toList(trimUserIds));
                AppLogger.report("UserManager", "getUserByIdWithScene");
                if (callback != null) {
                    try {
                        callback.onResult(1, new User[0]);
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                    }
                }
            }
        }
    }

    /**
     * Main router for scene lookups. Unlike the sibling methods, it also answers code 1 when corp
     * mode is not ready, so its callback always fires. Null and empty scenes are logged and
     * reported first; a null scene is then replaced by the default (11, 0).
     */
    public static void getUserByUserSceneType(final long[] userIds, UserSceneType userSceneType, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        final long[] trimUserIds = trimUserIds(userIds);
        if (WwUtil.isEmptyArray(trimUserIds) || !CorpModeHelper.isReady()) {
            AppLogger.warn("UserManager", "getUserByIdWithScene", "userSceneType", userSceneType, "userIds", WwUtil.toList(trimUserIds));
            if (callback != null) {
                try {
                    callback.onResult(1, new User[0]);
                } catch (Throwable e) {
                    Log.w("UserManager", "getUserByIdWithScene", e);
                }
            }
            return;
        }
        logInvalidScene(trimUserIds, userSceneType);
        if (userSceneType == null) {
            userSceneType = new UserSceneType(11, 0L);
            AppLogger.warn("UserManager", "getUserByIdWithScene", "use default UserSceneType", userSceneType);
        }
        // One wrapper shared by every route below, so a throwing caller callback is logged the
        // same way whichever request answers.
        IGetUserByIdCallback callbackWrapper = new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                try {
                    if (callback != null) {
                        callback.onResult(errorCode, users);
                    }
                } catch (Throwable e) {
                    AppLogger.warn("UserManager", "getUserByIdWithScene", e);
                }
            }
        };
        AppLogger.info("UserManager", "getUserByIdWithScene", userSceneType);
        // Routing example: id 5 with id2 0 goes to the single-id scene lookup, id 0 goes to the
        // scene-string lookup, and id 5 with id2 7 goes to the two-id lookup. Each delegate checks
        // the main thread and trims the ids again.
        if (userSceneType.isSceneType()) {
            if (userSceneType.getId() <= 0 || userSceneType.getId2() <= 0) {
                long[] ids = trimUserIds;
                if (userSceneType.getId() > 0) {
                    getUserByIdWithScene(ids, userSceneType.getSceneType(), userSceneType.getId(), callbackWrapper);
                } else {
                    getUserByIdWithSceneString(ids, userSceneType.getSceneType(), userSceneType.getSceneString(), callbackWrapper);
                }
            } else {
                getUserByIdWithSceneIds(trimUserIds, userSceneType.getSceneType(), userSceneType.getId(), userSceneType.getId2(), callbackWrapper);
            }
        } else {
            // For non-scene types, getId() is treated as a local conversation id. An unknown
            // conversation is answered with code 1 and no request is sent.
            ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItem(userSceneType.getId());
            if (conversationItem != null) {
                getUserByIdWithConversation(trimUserIds, conversationItem.getConversationType(), conversationItem.getRemoteId(), callbackWrapper);
            } else {
                callbackWrapper.onResult(1, new User[0]);
            }
        }
    }

    /**
     * Looks up a field for one user. Only negative userId and fieldType and a fieldValue below 1
     * are rejected, so userId 0 is sent to the service. A rejection gets code 1 with an empty
     * message; nothing happens when corp mode is not ready.
     */
    public static void getUserFieldByField(long userId, final int fieldType, final int fieldValue, final IGetUserByIdCallback2 callback) {
        Check.ensureInMainThread();
        if (CorpModeHelper.isReady()) {
            if (userId < 0 || fieldType < 0 || fieldValue < 1) {
                if (callback != null) {
                    try {
                        callback.onResult(1, "", new User[0]);
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserFieldByField", e);
                    }
                }
                return;
            }
            currentDepartmentService().GetUserFieldInfoByField(new long[]{userId}, fieldType, fieldValue, new IGetUserByIdCallback2() {
                @Override
                public void onResult(int errorCode, String message, User[] users) {
                    try {
                        if (callback != null) {
                            callback.onResult(errorCode, message, users);
                        }
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "getUserFieldByField", e);
                    }
                }
            });
        }
    }

    @Nullable
    public static UserSceneType resolveSceneType(long vidId, UserSceneType defaultType) {
        if (ConversationManager.getInstance().isSelf(vidId)) {
            return new UserSceneType(7, 0L);
        }
        if (UserInfo.isFriend(vidId)) {
            return new UserSceneType(3, 0L);
        }
        if (defaultType != null && BaseUser.isWeixinXidUser(vidId)) {
            defaultType.getSceneType();
        }
        return defaultType;
    }

    /**
     * Never returns null: a null user or one that matches no rule falls through to the non-null
     * default (11, 0) passed here.
     */
    public static UserSceneType getUserSceneType(User user) {
        return resolveUserSceneType(user, new UserSceneType(11, 0L));
    }

    /**
     * Checks run in order, and the first match wins: self, then same corp (4, 0), then corp
     * friend, then the id-based rules of resolveSceneType. So a same-corp user is never classified
     * as a corp friend.
     */
    @Nullable
    public static UserSceneType resolveUserSceneType(User user, UserSceneType defaultType) {
        if (user == null) {
            return defaultType;
        }
        if (ConversationManager.getInstance().isSelf(user)) {
            return new UserSceneType(7, 0L);
        }
        if (ConversationManager.getInstance().isSameCorp(user)) {
            return new UserSceneType(4, 0L);
        }
        if (ContactManager.isCorpFriend(user)) {
            // A group corp friend gets scene 26; any other corp friend gets 21.
            return new UserSceneType(user.isGroupCorpFriend() ? 26 : 21, 0L);
        }
        return resolveSceneType(UserInfo.getUserId(user), defaultType);
    }

    /**
     * Answers with a map from the id the caller asked for to its User. When cloud conversion is
     * off, the ids are queried as given and keyed by remote id. Otherwise cloud service vids are
     * first converted to local ids, and results for local-corp users are keyed back under the saas
     * vid the caller passed.
     */
    public static void getUsersByIds(final long[] ids, final UserListCallback callback) {
        if (!WwUtil.env.isCloudConvertEnabled()) {
            UserServiceLocator.getInstance().getUserByIdWithScene(ids, 4, 0L, new IGetUserByIdCallback() {
                @Override
                public void onResult(int errorCode, User[] result) {
                    Map<Long, User> dataMap = new HashMap<>();
                    // The conversion-off path reads result directly, so this branch expects a
                    // non-null array.
                    for (User user : result) {
                        dataMap.put(user.getRemoteId(), user);
                    }
                    callback.onResult(errorCode, dataMap);
                }
            });
            return;
        }
        final List<Long> saasvids = new ArrayList<Long>();
        // 本次请求查询的所有ids
        final Set<Long> allIds = new HashSet<>();
        // saasvid ids转vid后，vid和 saasvid的映射
        final Map<Long, Long> convertedIdsMap = new HashMap<>();
        final Map<Long, User> allUsers = new HashMap<>();

        // 过滤出saasvid id
        for (long id : ids) {
            allIds.add(id);
            // Only cloud service vids need conversion; the rest are queried as they are. allIds is
            // a set, so repeated ids are queried once.
            if (User.isCloudServiceVid(id)) {
                saasvids.add(id);
            }
        }
        if (allIds.size() <= 0) {
            // 如果ID为空，callback成功返回空
            callback.onResult(0, allUsers);
            return;
        }

        final IGetUserByIdCallback innerCallback = new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] result) {
                if (result != null) {
                    for (User user : result) {
                        // Example: cloud id A converts to local id L. The user returned with
                        // remote id L in the local corp gets saasVid = A and is stored under A, so
                        // the caller finds it by the id it passed.
                        Long saasVid = convertedIdsMap.get(user.getRemoteId());
                        if (user.getCorpId() == CorpModeHelper.getLocalCorpId() && saasVid != null) {
                            user.getInfo().saasVid = saasVid;
                            allUsers.put(saasVid, user);
                        } else {
                            allUsers.put(user.getRemoteId(), user);
                        }
                    }
                }
                callback.onResult(errorCode, allUsers);
            }
        };
        // No cloud ids means nothing to convert, so the query goes out at once.
        if (saasvids.size() <= 0) {
            UserServiceLocator.getInstance().getUserByIdWithScene(Longs.toArray(allIds), 4, 0L, innerCallback);
            return;
        }
        final long[] saasvidArray = Longs.toArray(saasvids);
        VidConverter.convertVidsToLocal(saasvidArray, posMap -> {
            // localIds lines up with saasvidArray position by position. A 0 entry means no local
            // id was found, and that saas id stays in the query unchanged.
            long[] localIds = VidConverter.getSortedArray(saasvidArray, posMap);
            AppLogger.log(4, "UserManager", "convertToCloundUsers: " + saasvidArray.length + ", " + localIds.length);
            for (int i = 0; i < localIds.length; i++) {
                if (localIds[i] != 0) {
                    convertedIdsMap.put(localIds[i], saasvidArray[i]);
                    // The saas id is swapped for its local id in the query set, and
                    // convertedIdsMap records how to map the result back.
                    allIds.remove(saasvidArray[i]);
                    allIds.add(localIds[i]);
                }
            }
            UserServiceLocator.getInstance().getUserByIdWithScene(Longs.toArray(allIds), 4, 0L, innerCallback);
        });
    }

    /**
     * Uses live service data rather than the cache.
     */
    public static Pair2<Integer, String> getOnlineStatus(User user) {
        return getOnlineStatusOfUser(user, false);
    }

    /**
     * Returns a pair whose first value is a status code; the second is always "". The code stays 0
     * for a null user, a user outside the login corp, an id below 1, or no DepartmentService.
     * userId is taken from the passed user before self is replaced by the login user.
     */
    public static Pair2<Integer, String> getOnlineStatusOfUser(User user, boolean useCache) {
        long userId = UserInfo.getUserId(user);
        Pair2<Integer, String> output = new Pair2<Integer, String>(Integer.valueOf(0), "");
        if (user == null || !ConversationManager.getInstance().isSameCorp(user)) {
            // 非同企业的用户，则直接返回未知
            return output;
        }

        boolean isBreakTime = false;
        // For self, the rest state comes from RestModeManager and the login user object is what
        // getRelaxModeType sees. For others, the service's break-time flag is used.
        if (ConversationManager.getInstance().isSelf(user)) {
            // 针对自己，则获取账户信息
            user = AccountManager.getInstance().getLoginUser();
            // 休息时间是否开启
            isBreakTime = RestModeManager.getInstance().isInRest();
        } else {
            // 针对其他用户，判断该用户的休息时间是否开启
            isBreakTime = DepartmentService.getDepartmentService() != null && DepartmentService.getDepartmentService().isBreakTime(userId);
        }


        DepartmentService service = DepartmentService.getDepartmentService();
        if (userId < 1 || service == null) {
            return output;
        } else if (isBreakTime) {

            // in rest mode
            switch (RestModeManager.getInstance().getRelaxModeType(user)) {

                case 1:
                    output.first = Integer.valueOf(4);
                    break;

                case 2:
                    output.first = Integer.valueOf(5);
                    break;

                case 3:
                    output.first = Integer.valueOf(6);
                    break;

                default:
                    if (isPcOnlineSupported()) {
                        output.first = Integer.valueOf(mapPcStatus(userId));
                    }
                    break;
            }

        } else {

            // New work status path: code 3 means in break and 1 means PC online. Outside this path
            // only the PC mapping is used.
            if (NewWorkStatusManager.getInstance().isEnableNewWorkStatus_InVersion_2_5()) {
                int onlineStatus = 0;
                if (DepartmentService.getDepartmentService() != null) {
                    if (NewWorkStatusManager.getInstance().isEnableNewWorkStatus_InVersion_2_5()) {
                        if (!ConversationManager.getInstance().isSelf(userId) || !FeatureConfig.getInstance().isInRestMode()) {
                            // Cache example: a cached (1, true) gives 3 because the break flag
                            // wins, (1, false) gives 1, and a missing entry or (null, null) gives
                            // 0.
                            if (useCache) {
                                Pair2<Integer, Boolean> pair2 = getInstance().getCachedStatus(userId);
                                if (pair2 != null) {
                                    boolean b = pair2.second != null && pair2.second.booleanValue();
                                    if (b) {
                                        onlineStatus = 3;
                                    }
                                    if (3 != onlineStatus && pair2.first != null && 1 == pair2.first.intValue()) {
                                        onlineStatus = 1;
                                    }
                                }
                            } else if (!DepartmentService.getDepartmentService().isBreakTime(userId)) {
                                if (isPcOnline(userId)) {
                                    onlineStatus = 1;
                                }
                            } else {
                                onlineStatus = 3;
                            }
                        } else {
                            // Self while FeatureConfig reports rest mode is always 3, whatever the
                            // cache or PC state.
                            onlineStatus = 3;
                        }
                    } else {
                        if (isPcOnline(userId)) {
                            onlineStatus = 1;
                        }
                    }
                }
                output.first = Integer.valueOf(onlineStatus);
            } else if (isPcOnlineSupported()) {
                output.first = Integer.valueOf(mapPcStatus(userId));
            }
        }

        return output;
    }

    /**
     * Keeps contacts whose user has no wechat info. The set collapses equal users, and null
     * contacts give an empty set.
     */
    public static Collection<User> getNonWechatUsers(Collection<IContactItem> contacts) {
        Set<User> users = new HashSet<>();
        if (contacts != null) {
            for (IContactItem item : contacts) {
                if (item != null && item.getUser() != null && !item.getUser().hasWechatInfo()) {
                    users.add(item.getUser());
                }
            }
        }
        return users;
    }

    /**
     * Complement of getNonWechatUsers: only users that have wechat info are kept.
     */
    public static Collection<User> getWechatUsers(Collection<IContactItem> contacts) {
        Set<User> users = new HashSet<>();
        if (contacts != null) {
            for (IContactItem item : contacts) {
                if (item != null && item.getUser() != null && item.getUser().hasWechatInfo()) {
                    users.add(item.getUser());
                }
            }
        }
        return users;
    }

    public static boolean hasWeixinXidUser(List<User> users) {
        // nullSafe lets a null list count as empty, so the result is false.
        for (User user : WwUtil.nullSafe(users)) {
            if (user != null && user.isWeixinXidUser()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false; there is no condition behind it.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * Null, the login user and a negative extraAttr2 are never hidden. Otherwise a user is hidden
     * only when bit 65536 is set and bit 4194304 is clear. Example: 65536 gives true, and 65536 |
     * 4194304 gives false.
     */
    public static boolean isHiddenUser(User user) {
        if (user == null) {
            return false;
        } else if (AccountManager.getInstance().getLoginUserId() == user.getRemoteId()) {
            return false;
        } else {
            if (user.getExtraAttr2() < 0) {
                return false;
            }
            if (!WwUtil.hasFlag(user.getExtraAttr2(), 65536L) || WwUtil.hasFlag(user.getExtraAttr2(), 4194304L)) {
                return false;
            }
            return true;
        }
    }

    /**
     * True only for service code 1; unsupported PC online or a missing service yields 0, so false.
     */
    public static boolean isPcOnline(long userId) {
        return 1 == getPcOnlineStatusCode(userId);
    }

    public static boolean isPcOnlineSupported() {
        return isSupportPcOnline();
    }

    public static boolean isSupportPcOnline() {
        return AppChannelUtil.getInstance().isSupportPCOnline();
    }

    /**
     * Needs both the new work status feature and a user count within the configured room limit.
     */
    public static boolean isStatusQueryEnabled(int userCount) {
        return NewWorkStatusManager.getInstance().isEnableNewWorkStatus_InVersion_2_5() && isRoomOnlineQueryWithinLimit(userCount);
    }

    /**
     * Read by the idle sync in scheduleDepartmentSync. It starts at 0, so the first idle check
     * always passes the 60 s gap.
     */
    public static long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Stores the time and returns it unchanged so callers can chain.
     */
    public static long setLastSyncTime(long time) {
        lastSyncTime = time;
        return time;
    }

    /**
     * Drops every id below 1, keeping order; nothing here removes duplicates. Example: {5, 0, -3,
     * 5} gives {5, 5}. A null or empty input ends as an empty or null array per WwUtil, which
     * callers check with isEmptyArray.
     */
    public static long[] trimUserIds(long[] userIds) {
        Collection<Long> longs = WwUtil.toList(userIds);
        Iterator<Long> iterator;
        for (iterator = longs.iterator(); iterator.hasNext(); ) {
            long longValue = iterator.next().longValue();
            if (longValue < 1) {
                iterator.remove();
            } else {
                // An id that is not matched is only logged and is still kept in the result.
                if (isPotentialInvalidUserId(longValue)) {
                    AppLogger.warn("UserManager", "trimUserIds", "potentialInvalidUserId", Long.valueOf(longValue));
                }
            }
        }
        return WwUtil.toLongArray(longs);
    }

    /**
     * Only logs and reports; the scene is not changed. An empty scene is reported separately from
     * a null one.
     */
    public static void logInvalidScene(long[] userIds, UserSceneType userSceneType) {
        if (userSceneType == null) {
            AppLogger.warn("UserManager", "logInvalidScene null", "userIds", WwUtil.toList(userIds));
            AppLogger.report("UserManager", "logInvalidScene");
        } else if (userSceneType.isEmpty()) {
            AppLogger.warn("UserManager", "logInvalidScene is empty", "userId", WwUtil.toList(userIds));
            AppLogger.report("UserManager", "logInvalidScene");
        }
    }

    /**
     * Same as currentDepartmentService.
     */
    public static DepartmentService getDepartmentService() {
        return currentDepartmentService();
    }

    /**
     * Returns "" for a null user or a user with nothing suspicious. Otherwise it lists a corp id
     * below 1, an empty display name and a missing photo.
     */
    public static String getUserDebugInfo(User user) {
        StringBuilder log = new StringBuilder();
        if (user == null) {
            return log.toString();
        }
        if (user.getCorpId() < 1) {
            log.append("|getCorpId|");
            log.append(user.getCorpId());
        }
        if (TextUtils.isEmpty(user.getDisplayName())) {
            log.append("|getDisplayName empty");
        }
        if (TextUtils.isEmpty(user.getHeadUrl())) {
            log.append("|no photo");
        }
        // The user id is put in front whenever something was found or the id itself is below 1.
        // Example: corp id 0 and an empty name give the id entry followed by
        // "|getCorpId|0|getDisplayName empty".
        if (user.getRemoteId() < 1 || !TextUtils.isEmpty(log)) {
            log.insert(0, StringUtil.formatKeyValue("getUserId", Long.valueOf(user.getRemoteId())));
        }
        return log.toString();
    }

    /**
     * Uses no instance state. A null collection or a null element throws, because each element is
     * unboxed.
     */
    public boolean hasWeixinXidId(Collection<Long> ids) {
        for (Long id : ids) {
            if (BaseUser.isWeixinXidUser(id.longValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as getPcOnlineStatusCode.
     */
    public static int getPcOnlineStatus(long userId) {
        return getPcOnlineStatusCode(userId);
    }

    /**
     * True for a positive id whose decimal text starts with none of the three listed prefixes.
     * Example: 12345 gives true, and 0 gives false because only positive ids are checked.
     */
    public static boolean isPotentialInvalidUserId(long vid) {
        return vid > 0 && !String.valueOf(vid).startsWith("16888") && !String.valueOf(vid).startsWith("5629") && !String.valueOf(vid).startsWith("104");
    }

    /**
     * Shared by all threads and instances; written only through setLastSyncTime in the code shown.
     */
    public static long lastSyncTime;

    /**
     * Nothing is cached: every call walks Application to the current profile's service manager, so
     * the result follows whichever profile is current.
     */
    public static DepartmentService currentDepartmentService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService();
    }

    /**
     * Does nothing at all when PC online is not supported, and the callback is not called either.
     * A null user becomes user id 0.
     */
    public void fetchOnlineStatus(final User user, final IFetchOnlineStatusCallback callback) {
        final long userId;
        if (isPcOnlineSupported()) {
            if (user == null) {
                userId = 0;
            } else {
                userId = user.getRemoteId();
            }
            final long[] userIds = getSameCorpUserIds(WwUtil.listOf(user));
            if (WwUtil.isEmptyArray(userIds)) {
                // When there is no same-corp id to fetch (a null user or another corp), the answer
                // is posted 1 ms later with the service's current PC code. The callback is still
                // asynchronous, as with a real fetch.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(0, userId, getPcOnlineStatus(userId));
                    }
                }, 1L);
                return;
            }
            // Putting nulls only ensures that the cache has a key for this user, so
            // updateOnlineStatusCache will refresh it; values already there are kept.
            updateCacheEntry(userId, null, null);
            fetchOnlineStatusInternal(userId, callback);
        }
    }

    /**
     * Skipped unless PC online is supported and the collection size is within the room query
     * limit; a null collection counts as size 0.
     */
    public void subscribeOnlineStatus(Collection<User> collection) {
        int userCount = WwUtil.sizeOf(collection);
        if (collection != null && isPcOnlineSupported() && isRoomOnlineQueryWithinLimit(userCount)) {
            List<User> users = new ArrayList<>();
            for (User user : collection) {
                if (user != null) {
                    users.add(user);
                    // The observer is attached to every non-null user, even one from another corp,
                    // but only same-corp ids get cache keys and a fetch.
                    user.AddObserver(this.observer);
                }
            }
            long[] userIds = getSameCorpUserIds(collection);
            if (!WwUtil.isEmptyArray(userIds)) {
                for (long userId : userIds) {
                    updateCacheEntry(userId, null, null);
                }
                fetchOnlineStatusForIds(userIds);
            }
        }
    }

    /**
     * Keeps every key but nulls its value. The next updateCacheEntry then creates a fresh pair and
     * fills both slots from current data.
     */
    public void resetCache() {
        for (int index = 0; index < this.onlineStatusCache.size(); index++) {
            SparseCache<Pair2<Integer, Boolean>> sparseCache = this.onlineStatusCache;
            sparseCache.put(sparseCache.keyAt(index), null);
        }
    }

    /**
     * Removes keys as well as values, so updateOnlineStatusCache has nothing left to refresh.
     */
    public void clearCache() {
        this.onlineStatusCache.clear();
    }

    /**
     * Property changes are ignored; any online status change posts one status-changed event with
     * code 101 and no payload.
     */
    public IUserObserver observer = new IUserObserver() {
        @Override
        public void onPropertyChanged(User user) {
        }

        @Override
        public void onOnlineStatusChange(User user, int onlineStatus) {
            EventBus.getInstance().post("event_topic_user_status_changed", 101, 0, 0, null);
        }
    };
    /**
     * Per-user pair of (PC status code, break-time flag). A null slot means "not known yet", which
     * is the only state updateCacheEntry will overwrite.
     */
    public SparseCache<Pair2<Integer, Boolean>> onlineStatusCache = new SparseCache<>();

    public UserManager() {
    }

    /**
     * Nothing happens when corp mode is not ready. The service result goes straight to the caller,
     * and this method writes only the empty key to the cache, never the fetched value.
     */
    public final void fetchOnlineStatusInternal(long userId, final IFetchOnlineStatusCallback callback) {
        if (CorpModeHelper.isReady()) {
            updateCacheEntry(userId, null, null);
            DepartmentService.getDepartmentService().FetchOnlineStatus(userId, new IFetchOnlineStatusCallback() {
                @Override
                public void onResult(int code, long userId, int onlineStatus) {
                    if (callback != null) {
                        callback.onResult(code, userId, onlineStatus);
                    }
                }
            });
        }
    }

    /**
     * Reloads the PC code and break flag from the service for every cached id and returns true if
     * any entry gained a value. Since only null slots are filled, an entry that already has values
     * keeps them until resetCache nulls it. Example: keys {7: (null, null), 8: (1, false)} update
     * only user 7.
     */
    public final boolean updateOnlineStatusCache() {
        int size = this.onlineStatusCache.size();
        boolean changed = false;
        for (int index = 0; index < size; index++) {
            long userId = this.onlineStatusCache.keyAt(index);
            // Same as changed = updated || changed: once one entry changes, the result stays true.
            if (!(updateCacheEntry(userId, Integer.valueOf(getPcOnlineStatusCode(userId)), Boolean.valueOf(currentDepartmentService().isBreakTime(userId))) || changed)) {
                changed = false;
            } else {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Batch request with no callback; a null or empty array sends nothing.
     */
    public final void fetchOnlineStatusForIds(long[] userIds) {
        if (!WwUtil.isEmptyArray(userIds)) {
            DepartmentService.getDepartmentService().FetchOnlineStatus(userIds);
        }

    }

    /**
     * Fills only the slots that are null and returns true if a slot became non-null. Example:
     * (null, null) with (1, false) becomes (1, false) and returns true; calling again with (3,
     * true) leaves (1, false) and returns false.
     */
    public final boolean updateCacheEntry(long userId, Integer onlineStatus, Boolean b) {
        Pair2<Integer, Boolean> item = onlineStatusCache.get(userId);
        if (item == null) {
            item = new Pair2<Integer, Boolean>(null, null);
        }

        boolean changed = false;
        if (item.first == null) {
            item.first = onlineStatus;
            if (onlineStatus != null) {
                changed = true;
            }
        }

        if (item.second == null) {
            item.second = b;
            if (b != null) {
                changed = true;
            }
        }

        // Put even when nothing changed, so a new key is always recorded.
        onlineStatusCache.put(userId, item);
        return changed;
    }

    /**
     * Keeps only non-null users in the login user's corp. The set collapses repeated ids, so the
     * returned order is not the input order.
     */
    public final long[] getSameCorpUserIds(Collection<User> collection) {
        long[] output = new long[0];

        if (!WwUtil.isEmptyCollection(collection)) {
            Collection<Long> sameCorpUserIds = new HashSet<Long>();
            for (User user : collection) {
                if (user != null && ConversationManager.getInstance().isSameCorp(user)) {
                    sameCorpUserIds.add(Long.valueOf(user.getRemoteId()));
                }
            }
            output = WwUtil.toLongArray(sameCorpUserIds);
        }

        return output;
    }

    /**
     * Null when the id was never cached or was nulled by resetCache.
     */
    public Pair2<Integer, Boolean> getCachedStatus(long userId) {
        return onlineStatusCache.get(userId);
    }

    /**
     * Without system config the limit is 2000; example: 2000 users pass and 2001 fail.
     */
    public static boolean isRoomOnlineQueryWithinLimit(int userCount) {
        WwAllconfig.systemconfig systemConfigure = Application.getInstance().GetProfileManager().GetCurrentProfile().GetSystemInfo();
        if (systemConfigure != null) {
            return userCount <= systemConfigure.roomOnlineQueryLimit;
        }
        return userCount <= 2000;
    }

    /**
     * Single shared instance created eagerly when Holder is first used; the cache and observer
     * live on it.
     */
    /** Outside friends are listed where the corp has external contacts open. */
    public boolean isShowOutFriend() {
        return CorpInfoManager.get().isShowOutFriend();
    }

    /** A user of the login user's own corp. */
    public boolean isSameCorp(User user) {
        return user != null && user.getCorpId() == CorpManager.get().getCorpId();
    }

    /** The user with what the corp shows of them (alias, business mail). */
    public TempUser getTemp(User user) {
        return new TempUser(user);
    }

    /** A user as the corp shows them: whether the alias and the business mail are hidden. */
    public static class TempUser {
        private final User user;

        public TempUser(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }

        /** The corp hides no alias here (its config names no such rule). */
        public boolean isAliasHidden() {
            return false;
        }

        /** Business mail is hidden in a corp without business mail. */
        public boolean isBizMailHidden() {
            return !CorpInfoManager.get().getCurrentCorpInfo().hasBizmail;
        }
    }

    public static UserManager getInstance() {
        return UserManager.Holder.get();
    }

    public static UserManager instance() {
        return getInstance();
    }

    public static UserManager get() {
        return getInstance();
    }

    /** Whether the conversation (local id) is one with external members, as the conversation list holds it. */
    public boolean isExternal(long conversationId) {
        return com.tencent.wework.msg.model.ConversationEngine.getInstance().isExternalConversation(conversationId);
    }

    /** Whether a file sent into the conversation (local id) may give its members access at once: an internal conversation's may. */
    public boolean isConvCanFastAuth(long conversationId) {
        return !com.tencent.wework.msg.model.ConversationEngine.getInstance().isExternalConversation(conversationId);
    }

    public boolean isGroupConversation(long conversationId) {
        return com.tencent.wework.msg.model.ConversationEngine.getInstance().isGroupConversation(conversationId);
    }

    /** Whether the vid is the login user's own. */
    public boolean isSelf(long vid) {
        return AccountManager.getInstance().isSelf(vid);
    }

    /**
     * Must run on a thread with a Looper, since it uses that thread's queue. The check waits until
     * the queue is idle.
     */
    public static void scheduleDepartmentSync() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                long currentTimeMillis = System.currentTimeMillis();
                // Throttled to one sync per 60 s. Math.abs also allows a sync when the clock moved
                // back more than 60 s. Example: a last sync 30 s ago is rejected, and one 61 s ago
                // runs.
                if (CorpModeHelper.isReady() && Math.abs(currentTimeMillis - UserManager.getLastSyncTime()) > 60000L) {
                    AppLogger.info("UserManager", "syncDepartment");
                    // The syncer is reset before SyncDepartment is issued, and the time is
                    // recorded only after a sync was issued; rejected checks leave it unchanged.
                    DepartmentSyncer.getInstance().reset(false);
                    getDepartmentService().SyncDepartment();
                    setLastSyncTime(currentTimeMillis);
                } else {
                    AppLogger.info("UserManager", "syncDepartment reject, sLastSyncTime: " + UserManager.getLastSyncTime());
                }
                // Returning false removes the handler, so each call checks at most once.
                return false;
            }
        });
    }

    /** Members an external group holds at most, and that one invitation may add or a new one start with. */
    public static final int EXTERNAL_GROUP_MEMBER_LIMIT = 500;

    /** The conversation the last WeChat invitation was shared for. */
    private Conversation mInviteConversation;

    /** Told how adding the invited users to the conversation went. */
    public interface InvitationCallback {
        void onResult(int errorCode, Conversation conversation, byte[] data);
    }

    public int getExternalGroupMemberLimit() {
        return EXTERNAL_GROUP_MEMBER_LIMIT;
    }

    public int getExternalGroupAddMemberOnceLimit() {
        return EXTERNAL_GROUP_MEMBER_LIMIT;
    }

    public int getCreateExternalGroupMemberLimit() {
        return EXTERNAL_GROUP_MEMBER_LIMIT;
    }

    /**
     * Whether the conversation list is still being handed over by the core. The core gives the
     * whole list at once, so it never is.
     */
    public boolean isConversationInitializing() {
        return false;
    }

    /** Whether the core holds conversations beyond those listed: the list is whole, so none. */
    public boolean hasMoreConversation(boolean departmentRestricted) {
        return false;
    }

    /** Fetches the next part of the conversation list; the list is whole, so the callback is told at once. */
    public void getMoreConversaiton(int count, IFetchSessionListCallback callback) {
        if (callback != null) {
            callback.onResult();
        }
    }

    public void getMoreSaasConversaiton(IFetchSessionListCallback callback) {
        getMoreConversaiton(-1, callback);
    }

    /** Adds the invited users to the conversation; the callback hears the core's answer. */
    public void sendInvitation(Activity activity, Conversation conversation, User[] users, final InvitationCallback callback) {
        ConversationService.getService().AddMembers(conversation, users, null, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation result, String errorMsg) {
                if (errorCode != 0 && errorMsg != null && !errorMsg.isEmpty()) {
                    ToastUtil.show(errorMsg);
                }
                if (callback != null) {
                    callback.onResult(errorCode, result, null);
                }
            }
        });
    }

    /**
     * Invites WeChat users into the conversation (0: a new one): the core gives the room's
     * invitation link, which is shared to WeChat; the conversation is kept for the share's answer.
     */
    public void inviteMemberFromWx(final Activity activity, long conversationId) {
        ConversationService.getService().GetWxRoomInviteInfo(false, conversationId, new GetWxRoomInviteInfoCallback() {
            @Override
            public void onResult(int errorCode, String qrcodeContent, String qrcodePicUrl, String roomAvatarUrl, String roomUrl,
                                 String errorMsg, Conversation conversation) {
                if (errorCode != 0 || roomUrl == null) {
                    ToastUtil.show(errorMsg == null ? "" : errorMsg);
                    return;
                }
                mInviteConversation = conversation;
                WXSDKEngine.getInstance().shareWebLink(roomUrl, qrcodeContent, null, null, false, null);
            }
        });
    }

    /** The conversation the last WeChat invitation was shared for, or null. */
    public Conversation sInviteConv() {
        return mInviteConversation;
    }

    public static class Holder {
        public static UserManager instance = new UserManager();

        public static UserManager get() {
            return instance;
        }
    }

    /**
     * Keeps duplicates and the input order, skips null users, and gives an empty list for null
     * input.
     */
    public static Collection<Long> getRemoteIds(Collection<User> users) {
        Collection<Long> remoteIds = new ArrayList<>();
        if (users != null) {
            for (User user : users) {
                if (user != null) {
                    remoteIds.add(Long.valueOf(user.getRemoteId()));
                }
            }
        }
        return remoteIds;
    }

    /**
     * Only conversation type 1 is tied to a conversation scene with its remote id; every other
     * type uses the default (11, 0).
     */
    public static UserSceneType buildSceneType(int conversationType, long remoteConversationId) {
        switch (conversationType) {
            case 1:
                return new UserSceneType(1, remoteConversationId);
            default:
                return new UserSceneType(11, 0L);
        }
    }

    /**
     * Skips null entries; the array itself must not be null.
     */
    public static long[] getRemoteIdArray(final User[] users) {
        final List<Long> remoteIds = new ArrayList<>();
        for (User user : users) {
            if (user != null) {
                remoteIds.add(user.getRemoteId());
            }
        }
        return WwUtil.toLongArray(remoteIds);
    }

    /**
     * Saas用户，本地用户统一转云上用户;
     * 本地用户分为: 未转过库与SAAS有映射两类
     * 转库流程：vids-->本地vid-->云vid-->云vid信息
     * 有映射流程：云vid-->云vid信息
     */
    public static void convertToCloudUsers(User[] users, final ResultCallback callback) {
        // With conversion off, the callback gets 0 immediately and no user is changed.
        if (!WwUtil.env.isCloudConvertEnabled()) {
            callback.onResult(0);
            return;
        }
        final List<Long> onlyNeedRefreshUserIds = new ArrayList<>(); // 需要转换为云vid的本地id
        final List<Long> onlyNeedSaasVids = new ArrayList<>(); // 本地vid已转库后的云vid
        final List<User> allNeedConvertUsers = new ArrayList<>(); // 本次所有需要云vid信息的user对象

        for (User user : users) {
            // Only local-corp users that lack a saas vid or a saas user are handled. A user with
            // both is left alone, e.g. saasVid 9 with hasSaasUser true.
            if (user != null && user.getCorpId() == CorpModeHelper.getLocalCorpId() && (user.getSaasVid() <= 0 || !user.hasSaasUser())) {
                // No saas vid means the local id must be converted first; an existing saas vid
                // only needs its user fetched.
                if (user.getSaasVid() <= 0) {
                    // 需要走转库流程
                    onlyNeedRefreshUserIds.add(user.getRemoteId());
                } else if (!user.hasSaasUser()) {
                    // 本地用户已经转库，只需获取信息
                    onlyNeedSaasVids.add(user.getSaasVid());
                }

                allNeedConvertUsers.add(user);
            }
        }

        // Nothing selected still answers 0, so the callback always fires.
        if (allNeedConvertUsers.size() > 0) {
            convertVidsToSaasUsers(allNeedConvertUsers, onlyNeedSaasVids, onlyNeedRefreshUserIds, callback);
        } else {
            callback.onResult(0);
        }
    }

    /**
     * Collects the distinct non-null users of the contacts; null input gives an empty set.
     */
    public static Collection<User> getUsers(Collection<? extends IContactItem> contacts) {
        Set<User> users = new HashSet<>();
        if (contacts != null) {
            for (IContactItem item : contacts) {
                if (item != null && item.getUser() != null) {
                    users.add(item.getUser());
                }
            }
        }
        return users;
    }

    /**
     * Converts the local ids that have no saas vid, then fetches saas users for both converted and
     * known saas vids in one request and attaches them to the users in allNeedConvertUsers.
     */
    public static void convertVidsToSaasUsers(final List<User> allNeedConvertUsers, final List<Long> onlyNeedSaasVids, final List<Long> onlyNeedRefreshUserIds, final ResultCallback callback) {
        if (WwUtil.isEmptyCollection(allNeedConvertUsers)) {
            AppLogger.warn("UserManager", "convertToCloundUsers receive empty allNeedConvertUsers, direct return");
            callback.onResult(0);
            return;
        }

        // Nothing to convert, so empty id arrays are passed and only the known saas vids are
        // fetched.
        if (WwUtil.isEmptyCollection(onlyNeedRefreshUserIds)) {
            AppLogger.warn("UserManager", "convertToCloundUsers receive empty onlyNeedRefreshUserIds, direct getUserByIdWithScene");

            final long[] refreshSaasVids = new long[0];
            final long[] refreshUserIds = new long[0];

            long[] saasvidArray2 = Longs.toArray(onlyNeedSaasVids);
            fillSaasUsers(refreshUserIds, refreshSaasVids, saasvidArray2, allNeedConvertUsers, callback);
            return;
        }

        // 需要走转库流程
        final long[] refreshUserIds = Longs.toArray(onlyNeedRefreshUserIds);
        VidConverter.convertVidsToSaas(refreshUserIds, posMap -> {
            // refreshSaasVids lines up with refreshUserIds index by index; fillSaasUsers relies on
            // this to give each user its new saas vid.
            long[] refreshSaasVids = VidConverter.getSortedArray(refreshUserIds, posMap);
            AppLogger.log(4, "UserManager", "convertToCloundUsers: " + refreshUserIds.length + ", " + refreshSaasVids.length);
            long[] saasvidArray2 = Longs.toArray(onlyNeedSaasVids);
            // Known and newly converted saas vids go out in one request.
            fillSaasUsers(refreshUserIds, refreshSaasVids, Longs.concat(saasvidArray2, refreshSaasVids), allNeedConvertUsers, callback);
        });
    }

    /**
     * Sets each requested user's saasVid from the conversion arrays, then attaches the first
     * result whose saas vid matches. refreshSaasVids must be at least as long as refreshUserIds.
     * The callback always gets 0, even when errorCode reports a failure.
     */
    public static void fillSaasUsers(final long[] refreshUserIds, final long[] refreshSaasVids, final long[] allSaasVids, final List<User> allUserRequest, final ResultCallback callback) {
        UserServiceLocator.getInstance().getUserByIdWithScene(allSaasVids, 4, 0L, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] result) {
                for (User request : allUserRequest) {
                    // Example: refreshUserIds {L} with refreshSaasVids {S} gives the user with
                    // remote id L saasVid = S.
                    for (int i = 0; i < refreshUserIds.length; i++) {
                        if (request.getRemoteId() == refreshUserIds[i]) {
                            request.getInfo().saasVid = refreshSaasVids[i];
                            break;
                        }
                    }

                    for (User saasUser : result) {
                        // Matching uses the saasVid just set, so a user whose conversion returned
                        // no vid gets no saas user attached.
                        if (saasUser.hasSaasUser() && request.getInfo().saasVid == saasUser.getSaasVid()) {
                            request.setSaasUser(saasUser);
                            break;
                        }
                    }

                    if (request.isWeixinXidUser()) {
                        // Applied after matching, so for such users the lookup above used the
                        // earlier saasVid value.
                        request.getInfo().saasVid = request.getRemoteId();
                    }
                }

                callback.onResult(0);

            }
        });
    }

    /**
     * Single result code; the conversion paths shown always report 0.
     */
    public interface ResultCallback {
        void onResult(int code);
    }

    /**
     * With conversion off, the map is null rather than empty. Otherwise only cloud service vids
     * are looked up; other ids are dropped, and none left gives code 0 with an empty map.
     */
    public static void getCloudUsers(final long[] ids, final UserListCallback callback) {
        if (!WwUtil.env.isCloudConvertEnabled()) {
            callback.onResult(0, null);
            return;
        }

        List<Long> checkRefreshUserIds = new ArrayList<Long>();
        for (long id : ids) {
            if (User.isCloudServiceVid(id)) {
                checkRefreshUserIds.add(id);
            }
        }
        getUsersByIds(Longs.toArray(checkRefreshUserIds), callback);
    }

    /**
     * A conversation-derived scene is replaced by one built from the conversation's type and
     * remote id. Null, non-conversation scenes and unknown conversations come back unchanged.
     */
    public static UserSceneType resolveConversationSceneType(UserSceneType sceneType) {
        if (sceneType != null && sceneType.isFromConversation()) {
            ConversationItem2 item = ConversationManager.getInstance().getConversationItem(sceneType.getId());
            if (item != null) {
                sceneType = buildSceneType(item.getConversationType(), item.getRemoteId());
            }
        }
        return sceneType;
    }

    /**
     * Checks run in order, and the first match wins: no profile gives 0, self 7, out friend 3,
     * weixin xid 999, inner customer server 4, and anything else 0. This version never returns
     * null.
     */
    @NonNull
    public static UserSceneType getSceneTypeOfUserId(long userId) {
        return AccountManager.getInstance().isProfileExist() ? userId == AccountManager.getInstance().getLoginUserId() ? new UserSceneType(7, 0L) : FriendManager.getInstance().isOutFriend(userId) ? new UserSceneType(3, 0L) : com.tencent.wework.foundation.model.User.isWeixinXidUser(userId) ? new UserSceneType(999, 0L) : com.tencent.wework.foundation.model.User.isInnerCustomerServer(userId) ? new UserSceneType(4, 0L) : new UserSceneType(0, 0L) : new UserSceneType(0, 0L);
    }

    /**
     * Refines scene 0 using the corp: the login corp gives (4, 0), and any other positive corp
     * gives (3, 0). Example: an unknown user with corpId 0 stays (0, 0).
     */
    @NonNull
    public static UserSceneType getSceneTypeForCorp(long userId, long corpId) {
        UserSceneType sceneType;
        if (AccountManager.getInstance().isProfileExist()) {
            sceneType = getSceneTypeOfUserId(userId);
            if (sceneType.getSceneType() == 0) {
                if (AccountManager.getInstance().getCorpId() == corpId) {
                    return new UserSceneType(4, 0L);
                }
                if (corpId > 0) {
                    return new UserSceneType(3, 0L);
                }
            }
        } else {
            sceneType = new UserSceneType(0, 0L);
        }
        return sceneType;
    }

    /**
     * Refreshes one user from the service for the given scene. It needs the main thread and does
     * nothing when corp mode is not ready or the user is null. Several early paths answer code 0
     * with the unchanged user instead of sending a request.
     */
    public static void refreshUserWithScene(User user, final UserSceneType userSceneType, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (!CorpModeHelper.isReady()) {
            return;
        }
        if (user == null) {
            AppLogger.error("UserManager", "refreshUserByIdWithScene user == null");
            return;
        }
        // An external user that isn't refreshable and isn't a group corp friend gets the cached
        // object back with code 0, without a request.
        if (ConversationManager.getInstance().isExternal(user) && !UserInfo.isRefreshableExternal(user) && !user.isGroupCorpFriend()) {
            AppLogger.warn("UserManager", "refreshUserByIdWithScene", "external user", UserInfo.toLogString(user));
            if (callback != null) {
                callback.onResult(0, new User[]{user});
            }
            return;
        }
        long[] userIds = trimUserIds(new long[]{UserInfo.getUserId(user)});
        // An id below 1 or a null scene also returns the given user with code 0, but only when a
        // callback exists.
        if (WwUtil.isEmptyArray(userIds) || userSceneType == null) {
            if (callback != null) {
                AppLogger.warn("UserManager", "refreshUserByIdWithScene", "userIds", WwUtil.toList(userIds), "userSceneType", userSceneType);
                callback.onResult(0, new User[]{user});
                return;
            }
            return;
        }
        logInvalidScene(new long[]{UserInfo.getUserId(user)}, userSceneType);
        final long[] ids = userIds;
        final User targetUser = user;
        IGetUserByIdCallback callbackWrapper = new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] result) {
                try {
                    if (callback != null) {
                        callback.onResult(errorCode, result);
                    }
                } catch (Throwable e) {
                    AppLogger.warn("UserManager", "refreshUserByIdWithScene", e);
                }
            }
        };
        // For the login user, the local and saas records are refreshed together with scene 7,
        // whatever scene was passed.
        if (1 == WwUtil.arrayLength(ids) && AccountManager.getInstance().getLoginUserId() == ids[0]) {
            AppLogger.info("UserManager", "refreshLocalAndSaasUserByIdWithScene", Long.valueOf(ids[0]), targetUser);
            currentDepartmentService().refreshLocalAndSaasUserByIdWithScene(ids[0], targetUser, 7, 0L, "", new IGetUserCallback() {
                @Override
                public void onResult(int retCode, User refreshedUser) {
                    callbackWrapper.onResult(retCode, new User[]{refreshedUser});
                }
            });
        } else if (userSceneType.isSceneType()) {
            // Only runs when at least one scene id is 0 or less; when both are positive, no
            // request is sent and the callback is not called.
            if (userSceneType.getId() <= 0 || userSceneType.getId2() <= 0) {
                // An empty scene string means the numeric id identifies the scene; otherwise the
                // id sent is 0 and the string is used.
                if (TextUtils.isEmpty(userSceneType.getSceneString())) {
                    currentDepartmentService().nativeRefreshUserByIdWithScene(ids, new User[]{targetUser}, userSceneType.getSceneType(), userSceneType.getId(), "", callbackWrapper);
                } else {
                    currentDepartmentService().nativeRefreshUserByIdWithScene(ids, new User[]{targetUser}, userSceneType.getSceneType(), 0L, userSceneType.getSceneString(), callbackWrapper);
                }
            }
        } else {
            // Non-scene types use getId() as a local conversation id; an unknown conversation
            // returns without calling the callback.
            ConversationItem2 item = ConversationManager.getInstance().getConversationItem(userSceneType.getId());
            if (item == null) {
                return;
            }
            // The default scene sends (11, 0) and the conversation scene sends (1, remote id); any
            // other conversation is answered with code 1.
            if (item.usesDefaultScene()) {
                currentDepartmentService().nativeRefreshUserByIdWithScene(ids, new User[]{targetUser}, 11, 0L, "", callbackWrapper);
            } else if (item.usesConversationScene()) {
                currentDepartmentService().nativeRefreshUserByIdWithScene(ids, new User[]{targetUser}, 1, item.getRemoteId(), "", callbackWrapper);
            } else {
                callbackWrapper.onResult(1, new User[0]);
            }
        }
    }

    /**
     * A null user gives (0, 0). When the id and corp rules still give 0, a circle corp friend gets
     * 21 before a group corp friend is checked for 26.
     */
    public static UserSceneType getSceneTypeOfUserObject(User user) {
        UserSceneType sceneTypeForCorp;
        if (user == null) {
            sceneTypeForCorp = new UserSceneType(0, 0L);
        } else {
            sceneTypeForCorp = getSceneTypeForCorp(user.getRemoteId(), user.getCorpId());
            if (sceneTypeForCorp.getSceneType() == 0) {
                if (user.isCircleCorpFriend()) {
                    return new UserSceneType(21, 0L);
                } else if (user.isGroupCorpFriend()) {
                    return new UserSceneType(26, 0L);
                }
            }
        }
        return sceneTypeForCorp;
    }

    /**
     * Batch refresh with no user objects. Ids are not trimmed, and nothing happens (no callback)
     * when no profile exists or the array is empty.
     */
    public static void refreshUsersByIdWithScene(final long[] userIds, final int sceneType, final long sceneId, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (MK.service(IAccount.class).isProfileExist() && !WwUtil.isEmptyArray(userIds)) {
            currentDepartmentService().nativeRefreshUserByIdWithScene(userIds, null, sceneType, sceneId, "", new IGetUserByIdCallback() {
                @Override
                public void onResult(int retCode, User[] users) {
                    try {
                        if (callback != null) {
                            callback.onResult(retCode, users);
                        }
                    } catch (Throwable e) {
                        AppLogger.warn("UserManager", "refreshUserByIdWithScene", e);
                    }
                }
            });
        }
    }

    /**
     * Same as refreshUsersByIdWithScene except that callback exceptions go to LogHelper.
     */
    public static void refreshUsersByIdWithSceneAndLog(final long[] userIds, final int sceneType, final long sceneId, final IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        if (MK.service(IAccount.class).isProfileExist() && !WwUtil.isEmptyArray(userIds)) {
            currentDepartmentService().nativeRefreshUserByIdWithScene(userIds, null, sceneType, sceneId, "", new IGetUserByIdCallback() {
                @Override
                public void onResult(int retCode, User[] users) {
                    try {
                        if (callback != null) {
                            callback.onResult(retCode, users);
                        }
                    } catch (Throwable e) {
                        LogHelper.warn("UserManager", "refreshUserByIdWithScene", e);
                    }
                }
            });
        }
    }

    /**
     * Refreshes each member of a known conversation one by one; an unknown conversation or a null
     * member set does nothing.
     */
    public static void refreshConversationUsers(final long conversationId) {
        ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItem(conversationId);
        if (conversationItem == null) {
            return;
        }
        final Set<ConversationMember> conversationMembers = conversationItem.getMemberSet();
        if (conversationMembers != null) {
            for (ConversationMember member : conversationMembers) {
                refreshUserWithScene(member.getUser(), getSceneTypeOfUserObject(member.getUser()), null);
            }
        }
    }

    /**
     * Returns 0 when PC online is unsupported or there is no service; otherwise it returns the
     * service's raw code.
     */
    public static int getPcOnlineStatusCode(long vid) {
        return (!isPcOnlineSupported() || currentDepartmentService() == null) ? 0 : currentDepartmentService().GetPCOnlineStatus(vid);
    }

    /**
     * Maps the raw code: 1 stays 1, 3 becomes 2, and everything else, including 0 for unsupported,
     * becomes 0.
     */
    public static int mapPcStatus(long userId) {
        switch (getPcOnlineStatusCode(userId)) {
            case 1:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Returns the reason a profile item cannot be edited, or "" when it can. Checks run in a fixed
     * order: open-API lock, RTX mode, bound corp, third-party API lock, bound mail; the first
     * applicable one decides. tip is sanitized before it is put into the formatted messages.
     */
    public static String getUnableToEditMessage(int itemKey, String tip) {
        String errorMessage = "";
        String tip2 = StringUtil.sanitize(tip);
        // This lock returns its fixed message for every itemKey, with no exemption.
        if (MK.service(IAccount.class).isEnterpriseOpenApiModeForbiddenEdit()) {
            return WwUtil.getString(R.string.setting_mine_info_unable_to_edit_for_open_api_mode);
        }
        if (MK.service(IAccount.class).isEnterpriseOpenRtxMode()) {
            errorMessage = WwUtil.formatString(R.string.setting_mine_info_unable_to_edit_for_open_rtx_mode, tip2);
            // Items 5 and 15 are exempt when FeatureConfig marks them editable; example: itemKey 5
            // editable gives "".
            if ((itemKey == 5 || itemKey == 15) && FeatureConfig.getInstance().isItemEditable(itemKey)) {
                return "";
            }
        } else if (AppChannelUtil.getInstance().isBindCorpQYH()) {
            errorMessage = WwUtil.formatString(R.string.setting_mine_info_unable_to_edit_for_bind_corp_qyh, tip2);
            if ((itemKey == 5 || itemKey == 15) && FeatureConfig.getInstance().isItemEditable(itemKey)) {
                return "";
            }
        } else {
            if (MK.service(IAccount.class).isEnterpriseOpen3rdApiModeForbiddenEdit()) {
                return WwUtil.getString(R.string.setting_mine_info_unable_to_edit_for_open_third_api_mode);
            }
            // For bound mail only item 5 can be exempt; item 15 still gets the message.
            if (AppChannelUtil.getInstance().isBindCorpMail()) {
                errorMessage = WwUtil.formatString(R.string.setting_mine_info_unable_to_edit_for_bind_corp_mail, tip2);
                if (itemKey == 5 && FeatureConfig.getInstance().isItemEditable(itemKey)) {
                    return "";
                }
            }
        }
        // Still "" when no mode applies, meaning editable.
        return errorMessage;
    }

    /**
     * A null department gives ""; otherwise the stored name is returned as it is.
     */
    public static String getDepartmentName(Department dept) {
        if (dept == null) {
            return "";
        }
        return dept.getInfo().name;
    }

    // ---- the cached users by vid, as the conversation and message code asks for them

    private final Map<Long, ColleagueUser> usersByVid = new HashMap<>();
    private final Set<Long> saasConversations = new HashSet<>();

    /** Keeps the record of a user, replacing an older one of the same vid. */
    public com.tencent.weworklocal.foundation.logic.ConversationService getConversationService() {
        return com.tencent.weworklocal.foundation.logic.ConversationService.getService();
    }

    public synchronized ColleagueUser cacheUser(User user) {
        if (user == null) {
            return null;
        }
        ColleagueUser cached = usersByVid.get(user.getRemoteId());
        if (cached == null) {
            cached = new ColleagueUser(user);
            usersByVid.put(user.getRemoteId(), cached);
        } else {
            cached.setUser(user);
        }
        return cached;
    }

    /** Fetches the users of the ids for the scene; the callback gets them. */
    public void updateUsers(List<Long> vids, UserSceneType sceneType, IGetUserByIdCallback callback) {
        ConversationManager.getInstance().updateUsers(vids, sceneType, callback);
    }

    /** A cached user; one not cached yet is looked up among the contacts and then the colleagues the core has cached. */
    public synchronized ColleagueUser getUser(long vid) {
        ColleagueUser cached = usersByVid.get(vid);
        if (cached != null || vid == 0) {
            return cached;
        }
        com.tencent.weworklocal.foundation.logic.Profile profile = com.tencent.weworklocal.foundation.logic.Profile.getInstance();
        User[] contacts = profile == null ? null : profile.getServiceManager().GetContactService().GetCachedContactList();
        if (contacts != null) {
            for (User user : contacts) {
                if (user != null && user.getRemoteId() == vid) {
                    return cacheUser(user);
                }
            }
        }
        // Colleagues: the users the core holds in its cache (DepartmentService), as ConversationItem.isMember reads them.
        User[] colleagues = profile == null ? null : com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().GetCachedUserById(new long[]{vid});
        return colleagues == null || colleagues.length == 0 || colleagues[0] == null ? null : new ColleagueUser(colleagues[0]);
    }

    /**
     * A cached user; one not cached yet is asked of the core in the scene, and the callback hears
     * the answer (then null is returned).
     */
    public ColleagueUser getUser(long vid, UserSceneType sceneType, IGetUserByIdCallback callback, boolean forceRefresh) {
        ColleagueUser cached = forceRefresh ? null : getUser(vid);
        if (cached == null) {
            getUserByUserSceneType(new long[]{vid}, sceneType, callback);
        }
        return cached;
    }

    /** A user as a conversation shows it; the conversation doesn't change which record it is. */
    public ColleagueUser getUser(long vid, long conversationId) {
        return getUser(vid);
    }

    /** As getUser(vid, conversationId), for a SaaS conversation too (the cached record either way); the callback is not needed. */
    public ColleagueUser getUser(long vid, long conversationId, boolean saas, IGetUserByIdCallback callback) {
        return getUser(vid, conversationId);
    }

    /** Notes a conversation (by local id) as a SaaS one, as the conversation list loads it. */
    public synchronized void markSaasConversation(long conversationId) {
        saasConversations.add(conversationId);
    }

    public synchronized boolean isSaasConversation(long conversationId) {
        return saasConversations.contains(conversationId);
    }

    /** Whether a conversation's pages carry the watermark: the corp's chat watermark setting. */
    public boolean hasConversationWatermark(long conversationLocalId) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isChatWatermarkEnabled();
    }

    /** The unread count of the new-recommendation notices' conversation: the recommendations the core counts as new. */
    public int getNewRecommendNotifyConversationDisplayUnreadCount() {
        return com.tencent.weworklocal.foundation.logic.ContactService.getService().getNewRecommendNum(0);
    }

    /** A conversation's local id, by which its messages are sent; 0 for none. */
    public long getConvsationId(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return com.tencent.wework.msg.model.ConversationItem.getConversationId(conversation);
    }

    /** Whether the user is still a member of the conversation (not exited). */
    public boolean isSelfExist(long conversationId) {
        com.tencent.wework.msg.model.ConversationItem item = com.tencent.wework.msg.model.ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && !item.isExited();
    }

    /** A user's name from the cache, without asking the core; "" when the user isn't cached. */
    public String getUserNameWithoutUpdate(long vid, int sceneType, long sceneId, boolean withCorp) {
        ColleagueUser user = getUser(vid);
        String name = user == null ? null : user.getDisplayName();
        return name == null ? "" : name;
    }

    /** A user's photo from the cache, without asking the core; "" when the user isn't cached. */
    public String getUserPhotoUrlWithoutUpdate(long vid, UserSceneType sceneType) {
        ColleagueUser user = getUser(vid);
        String url = user == null ? null : user.getPhotoUrl();
        return url == null ? "" : url;
    }

    public com.tencent.wework.msg.model.ConversationItem getConversationItem(long localId) {
        return ConversationManager.get().getConversationItem(localId);
    }

    /** Whether the conversation (local id) is one across deployments. */
    public boolean isCrossDeployConv(long conversationId) {
        com.tencent.wework.msg.model.ConversationItem item = getConversationItem(conversationId);
        return item != null && item.isCrossDeployConversation();
    }

    /**
     * Before an external conversation is made: where the server asks for real names and the login
     * user has none, the tip shows (its button with the listener) and false comes back.
     */
    public boolean checkSelfRealNameForCreateExternalConversation(Activity activity, String tip, android.content.DialogInterface.OnClickListener listener) {
        User self = AccountManager.getLoginUser();
        if (!WwUtil.checkNeedRealName() || (self != null && !TextUtils.isEmpty(self.getRealName()))) {
            return true;
        }
        DialogUtil2.showDialog(activity, null, tip, WwUtil.getStringRes(StringResIds.alert_confirm), null, listener);
        return false;
    }

    public com.tencent.wework.msg.model.ConversationItem getConversationItemByRemoteId(long remoteId) {
        return ConversationManager.get().getConversationItemByRemoteId(remoteId);
    }

    public com.tencent.wework.msg.model.ConversationItem getConversationItem(com.tencent.wework.msg.api.ConversationID id) {
        return getConversationItem(id.getLocalId());
    }

    /** The users of the ids, from the cache where it has them; the callback gets them and whether all came. */
    public void getUsersFromCachePreferred(long[] ids, com.tencent.weworklocal.foundation.callback.Callback2<User[], Boolean> callback) {
        getUsersByIds(ids, (errorCode, users) -> {
            java.util.List<User> found = new java.util.ArrayList<>();
            for (long id : ids) {
                User user = users == null ? null : users.get(id);
                if (user != null) {
                    found.add(user);
                }
            }
            callback.onResult(found.toArray(new User[0]), errorCode == 0 && found.size() == ids.length);
        });
    }

    /** The conversation of the key (type and remote id) as the core holds it locally; error -1 when it has none. */
    public void fetchLocalConversationByKey(com.tencent.wework.msg.api.ConversationID id,
            com.tencent.weworklocal.foundation.callback.Callback2<Integer, com.tencent.weworklocal.foundation.model.Conversation> callback) {
        com.tencent.weworklocal.foundation.model.Conversation conversation = com.tencent.weworklocal.foundation.logic.ConversationService
                .getService().GetCacheConversationByKey(id.getType(), id.getRemoteId());
        callback.onResult(conversation == null ? -1 : 0, conversation);
    }

    /** Creates the users' conversation (a single chat for one); it joins the list before the callback hears of it. */
    public void createConversation(com.tencent.weworklocal.foundation.model.User[] users, ICommonConversationOperateCallback callback) {
        com.tencent.wework.msg.model.ConversationEngine.getInstance().createConversationWithCallback(users, callback);
    }

    /** The conversations join (or update) the conversation list. */
    public void updateConversationCache(com.tencent.weworklocal.foundation.model.Conversation[] conversations) {
        com.tencent.wework.msg.model.ConversationEngine.getInstance().updateConversations(conversations);
    }
}
