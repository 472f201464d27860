/*
 * Creates conversations from users and opens the chat screen that hosts a MessageListFragment. The
 * static entry points normalize a user list by dropping nulls and the login user, then adding the
 * login user back for groups. They ask ConversationEngine for a single, group, search or feedback
 * conversation, and on result code 0 or 6 open it through one intent builder that may switch to a
 * subclass screen. The instance side reads the conversation id from the intent in initData, picks
 * the fragment and registers it with BriefInfoCallbacks. It subscribes to the revoke topic and
 * releases callbacks, notification and subscription on finish or destroy. The static sInitMessage
 * is overwritten by every intent build.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.base.PopupFrame;
import com.tencent.wework.common.selectable.SelectableTextNewHelper;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.drawer.controller.DrawerBottom;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IConversation;
import com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICharRuleResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.BaseUser;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import conv_proto.ConvProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityRequestCodes;
import unnamed.ContactFragmentFactory;
import unnamed.ConversationIdCallback;
import unnamed.MessageListResultCallback;
import unnamed.DelayedCallback;
import unnamed.BriefInfoCallbacks;
import unnamed.ListDialogHelper;
import unnamed.UserServiceLocator;
import unnamed.ReportManager;
import unnamed.ActivityTracker;
import unnamed.Logger2;
import unnamed.ConversationProvider;
import unnamed.SilkPlayerProvider;
import unnamed.VoipServices;
import unnamed.MainHandler;
import unnamed.ToastUtil;
import unnamed.ApplyAndDenyManager;
import unnamed.SelectIntentHelper;
import unnamed.ContactInfo;
import unnamed.ActivityRouter;
import unnamed.ActivityEventListener;
import unnamed.AppLogger;
import unnamed.ConversationManager;
import unnamed.UnitGroupService;
import unnamed.ConversationItem2;
import unnamed.UserWrapper;
import unnamed.AccountManager;

/**
 * Serves as the ConversationProvider through getConversationItem and as the ActivityEventListener
 * through onReportAction; everything per instance hangs off mConvId read from the launch intent.
 */
public class MessageListActivity extends SuperActivity implements ConversationProvider, ActivityEventListener {
    private static final String TAG = "MessageListActivity";
    /**
     * Static, so it holds whatever message the most recent buildLaunchIntent call passed,
     * including null; two launches built back to back leave only the second one's message here.
     */
    private static Message sInitMessage = null;
    /**
     * Subscribed in initData and unsubscribed in releaseResources; onTPFEvent compares against
     * this same topic string, so renaming one requires renaming the other.
     */
    private static final String[] TOPICS = {"topic_message_list_message_revoke"};
    public MessageListFragment mFragment = null;
    /**
     * Local conversation id taken from the intent extra, 0 when the extra is absent;
     * getConversationItem, createFragment and finish each look the item up again from it.
     */
    private long mConvId;
    private BriefInfoCallbacks mCallbacks = null;
    /**
     * Set by the first releaseResources call so that finish followed by onDestroy dispatches event
     * 100 to the fragment only once.
     */
    private boolean mHasFinished = false;
    /**
     * Read from the intent in initData; finish uses it to decide whether to reopen the main screen
     * or a folder list after the chat closes.
     */
    private boolean mBackConvList = false;
    /**
     * Assigned by the delayed runnable posted in initData, so it is still null if the screen is
     * destroyed within the delay or the feature is off; onDestroy checks for that.
     */
    private UnitGroupService unitGroupService = null;

    /**
     * Passes the caller's context but an empty description, no extra bytes and room flag 0 into
     * startActivityForUsersInternal.
     */
    public static boolean startActivityForUsers(Context context, String convName, User[] users, long roomId, ConversationIdCallback conversationIdCallback, int openType) {
        return startActivityForUsersInternal(context, convName, "", users, roomId, null, 0, conversationIdCallback, openType);
    }

    /**
     * Always shows the login toast; the Ex variant below lets the caller choose it.
     */
    public static boolean startActivityForUser(User user, MessageListResultCallback resultCallback, boolean backConvList, int openType) {
        return createConvAndOpenForUser("", user, resultCallback, backConvList, openType, true);
    }

    public static boolean startActivityForUserEx(User user, MessageListResultCallback resultCallback, boolean backConvList, int openType, boolean showLoginToast) {
        return createConvAndOpenForUser("", user, resultCallback, backConvList, openType, showLoginToast);
    }

    public static boolean startActivityForUserInConv(String convName, User user, ConversationIdCallback conversationIdCallback, boolean backConvList, int openType) {
        return startActivityByUserInternal(convName, user, conversationIdCallback, backConvList, openType, true, 0, false, null);
    }

    /**
     * Chooses members by four cases: no user or no info gives only the login user; the user being
     * self gives that user alone; otherwise the user plus the login user, unless the user has
     * WeChat info and excludeWechatUser is true, which again gives only the login user. Returns
     * true as soon as the request is issued; the result arrives later in
     * ConversationCreateCallback.
     */
    public static boolean startActivityByUserInternal(String convName, User user, ConversationIdCallback conversationIdCallback, boolean backConvList, int openType, boolean isFromConvListClick, int rtxStartResource, boolean excludeWechatUser, IConversation.OpenListener listener) {
        User[] members;
        User[] wechatUsers;
        if (user == null || user.getInfo() == null) {
            members = new User[]{MK.service(IAccount.class).getLoginUser()};
            wechatUsers = null;
        } else if (ContactInfo.isSelf(user.getRemoteId())) {
            wechatUsers = null;
            members = new User[]{user};
        } else if (!user.hasWechatInfo() || !excludeWechatUser) {
            members = new User[]{user, MK.service(IAccount.class).getLoginUser()};
            wechatUsers = null;
        } else {
            members = new User[]{MK.service(IAccount.class).getLoginUser()};
            wechatUsers = new User[]{user};
        }
        AppLogger.info(TAG, "startActivityByUser()", WwUtil.arrayToString(members), WwUtil.arrayToString(wechatUsers), convName, Integer.valueOf(openType), Boolean.valueOf(isFromConvListClick), Integer.valueOf(rtxStartResource), Boolean.valueOf(excludeWechatUser));
        // The inner customer-service check is made on the user's remote id and picks a separate
        // engine call; both branches hand the same launch options to ConversationCreateCallback so
        // opening behaves the same.
        if (BaseUser.isInnerCustomerServer(UserInfo.getRemoteId(user))) {
            ConversationEngine.getInstance().createConversation(convName, members, 0, new ConversationCreateCallback(openType, backConvList, isFromConvListClick, rtxStartResource, conversationIdCallback));
        } else {
            ConversationEngine.getInstance().createConversation(convName, members, 0, new ConversationCreateCallback(openType, backConvList, isFromConvListClick, rtxStartResource, conversationIdCallback));
        }
        return true;
    }

    public static boolean startActivityForSingleUser(String convName, User user, MessageListResultCallback resultCallback, boolean backConvList, int openType) {
        return createConvAndOpenForUser(convName, user, resultCallback, backConvList, openType, true);
    }

    /**
     * Uses the same member rule as startActivityByUserInternal without the WeChat case. Returns
     * true immediately; the outcome only reaches the caller through resultCallback, which is
     * always invoked after the launch attempt, on success and failure alike.
     */
    public static boolean createConvAndOpenForUser(String convName, User user, MessageListResultCallback resultCallback, final boolean backConvList, final int openType, boolean showLoginToast) {
        User[] members;
        if (user != null && user.getInfo() != null) {
            if (ContactInfo.isSelf(user.getRemoteId())) {
                members = new User[]{user};
            } else {
                members = new User[]{user, AccountManager.getInstance().getLoginUser()};
            }
        } else {
            members = new User[]{AccountManager.getInstance().getLoginUser()};
        }
        // Copied into a final local so the anonymous callback below can capture it.
        final MessageListResultCallback targetCallback = resultCallback;
        ConversationEngine.getInstance().createConversation(convName, members, 0, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation conversation, String errorMsg) {
                // Logged at warn level for every result, including success.
                AppLogger.warn("MessageListActivity", "create conv erro:", Integer.valueOf(errorCode));
                // Codes 0 and 6 both count as success here and in every other creation callback in
                // this file; a success with a null conversation opens nothing but still reports to
                // the caller.
                if ((errorCode == 0 || errorCode == 6) && conversation != null) {
                    // Stores the created conversation in the engine before the launch, the same
                    // order the search and feedback paths use.
                    ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                    // isFromCreate is true so that finish can later route back to a folder list
                    // even when backConvList is false.
                    MessageListActivity.startActivityByConversationIdEx(ConversationItem.getConversationLocalId(conversation), openType, backConvList, true);
                }
                MessageListResultCallback resultCallback = targetCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(errorCode, errorMsg);
                }
            }
        });
        return true;
    }

    public static boolean startActivityForUserList(String convName, User[] users, long roomId, MessageListResultCallback resultCallback, int openType) {
        return startActivityForUserListEx(convName, users, roomId, resultCallback, openType, null, null);
    }

    public static boolean startActivityForUserListEx(String convName, User[] users, long roomId, MessageListResultCallback resultCallback, int openType, long[] userIds, long[] blockUserIds) {
        return startActivityByUserList(convName, users, roomId, null, resultCallback, openType, userIds, blockUserIds);
    }

    /**
     * Returns false for a null or empty array, and for a list that mixes cross-deployment and
     * external users, in which case a notice is shown and resultCallback gets code 1 with message
     * "cross". Otherwise returns true once a request is issued. Example: [A, login, A] with no id
     * arrays becomes {A} and opens a single chat with A; the same list with two userIds forces a
     * group of {A, login}.
     */
    public static boolean startActivityByUserList(String convName, User[] users, long roomId, byte[] extra, MessageListResultCallback resultCallback, int openType, long[] userIds, long[] blockUserIds) {
        if (users == null || users.length < 1) {
            return false;
        }

        if (SelectIntentHelper.get().bothHasCrossUserAndExternalUser(users)) {
            ToastUtil.showNotice("跨部署外联隔离屏蔽，后续完善 by wangwu");
            if (resultCallback != null) {
                resultCallback.onResult(1, "cross");
            }
            return false;
        }

        // Captured here so the group callback can log how long creation took.
        long currentTimeMillis = System.currentTimeMillis();
        // A HashSet drops repeated User entries, so duplicates in the input never produce
        // duplicate members.
        Set<User> currentSet = new HashSet<User>();
        long loginUserId = AccountManager.getInstance().getLoginUserId();


        for (User user : users) {
            if (user == null) {
                continue;
            }

            // The login user is removed by remote id, whichever object represents it, so the count
            // below reflects only the other participants.
            boolean isLoginUser = (loginUserId == user.getInfo().remoteId);
            if (!isLoginUser) {
                currentSet.add(user);
            }
        }
        AppLogger.info(TAG, "startActivityByUser", "user count", WwUtil.getSize(currentSet));


        // Sums the lengths of both id arrays; any non-zero total forces the group path even with a
        // single other user.
        int idCount = 0;
        if (userIds != null) {
            idCount = 0 + userIds.length;
        }
        if (blockUserIds != null) {
            idCount += blockUserIds.length;
        }
        if (currentSet.size() < 1) {
            // With no other participant the single-conversation path receives a null user and so
            // creates a conversation whose only member is the login user.
            return startActivityForSingleUser(convName, null, resultCallback, false, openType);
        } else if (1 == currentSet.size() && idCount == 0) {
            User[] singleUser = new User[currentSet.size()];
            currentSet.toArray(singleUser);
            return startActivityForSingleUser(convName, singleUser[0], resultCallback, false, openType);
        } else {
            // Adds the login user back so the creator is a member; it was removed by remote id
            // above, so it is not counted twice.
            currentSet.add(AccountManager.getInstance().getLoginUser());
            final int size = currentSet.size();
            final User[] members = new User[size];
            currentSet.toArray(members);
            for (int i = 0; i < size; i++) {
                // Every member is cached under its remote id before the request is sent.
                ConversationEngine.getInstance().cacheUser(members[i], members[i].getRemoteId());
            }
            // Final copies let the anonymous callback capture the open type, start time, caller
            // callback and apply ids.
            final int targetOpenType = openType;
            final long startTime = currentTimeMillis;
            final MessageListResultCallback targetCallback = resultCallback;
            final long[] applyUserIds = userIds;
            ConversationEngine.getInstance().createConversation(convName, members, roomId, extra, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int errorCode, Conversation conversation, String errorMsg) {
                    AppLogger.warn("MessageListActivity", "startActivityByUser", "onResult", "users create conv erro:", Integer.valueOf(errorCode), "member count", ConversationItem.getMemberCount(conversation), "errMsg", errorMsg);
                    if (errorCode == 0 || errorCode == 6) {
                        if (conversation != null) {
                            // A SaaS conversation first opens the conversation list for folder
                            // item 11002, so the chat screen started next lands on top of that
                            // folder list.
                            if (conversation.isSaasConversation()) {
                                AppLogger.warn("MessageListActivity", "startActivityByUser this is saasConversation");
                                ConversationID folderId = ConversationEngine.getInstance().findItemByRemoteId(11002L).getConversationId();
                                ConversationListActivity.startFolder(WwUtil.appContext, folderId);
                            }
                            // Opened with backConvList false and isFromCreate true, so finish
                            // decides the return target from the item's folder.
                            MessageListActivity.startActivityByConversationIdEx(ConversationItem.getConversationLocalId(conversation), targetOpenType, false, true);
                            if (ActivityRequestCodes.PERFORMANCE_LOG_ENABLED) {
                                AppLogger.info("MessageListActivity", "PERFORMANCE create group time: ", Long.valueOf(System.currentTimeMillis() - startTime), " user size: ", Integer.valueOf(size));
                            }
                            // The room-apply message carries the id arrays exactly as the caller
                            // passed them, after the group has been created.
                            if (WwUtil.featureSwitch.isLocalRoomApplyEnabled()) {
                                ApplyAndDenyManager.getInstance().sendLocalRoomApplyMessage(applyUserIds, blockUserIds, conversation);
                            }
                        }
                    } else {
                        // Only when handleCreateError returns true is the generic no-network toast
                        // shown; otherwise the engine's own handling stands alone.
                        if (ConversationEngine.showErrorToast(null, errorCode, errorMsg, Boolean.TRUE, members)) {
                            AppLogger.error("MessageListActivity", "new conv err " + errorCode);
                            ToastUtil.showById(R.string.toast_no_network, 1);
                        }
                    }
                    // The caller hears the raw code and message in both branches, after the launch
                    // request on success.
                    MessageListResultCallback resultCallback = targetCallback;
                    if (resultCallback != null) {
                        resultCallback.onResult(errorCode, errorMsg);
                    }
                }
            });
            return true;
        }
    }

    /**
     * Passes a null context, so any error handling inside creation runs without an activity.
     */
    public static boolean startActivityForUsersDefault(User[] users, ConversationIdCallback conversationIdCallback, int openType) {
        return startActivityForUsersInternal(null, "", "", users, 0, null, 0, conversationIdCallback, openType);
    }

    /**
     * Empty name and room 0, without apply ids; the result arrives as a code and message rather
     * than a conversation id.
     */
    public static boolean startActivityForUsersSimple(User[] users, MessageListResultCallback resultCallback, int openType) {
        return startActivityForUserList("", users, 0, resultCallback, openType);
    }

    public static boolean startActivityForUsersWithIds(User[] users, MessageListResultCallback resultCallback, int openType, long[] userIds, long[] blockUserIds) {
        return startActivityForUserListEx("", users, 0, resultCallback, openType, userIds, blockUserIds);
    }

    /**
     * Forwards to createGroupAndOpen; the chat-apply check in startActivityForUsersInternal
     * reaches group creation through here with its filtered members.
     */
    public static void openNewGroupConversation(Context context, String convName, User[] users, long roomId, long[] userIds, long[] blockUserIds, long startTime, ConversationIdCallback conversationIdCallback, int openType) {
        createGroupAndOpen(context, convName, users, roomId, userIds, blockUserIds, startTime, conversationIdCallback, openType);
    }

    public static boolean startActivityForUsersWithNames(User[] users, String convName, String description, ConversationIdCallback conversationIdCallback, int openType) {
        return startActivityForUsersInternal(null, convName, description, users, 0, null, 0, conversationIdCallback, openType);
    }

    /**
     * Static accessor used from the delayed runnable posted in initData.
     */
    public static UnitGroupService getUnitGroupService(MessageListActivity activity) {
        return activity.unitGroupService;
    }

    /**
     * Builds members with the same rule as createConvAndOpenForUser but creates through
     * createConversationForSearch, and opens with the from-search extra. resultCallback is always
     * invoked after the attempt with the raw code and message.
     */
    public static boolean startActivityByUserFromSearch(final User user, final MessageListResultCallback resultCallback, final boolean backConvList, final int openType) {
        User[] members;
        if (user != null && user.getInfo() != null) {
            if (ContactInfo.isSelf(user.getRemoteId())) {
                members = new User[]{user};
            } else {
                members = new User[]{user, AccountManager.getInstance().getLoginUser()};
            }
        } else {
            members = new User[]{AccountManager.getInstance().getLoginUser()};
        }
        ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation conversation, String errorMsg) {
                AppLogger.warn(TAG, "create conv erro:", Integer.valueOf(errorCode));
                if ((errorCode == 0 || errorCode == 6) && conversation != null) {
                    WwConversation.ConvMember[] convMembers = conversation.getMembers();
                    if (convMembers != null && convMembers.length > 0) {
                        // Looks up the cache entry for the first member of the returned
                        // conversation, which is not necessarily the searched user; when found,
                        // that entry and the user entry for the searched user's id both receive
                        // the passed User object.
                        UserWrapper cachedUser = ConversationManager.getInstance().getUserAbstractFromCache(convMembers[0].userRemoteId);
                        if (cachedUser == null) {
                            // A missing cache entry is only logged with both remote ids; the
                            // conversation is still stored and opened.
                            AppLogger.error(TAG, "startActivityByUserFromSearch \u7f13\u5b58\u4e2d\u6ca1\u6709\u8fd9\u4e2a\u7528\u6237: ", convMembers[0].userRemoteId, user == null ? "user is null" : Long.valueOf(user.getRemoteId()));
                        } else if (user != null) {
                            cachedUser.setUser(user);
                            ConversationManager.getInstance().getUser(user.getRemoteId()).setUser(user);
                        }
                    }
                    ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                    MessageListActivity.openConversationFromSearch(ConversationItem.getConversationLocalId(conversation), openType, backConvList);
                }
                if (resultCallback != null) {
                    resultCallback.onResult(errorCode, errorMsg);
                }
            }
        });
        return true;
    }

    /**
     * Returns the service it stores so the caller can use it in the same expression.
     */
    public static UnitGroupService setUnitGroupService(MessageListActivity activity, UnitGroupService unitGroupService) {
        activity.unitGroupService = unitGroupService;
        return unitGroupService;
    }

    /**
     * Unlike the other user-list paths this never falls back to a single conversation: the login
     * user is always added and createConversationWithName is used even when no other user remains.
     * Returns false only for a null or empty array.
     */
    public static boolean startActivityForUsersWithRoomInfo(final Context context, String convName, String description, User[] users, long roomId, byte[] extra, int roomFlag, ConvProto.RoomExtInfo roomExtInfo, final boolean useSecondTips, final ConversationIdCallback conversationIdCallback, final int openType) {
        if (users == null || users.length < 1) {
            return false;
        }
        System.currentTimeMillis();
        Set<User> currentSet = new HashSet<>();
        long loginUserId = MK.service(IAccount.class).getLoginUserId();
        User loginUserInList = null;
        for (User user : users) {
            if (user != null) {
                if (loginUserId != user.getInfo().remoteId) {
                    currentSet.add(user);
                } else {
                    // Keeps the login user's own entry from the list so its SaaS user can be
                    // transferred below.
                    loginUserInList = user;
                }
            }
        }
        AppLogger.info(TAG, "startActivityByUser userList size", Integer.valueOf(currentSet.size()));
        User loginUser = MK.service(IAccount.class).getLoginUser();
        // Copies the SaaS user only when the account's login user has none and the listed copy has
        // one; an existing SaaS user is never replaced.
        if (!loginUser.hasSaasUser() && loginUserInList != null && loginUserInList.hasSaasUser()) {
            loginUser.setSaasUser(loginUserInList);
        }
        currentSet.add(loginUser);
        final User[] members = new User[currentSet.size()];
        currentSet.toArray(members);
        ConversationEngine.getInstance().createConversation(convName, members, roomId, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation conversation, String errorMsg) {
                AppLogger.warn(TAG, "startActivityByUser() users create conv erro:", Integer.valueOf(errorCode));
                // Any code other than 0 or 6 is a failure; 53 gets a dialog of its own, everything
                // else goes through handleCreateError.
                if (errorCode != 0 && errorCode != 6) {
                    if (errorCode == 53) {
                        // The WeChat variant is chosen when either the returned conversation has a
                        // WeChat member or any requested member's remote id is a WeChat user.
                        if (conversation != null && conversation.hasWechatMember()
                                || UserServiceLocator.getInstance().hasWechat(Arrays.asList(members))) {
                            // Without a conversation the limit is fetched for ConversationID(0);
                            // the same limit fills both placeholders of the chosen tip string, and
                            // useSecondTips picks between the two texts.
                            int limit = ConversationEngine.getWechatMemberLimit(conversation == null ? new ConversationID(0L)
                                    : ConversationID.fromLocalId(conversation.getLocalId()));
                            String tips = WwUtil.formatString(useSecondTips
                                    ? R.string.create_conversation_by_calendar_meeting_weixin_limit_tips2
                                    : R.string.create_conversation_by_calendar_meeting_weixin_limit_tips, limit, limit);
                            ListDialogHelper.showAlert(context, null, tips, WwUtil.getString(R.string.common_ok), null);
                        } else {
                            ListDialogHelper.showAlert(context, null, WwUtil.getString(R.string.group_mgr_invite_confirm_warning3),
                                    WwUtil.getString(R.string.common_ok), null);
                        }
                    } else if (ConversationEngine.showErrorToast(context, errorCode, errorMsg, Boolean.TRUE, members)) {
                        AppLogger.error(TAG, "startActivityByUser() new conv err " + errorCode);
                        ToastUtil.showById(R.string.toast_no_network, 1);
                    }
                } else if (conversation != null) {
                    // The engine is told about the creation before the screen is opened.
                    final long localId = ConversationItem.getConversationLocalId(conversation);
                    ConversationEngine.getInstance().onConversationCreated(localId);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            MessageListActivity.startActivityByConversationId(localId, openType, false);
                        }
                    };
                    // A DelayedCallback with a positive delay postpones the launch on the main
                    // handler; zero, a negative value or any other callback type opens the screen
                    // at once.
                    if (conversationIdCallback instanceof DelayedCallback && ((DelayedCallback) conversationIdCallback).delayMillis > 0L) {
                        MainHandler.postDelayed(runnable, ((DelayedCallback) conversationIdCallback).delayMillis);
                    } else {
                        runnable.run();
                    }
                }
                // Runs right away even when the launch was delayed, so with a delay the caller is
                // notified before the screen opens.
                if (conversationIdCallback != null) {
                    conversationIdCallback.onResult(errorCode, ConversationItem.getConversationLocalId(conversation), errorMsg);
                }
            }
        });
        return true;
    }

    @Override
    public ConversationItem2 getConversationItem() {
        return ConversationEngine.getInstance().getConversationItemById(this.mConvId);
    }

    /**
     * Called from both finish and onDestroy. Event 100 is dispatched only while mHasFinished is
     * false, but the notification cancel and the topic unsubscribe run on every call.
     */
    public final void releaseResources() {
        if (!this.mHasFinished) {
            BriefInfoCallbacks callbacks = this.mCallbacks;
            if (callbacks != null) {
                callbacks.dispatch(100, 0, 0, null, null);
            }
        }
        this.mHasFinished = true;
        WwUtil.getNotificationManager().cancel((int) ConversationEngine.getInstance().getNotificationId());
        WwUtil.getSharedInstance().removeListener(TOPICS, this);
    }

    @Override
    public void onReportAction(int action) {
        // Action 1001 reports the current time; any other action reports 0. mReportUid is an
        // inherited field.
        ReportManager.getInstance().report(action, action == 1001 ? System.currentTimeMillis() : 0, this.mReportUid);
    }

    public MessageListFragment getFragment() {
        return mFragment;
    }

    /**
     * Picks the edit-bar-less subclass for app conversations flagged by isAppWithoutEditBar or
     * carrying app type 10115 or 10119; otherwise, or when the item is unknown, a plain
     * MessageListFragment. A fragment that is already set and matches no special case is returned
     * unchanged.
     */
    public MessageListFragment createFragment() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItemById(this.mConvId);
        if (item != null) {
            if (ConversationEngine.isAppWithoutEditBar(item.getRemoteId())) {
                this.mFragment = new CommonAppConversationWithoutEditBarMessageListFragment();
            } else if (ConversationItem.hasAppType(item, 10115) || ConversationItem.hasAppType(item, 10119)) {
                this.mFragment = new CommonAppConversationWithoutEditBarMessageListFragment();
            }
        }
        if (this.mFragment == null) {
            this.mFragment = new MessageListFragment();
        }
        return this.mFragment;
    }

    @Override
    public void finish() {
        // Releases before anything is launched, so the fragment receives event 100 while the
        // screen still exists.
        releaseResources();

        ConversationItem item = ConversationEngine.getInstance().getConversationItemById(this.mConvId);
        boolean isFromCreate = false;
        boolean inSaasFolder = item != null && item.isSaasItem();
        boolean inSecondaryFolder = item != null && ConversationItem.isConvFolded(item.getConversation().getInfo());
        // The main screen intent is started only for back-to-list launches whose item is in
        // neither the SaaS nor the secondary folder; those two cases get their folder list below
        // instead.
        if (mBackConvList && !inSaasFolder && !inSecondaryFolder) {
            WwUtil.startActivityFromApp(ActivityTracker.getInstance().getMainActivityIntent(false, true));
        }
        if (getIntent().getBooleanExtra("extra_key_is_from_create_conversation", false)) {
            isFromCreate = true;
        }
        // Folder items 11002 and 11003 match the SaaS and secondary folders respectively. Example:
        // a just-created SaaS conversation with backConvList false still reopens the 11002 list
        // because isFromCreate is true.
        if ((mBackConvList || isFromCreate) && inSaasFolder) {
            ConversationListActivity.startFolder(this, ConversationEngine.getInstance().findItemByRemoteId(11002L).getConversationId());
        }
        if ((this.mBackConvList || isFromCreate) && inSecondaryFolder) {
            ConversationListActivity.startFolder(this, ConversationEngine.getInstance().findItemByRemoteId(11003L).getConversationId());
        }
        super.finish();
        // The slide-out transition is set after super.finish so that it applies to this closing
        // screen.
        overridePendingTransition(R.anim.persistent, R.anim.common_slide_right_out);
    }

    @Override
    public int getTopBarBackgroundColor() {
        return WwUtil.getColor(R.color.custom_color_topbar_conversation);
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        long conversationId = getIntent().getLongExtra("extra_key_conversation_id", 0);
        this.mConvId = getIntent().getLongExtra("extra_key_conversation_id", 0);
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItemById(conversationId);
        // The double negation is true exactly when the item exists and its conversation type is 0
        // or 1; only those enter the statistic.
        if (!(conversationItem == null || conversationItem.getConversationType() != 0 && conversationItem.getConversationType() != 1)) {
            StatisticsUtil.reportCount(78502618, "enter_conversation", 1);
        }
        this.mBackConvList = getIntent().getBooleanExtra("extra_key_back_conv_list", false);
        // The fragment must exist before it is registered with the callbacks and before initView
        // hands it to changeToFragment.
        this.mFragment = createFragment();
        this.mCallbacks = new BriefInfoCallbacks();
        // Registering the fragment is what lets releaseResources (event 100) and the back key
        // (event 101) reach it.
        this.mCallbacks.register(this.mFragment);
        WwUtil.getSharedInstance().register(this, TOPICS);
        if (WwUtil.featureSwitch.isUnitGroupEnabled()) {
            // Runs 500 ms later and reads the member cache at run time, not at initData time;
            // onDestroy cancels the service if it exists by then.
            MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MessageListActivity.this.mHasFinished) {
                        return;
                    }
                    Conversation conversation = ConversationEngine.getInstance().getConversation(MessageListActivity.this.mConvId);
                    List<WwConversation.ConvMember> members = conversation == null ? new ArrayList<WwConversation.ConvMember>()
                            : Arrays.asList(conversation.getMembers());
                    MessageListActivity.setUnitGroupService(MessageListActivity.this, ContactFragmentFactory.get().newUnitGroupService());
                    MessageListActivity.getUnitGroupService(MessageListActivity.this).updateMembers(members);
                }
            }, 500);
        }
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(R.layout.fragment_container);
        // Status-bar adjustment targets the container view that setContentView has just installed,
        // so the order of these calls matters.
        adjustSystemStatusBar(Boolean.TRUE, findViewById(R.id.fragment_container), null, null);
        setIgnoreStatusBar(R.id.fragment_container);
        return super.initLayout(layoutInflater);
    }

    @Override
    public void initView() {
        super.initView();
        // Passes the launching intent so the fragment reads the same extras as this activity.
        changeToFragment(this.mFragment, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to the fragment regardless of request code.
        this.mFragment.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Calls releaseResources a second time after finish; the mHasFinished guard keeps event
        // 100 from being dispatched again.
        releaseResources();
        if (this.unitGroupService != null) {
            this.unitGroupService.cancel();
        }
        // Dismisses every selection held by the shared static helper instance, not just this
        // screen's.
        SelectableTextNewHelper.sInstance.dismissAll();
        super.onDestroy();
    }

    @Override
    public void onTPFEvent(String topic, int event, int arg1, int arg2, Object data) {
        super.onTPFEvent(topic, event, arg1, arg2, data);
        if (TextUtils.equals(topic, "topic_message_list_message_revoke")) {
            // Event 102 on the revoke topic shows the revoking progress and 103 hides it; other
            // events on that topic are ignored.
            if (event == 102) {
                showProgress(WwUtil.getString(R.string.message_list_revoking));
            } else if (event == 103) {
                dismissProgress();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            // Key 4 is consumed and turned into event 101 for the fragment only when no PopupFrame
            // is showing; with a popup it falls through to the default handling.
            case 4:
                if (!PopupFrame.isShowing(this)) {
                    this.mCallbacks.dispatch(101, 0, 0, null, null);
                    handled = true;
                }
                break;
            // Keys 24 and 25 adjust the silk player's own stream only while it is playing;
            // otherwise they fall through to the default handling.
            case 24:
                if (SilkPlayerProvider.getSilkPlayer().isPlaying()) {
                    VoipServices.getVoipService().getAudioManager().raiseVolume(SilkPlayerProvider.getSilkPlayer().getStreamType());
                    handled = true;
                }
                break;
            case 25:
                if (SilkPlayerProvider.getSilkPlayer().isPlaying()) {
                    VoipServices.getVoipService().getAudioManager().lowerVolume(SilkPlayerProvider.getSilkPlayer().getStreamType());
                    handled = true;
                }
                break;
        }
        // Consumed if handled above or by the superclass.
        if (handled || super.onKeyDown(keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: in a local deployment that still needs an enterprise choice, all
        // tracked activities are cleared and the enterprise list is started with argument 4, with
        // no transition animation.
        if (WwUtil.isPrivateDeployment() && LoginModeUtil.needSelectEnterprise()) {
            ActivityTracker.getInstance().clearAllActivities();
            WwUtil.startActivitySafely(this, AccountManager.getInstance().obtainIntent_LocalLoginEnterpriseListActivity(WwUtil.appContext, 4));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Opens with open type 4, no message or position action, and records the conversation it came
     * from.
     */
    public static void openFeedbackConversationById(long convId, long fromConvId) {
        openConversationWithPositionAction(convId, 0, 0, 4, false, null, fromConvId);
    }

    /**
     * The feedback conversation is created by the foundation ConversationService reached through
     * the current profile, not by ConversationEngine. Success opens it with open type 1; failure
     * or a missing conversation shows the feedback error toast. Nothing is reported back to the
     * caller.
     */
    public static void openFeedbackConversation() {
       Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getServiceManager()
                .GetConversationService().CreateFeedbackConversation(new ICoversationOperateCallback() {
           @Override
           public void onResult(int errorCode, Conversation conversation) {
               AppLogger.warn("MessageListActivity", "create conv erro:", Integer.valueOf(errorCode));
               boolean success = true;
               if ((errorCode != 0 && errorCode != 6) || conversation == null) {
                   success = false;
               } else {
                   ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                   MessageListActivity.startActivityByConversationId(ConversationItem.getConversationLocalId(conversation), 1, false);
               }
               if (!success) {
                   ToastUtil.showById(R.string.conversation_contact_feedback_error, 0);
               }
           }
       });
    }

    /**
     * Conversation only: message id 0, back-to-list and clear-top both on.
     */
    public static Intent createIntentForConversation(long convId) {
        return createIntentForConversationIds(convId, 0, true, true);
    }

    /**
     * Marks the launch as a conversation-list click; start resource 0 and keyboard off follow
     * through createIntentWithFlag.
     */
    public static Intent createIntentForMessage(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop) {
        return createIntentWithFlag(convId, msgId, remoteId, msg, backConvList, clearTop, true);
    }

    public static Intent createIntentWithFlag(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop, boolean isFromConvListClick) {
        return createLaunchIntent(convId, msgId, remoteId, msg, backConvList, clearTop, isFromConvListClick, 0, false);
    }

    public static Intent createIntentWithOpenType(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop, boolean isFromConvListClick, int rtxStartResource) {
        return createLaunchIntent(convId, msgId, remoteId, msg, backConvList, clearTop, isFromConvListClick, rtxStartResource, false);
    }

    /**
     * Every intent factory in this class ends here; it only packs its arguments into LaunchParams
     * for buildLaunchIntent.
     */
    public static Intent createLaunchIntent(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop, boolean isFromConvListClick, int rtxStartResource, boolean showKeyboard) {
        LaunchParams param = new LaunchParams();
        param.conversationId = convId;
        param.messageId = msgId;
        param.messageRemoteId = remoteId;
        param.message = msg;
        param.backConvList = backConvList;
        param.clearTop = clearTop;
        param.isFromConvListClick = isFromConvListClick;
        param.rtxStartResource = rtxStartResource;
        param.forceShowKeyboard = showKeyboard;
        return buildLaunchIntent(param);
    }

    public static Intent createIntentWithKeyboard(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop, boolean isFromConvListClick, boolean showKeyboard) {
        return createLaunchIntent(convId, msgId, remoteId, msg, backConvList, clearTop, isFromConvListClick, 0, showKeyboard);
    }

    /**
     * Remote message id is fixed at 0, so the target message is identified by local id only.
     */
    public static Intent createIntentWithMessage(long convId, long msgId, Message msg, boolean backConvList, boolean clearTop) {
        return createIntentForMessage(convId, msgId, 0, msg, backConvList, clearTop);
    }

    public static Intent createIntentForConversationIds(long convId, long msgId, boolean backConvList, boolean clearTop) {
        return createIntentWithMessage(convId, msgId, null, backConvList, clearTop);
    }

    public static Intent buildLaunchIntent(LaunchParams param) {
        // Defaults to this class; the conversation's kind can switch the target to a subclass
        // screen, and an id the engine does not know keeps the base class.
        Intent intent = new Intent(WwUtil.appContext, MessageListActivity.class);
        ConversationItem item = ConversationEngine.getInstance().getConversationItemById(param.conversationId);
        if (item != null) {
            if (item.isExternalGroup()) {
                intent.setClass(WwUtil.appContext, ExternalGroupMessageListActivity.class);
            } else if (item.isExternalCustomerService()) {
                intent.setClass(WwUtil.appContext, EnterpriseCustomerMessageListActivity.class);
            } else if (item.isDepartmentConv()) {
                intent.setClass(WwUtil.appContext, DepartmentGroupMessageListActivity.class);
            }
        }
        // Building an intent overwrites the static init message even when the intent is never
        // started.
        setInitMessage(param.message);
        intent.putExtra("extra_key_conversation_id", param.conversationId);
        intent.putExtra("extra_key_message_id", param.messageId);
        intent.putExtra("extra_key_message_remote_id", param.messageRemoteId);
        intent.putExtra("extra_key_is_from_convlist_click", param.isFromConvListClick);
        intent.putExtra("extra_key_rtx_start_resource", param.rtxStartResource);
        intent.putExtra("extra_key_force_show_keyboard", param.forceShowKeyboard);
        // 268435456 is 0x10000000, the bit that the mask 0xefffffff in
        // startActivityByConversationWithResult clears again.
        intent.addFlags(268435456);
        // With clear-top, 67108864 is added and the running instance's fragment is switched to the
        // new conversation at build time, before any launch happens.
        if (param.clearTop) {
            intent.addFlags(67108864);
            refreshFragmentConversation(param.conversationId);
        }
        intent.putExtra("extra_key_back_conv_list", param.backConvList);
        return intent;
    }

    /**
     * No-op when the tracker has no MessageListActivity or it has no fragment yet.
     */
    public static void refreshFragmentConversation(long convId) {
        MessageListActivity activity = (MessageListActivity) ActivityTracker.getInstance().getActivityByClass(MessageListActivity.class);
        if (activity != null) {
            MessageListFragment fragment = activity.getFragment();
            if (fragment != null) {
                fragment.onConversationChanged(convId);
            }
        }
    }

    /**
     * Plain holder for buildLaunchIntent: each field becomes one intent extra, except clearTop,
     * which becomes flags plus the refresh, and message, which goes to sInitMessage.
     */
    public static class LaunchParams {
        public long conversationId;
        public long messageId;
        public long messageRemoteId;
        public Message message;
        public boolean backConvList;
        public boolean clearTop;
        public boolean isFromConvListClick;
        public int rtxStartResource;
        public boolean forceShowKeyboard;
    }

    public static void setInitMessage(Message msg) {
        sInitMessage = msg;
    }

    /**
     * Not marked as coming from creation; clear-top stays on.
     */
    public static void startActivityByConversationId(long convId, int openType, boolean backConvList) {
        startActivityByConversationIdEx(convId, openType, backConvList, false);
    }

    public static void startActivityByConversationIdEx(long convId, int openType, boolean backConvList, boolean isFromCreate) {
        startActivityByConversationWithCreate(convId, openType, backConvList, isFromCreate, true);
    }

    /**
     * Builds with clear-top on and the caller's start resource, then starts from the top tracked
     * activity or the application context. Exceptions are logged and swallowed, so a failed launch
     * never reaches the caller.
     */
    public static void startActivityWithOpenType(long convId, int openType, boolean backConvList, boolean isFromConvListClick, int rtxStartResource) {
        try {
            Intent intent = createIntentWithOpenType(convId, 0, 0, null, backConvList, true, isFromConvListClick, rtxStartResource);
            intent.putExtra("extra_key_open_type", openType);
            // Repeats a flag the builder has already added; adding an existing flag changes
            // nothing.
            intent.addFlags(268435456);
            Context context = ActivityTracker.getInstance().getTopActivity();
            if (context == null) {
                context = WwUtil.appContext;
            }
            context.startActivity(intent);
            AppLogger.info(TAG, "startActivityByConversation conversationId: ", convId, openType, backConvList);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    /**
     * Same launch pattern, plus the from-create extra that finish reads; clearTop off skips both
     * the clear-top flag and the fragment refresh.
     */
    public static void startActivityByConversationWithCreate(long convId, int openType, boolean backConvList, boolean isFromCreate, boolean clearTop) {
        try {
            Intent intent = createIntentForConversationIds(convId, 0, backConvList, clearTop);
            intent.putExtra("extra_key_open_type", openType);
            intent.putExtra("extra_key_is_from_create_conversation", isFromCreate);
            Context context = ActivityTracker.getInstance().getTopActivity();
            if (context == null) {
                context = WwUtil.appContext;
            }
            context.startActivity(intent);
            AppLogger.debug(TAG, "startActivityByConversation conversationId: ", convId, openType, backConvList);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    public static void openConversation(long conversationId, boolean backConvList) {
        openConversationWithMessage(conversationId, 0, null, backConvList);
    }

    public static void openConversationInContext(Context context, long conversationId, boolean backConvList) {
        openConversationInContextWithMessage(context, conversationId, 0, null, backConvList);
    }

    /**
     * Always starts from the application context and marks the launch as coming from search.
     */
    public static void openConversationFromSearch(long conversationId, int openType, boolean backConvList) {
        try {
            Intent intent = createIntentForConversationIds(conversationId, 0, backConvList, true);
            intent.putExtra("extra_key_open_type", openType);
            intent.putExtra("extra_key_is_from_search", true);
            WwUtil.appContext.startActivity(intent);
            AppLogger.debug(TAG, "startActivityByConversation conversationId: ", conversationId, openType, backConvList);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    /**
     * Clear-top off, so an open chat screen is not refreshed and the clear-top flag is not set.
     */
    public static void openConversationNoSearch(long convId, int openType, boolean backConvList, boolean isFromCreate) {
        startActivityByConversationWithCreate(convId, openType, backConvList, isFromCreate, false);
    }

    /**
     * Forwards the conversation and message ids with isFromConvList false to
     * openConversationFromList.
     */
    public static void openConversationWithMessage(long conversationId, long msgId, Message msg, boolean backConvList) {
        openConversationFromList(conversationId, msgId, false, msg, backConvList);
    }

    public static void openConversationWithSearchFlag(long convId, long msgId, Message msg, boolean backConvList, boolean isFromSearch) {
        try {
            Intent intent = createIntentWithMessage(convId, msgId, msg, backConvList, true);
            intent.putExtra("extra_key_is_from_search", isFromSearch);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    public static void openConversationFromList(long convId, long msgId, boolean isFromConvList, Message msg, boolean backConvList) {
        // Enter path -1 is sent whenever the caller gives none.
        openConversationWithEnterPath(convId, msgId, isFromConvList, msg, backConvList, -1);
    }

    public static void openConversationWithEnterPath(long convId, long msgId, boolean isFromConvList, Message msg, boolean backConvList, int enterPath) {
        try {
            Intent intent = createIntentWithMessage(convId, msgId, msg, backConvList, true);
            intent.putExtra("extra_key_is_from_conv_list", isFromConvList);
            intent.putExtra("extra_key_enter_path", enterPath);
            WwUtil.appContext.startActivity(intent);
            AppLogger.info(TAG, "startActivityByConversation conversationId: ", convId, msgId);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    /**
     * Fixed choices: open type 1, list click on, clear-top on, no keyboard and no request code.
     */
    public static void openConversationInContextWithMessage(Context context, long conversationId, long msgId, Message msg, boolean backConvList) {
        startActivityByIdWithResult(context, conversationId, msgId, msg, backConvList, true, true, false, 1, null);
    }

    public static void startActivityByIdWithResult(Context context, long conversationId, long msgId, Message msg, boolean backConvList, boolean isFromConvListClick, boolean clearTop, boolean showKeyboard, Integer openType, Integer requestCode) {
        // Drawer mode is always on from this entry point.
        startActivityByConversationWithResult(context, conversationId, msgId, msg, backConvList, isFromConvListClick, clearTop, true, showKeyboard, openType, requestCode);
    }

    public static void startActivityByConversationWithResult(Context context, long conversationId, long msgId, Message msg, boolean backConvList, boolean isFromConvListClick, boolean clearTop, boolean inDrawerMode, boolean showKeyboard, Integer openType, Integer requestCode) {
        try {
            Intent intent = createIntentWithKeyboard(conversationId, msgId, 0, msg, backConvList, clearTop, isFromConvListClick, showKeyboard);
            // clears FLAG_ACTIVITY_NEW_TASK unless in drawer mode from a non-drawer context
            if (!inDrawerMode || context instanceof DrawerBottom) {
                intent.setFlags(intent.getFlags() & 0xefffffff);
            }
            if (openType != null) {
                intent.putExtra("extra_key_open_type", openType);
            }
            if (context == null) {
                context = WwUtil.appContext;
                Logger2.warn(TAG, "startActivityById not activity context");
            }
            // A result is requested only from an Activity context with a positive request code;
            // e.g. an Activity with request code 0, or the application-context fallback, gets a
            // plain startActivity.
            if (!(context instanceof Activity) || requestCode == null || requestCode.intValue() <= 0) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, requestCode.intValue());
            }
            Logger2.info(TAG, "startActivityByConversation conversationId: ", conversationId, msgId);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByConversation: ", e);
        }
    }

    public static void openConversationFromSearchWithMessage(long convId, long msgId, Message msg, boolean backConvList) {
        try {
            Intent intent = createIntentWithMessage(convId, msgId, msg, backConvList, true);
            intent.putExtra("extra_key_is_from_search", true);
            WwUtil.appContext.startActivity(intent);
            AppLogger.info(TAG, "startActivityByConversation conversationId: ", convId, msgId);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    public static void openConversationWithType(long convId, long msgId, long remoteId, int openType, boolean backConvList) {
        openConversationWithPositionAction(convId, msgId, remoteId, openType, backConvList, null, -1);
    }

    /**
     * Clear-top is off, so no refresh of an open screen happens; a null position action is stored
     * as a null extra. Exceptions are logged and swallowed.
     */
    public static void openConversationWithPositionAction(long convId, long msgId, long remoteId, int openType, boolean backConvList, MessageListActivity_LocatePositionAction action, long fromConvId) {
        try {
            Intent intent = createIntentForMessage(convId, msgId, remoteId, null, backConvList, false);
            intent.putExtra("extra_key_open_type", openType);
            intent.putExtra("extra_key_init_postion_action", (Serializable) action);
            intent.putExtra("extra_key_from_conversation_id", fromConvId);
            WwUtil.appContext.startActivity(intent);
            AppLogger.info(TAG, "startActivityByConversation conversationId: ", convId, msgId);
        } catch (Exception e) {
            AppLogger.warn(TAG, "startActivityByConversation: ", e);
        }
    }

    public static void openConversationLocated(long conversationId, long messageId, long messageRemoteId, boolean backConvList) {
        openConversationWithLocateAction(conversationId, messageId, messageRemoteId, backConvList, null);
    }

    public static void startAtLocation(long conversationId, long messageId, long messageRemoteId, boolean backConvList) {
        openConversationLocated(conversationId, messageId, messageRemoteId, backConvList);
    }

    public static void locateMessage(long conversationId, long messageId, long messageRemoteId, boolean backConvList) {
        openConversationLocated(conversationId, messageId, messageRemoteId, backConvList);
    }

    public static Intent buildIntentWithMessage(long convId, long msgId, long remoteId, Message msg, boolean backConvList, boolean clearTop) {
        return createIntentForMessage(convId, msgId, remoteId, msg, backConvList, clearTop);
    }

    // The back-to-list flag is passed as clearTop too, and the conversation-list click as from-create.
    public static void startConversationWithFlags(long convId, int openType, boolean backConvList, boolean isFromCreate) {
        startActivityByConversationWithCreate(convId, openType, backConvList, isFromCreate, backConvList);
    }

    public static void openConversationWithLocateAction(long convId, long msgId, long remoteId, boolean backConvList, MessageListActivity_LocatePositionAction action) {
        // Open type 1, and the from-conversation id is -1 because there is none.
        openConversationWithPositionAction(convId, msgId, remoteId, 1, backConvList, action, -1);
    }

    /**
     * Returns false for a null or empty array. Zero or one other participant go to
     * startActivityForUserInConv; two or more become a group with the login user added. If any
     * member is not local, only the local members' ids are checked for chat apply first, and every
     * id returned as apply or block is removed before creation. Example: {A local, B external,
     * login}; the check returns userIds [A]; the group becomes {B, login} and A's id is forwarded.
     */
    public static boolean startActivityForUsersInternal(final Context context, final String convName, String description, final User[] users, final long roomId, byte[] extra, int roomFlag, final ConversationIdCallback conversationIdCallback, final int openType) {
        if (users == null || users.length < 1) {
            return false;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        Set<User> currentSet = new HashSet<>();
        long loginUserId = MK.service(IAccount.class).getLoginUserId();
        for (User user : users) {
            if (!(user == null || loginUserId == user.getInfo().remoteId)) {
                currentSet.add(user);
            }
        }
        AppLogger.info(TAG, "startActivityByUser userList size", Integer.valueOf(currentSet.size()));
        if (currentSet.size() < 1) {
            return startActivityForUserInConv(convName, null, conversationIdCallback, false, openType);
        }
        if (1 == currentSet.size()) {
            User[] singleUser = new User[currentSet.size()];
            currentSet.toArray(singleUser);
            return startActivityForUserInConv(convName, singleUser[0], conversationIdCallback, false, openType);
        }
        currentSet.add(MK.service(IAccount.class).getLoginUser());
        final int size = currentSet.size();
        final User[] members = new User[size];
        currentSet.toArray(members);
        // Holds remote ids of local members only; the check below is skipped when every member is
        // local.
        List localUserIds = new ArrayList();
        boolean hasExternalUser = false;
        for (int i = 0; i < size; i++) {
            if (members[i].isLocalUser()) {
                localUserIds.add(Long.valueOf(members[i].getRemoteId()));
            } else {
                hasExternalUser = true;
            }
        }
        if (hasExternalUser) {
            ConversationService.getService().nativeCheckUserChatApply(WwUtil.toLongArray(localUserIds), new ICharRuleResultCallback() {
                @Override
                public void onResult(int errorCode, long[] userIds, long[] blockUserIds) {
                    Set<Long> excludedIds = new HashSet<>();
                    if (!WwUtil.isEmpty(userIds)) {
                        for (long id : userIds) {
                            excludedIds.add(Long.valueOf(id));
                        }
                    }
                    if (!WwUtil.isEmpty(blockUserIds)) {
                        for (long id : blockUserIds) {
                            excludedIds.add(Long.valueOf(id));
                        }
                    }
                    List remainingUsers = new ArrayList();
                    for (User user : members) {
                        // Removal is by remote id across all members, so an id in either returned
                        // array drops that member whatever its kind.
                        if (!excludedIds.contains(Long.valueOf(user.getRemoteId()))) {
                            remainingUsers.add(user);
                        }
                    }
                    MessageListActivity.openNewGroupConversation(context, convName, (User[]) remainingUsers.toArray(new User[0]), roomId, userIds, blockUserIds, currentTimeMillis, conversationIdCallback, openType);
                }
            });
        } else {
            createGroupAndOpen(context, convName, members, roomId, null, null, currentTimeMillis, conversationIdCallback, openType);
        }
        return true;
    }

    /**
     * On success with a conversation, a SaaS conversation first opens folder list 11002 and, when
     * enabled, sends the room-apply message; then the engine is told of the creation and the chat
     * opens with backConvList false. Failures go through handleCreateError. The caller's callback
     * runs last in every case.
     */
    public static void createGroupAndOpen(final Context context, String convName, final User[] users, long roomId, final long[] userIds, final long[] blockUserIds, final long startTime, final ConversationIdCallback conversationIdCallback, final int openType) {
        ConversationEngine.getInstance().createConversation(convName, users, roomId, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation conversation, String errorMsg) {
                AppLogger.info(MessageListActivity.TAG, "startActivityByUser() users create conv erro:", Integer.valueOf(errorCode));
                if (errorCode == 0 || errorCode == 6) {
                    if (conversation != null) {
                        if (conversation.isSaasConversation()) {
                            AppLogger.warn(MessageListActivity.TAG, "startActivityByUser this is saasConversation");
                            ConversationID folderId = ConversationEngine.getInstance().findItemByRemoteId(11002L).getConversationId();
                            ConversationListActivity.startFolder(WwUtil.appContext, folderId);
                            if (WwUtil.featureSwitch.isLocalRoomApplyEnabled()) {
                                ApplyAndDenyManager.getInstance().sendLocalRoomApplyMessage(userIds, blockUserIds, conversation);
                            }
                        }
                        long localId = ConversationItem.getConversationLocalId(conversation);
                        ConversationEngine.getInstance().onConversationCreated(localId);
                        MessageListActivity.startActivityByConversationId(localId, openType, false);
                        if (ActivityRequestCodes.PERFORMANCE_LOG_ENABLED) {
                            // The logged size is the member count handed in, login user included.
                            AppLogger.info(MessageListActivity.TAG, "startActivityByUser() PERFORMANCE create group time: ", Long.valueOf(System.currentTimeMillis() - startTime), " user size: ", Integer.valueOf(users.length));
                        }
                    }
                } else {
                    if (ConversationEngine.showErrorToast(context, errorCode, errorMsg, Boolean.TRUE, users)) {
                        AppLogger.error(MessageListActivity.TAG, "startActivityByUser() new conv err " + errorCode);
                        ToastUtil.showById(R.string.toast_no_network, 1);
                    }
                }
                if (conversationIdCallback != null) {
                    conversationIdCallback.onResult(errorCode, ConversationItem.getConversationLocalId(conversation), errorMsg);
                }
            }
        });
    }

}
