package com.tencent.wework.msg.model;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import android.app.Activity;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IModifyConversationNameCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.ColleagueUser;
import unnamed.ContactInfo;
import unnamed.ConversationMember;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.UserWrapper;

/**
 * The conversations of the signed-in user as the screens see them: the list of conversation items
 * by local id, each one's conversation and info, and the users they name (through the user cache).
 */
public class ConversationEngine {
    /** Listens for the conversation list to be shown again. */
    public interface ConversationListListener {
        void onConversationListRefresh(boolean force);
    }

    private static final ConversationEngine sInstance = new ConversationEngine();
    /** Remote ids of the system conversations (file assistant, notices) that show their own avatar. */
    private static final long SPECIAL_SYSTEM_REMOTE_ID_MIN = 10000L;
    private static final long SPECIAL_SYSTEM_REMOTE_ID_MAX = 11999L;
    private static long sServerTimeOffset;

    private final Map<Long, ConversationItem> items = new LinkedHashMap<>();
    private final List<ConversationListListener> listListeners = new ArrayList<>();

    public static ConversationEngine getInstance() {
        return sInstance;
    }

    // ---- the conversation list

    /** Puts a conversation's item in the list (replacing the one of the same local id) and gives it back. */
    public synchronized ConversationItem addConversation(Conversation conversation) {
        ConversationItem item = new ConversationItem(conversation);
        item.updateConversation(conversation);
        items.put(item.getLocalId(), item);
        if (conversation != null && conversation.isSaasConversation()) {
            UserManager.getInstance().markSaasConversation(item.getLocalId());
        }
        return item;
    }

    public synchronized List<ConversationItem> getAllConversationItems() {
        return new ArrayList<>(items.values());
    }

    public synchronized ConversationItem findItem(long localId) {
        return items.get(localId);
    }

    /** By the id's local id; an id of a type and server id alone names the item of that type with that server id. */
    public ConversationItem findItem(ConversationID id) {
        if (id != null && id.getLocalId() == 0 && id.getRemoteId() != 0) {
            ConversationItem item = findItemByRemoteId(id.getRemoteId());
            return item != null && item.getConversationType() == id.getType() ? item : null;
        }
        return id == null ? null : findItem(id.getLocalId());
    }

    public synchronized ConversationItem findItemByRemoteId(long remoteId) {
        for (ConversationItem item : items.values()) {
            if (item.getRemoteId() == remoteId) {
                return item;
            }
        }
        return null;
    }

    /** The conversations the core hands over go into the list (each replacing its older item), and the list is shown again. */
    public void updateConversations(Conversation[] conversations) {
        updateConversationsQuiet(conversations);
        refreshConversationList(false);
    }

    /** As updateConversations, without telling the list. */
    public void updateConversationsQuiet(Conversation[] conversations) {
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                if (conversation != null) {
                    addConversation(conversation);
                }
            }
        }
    }

    /** The items the list shows under its whole-list filter: every conversation, in order. */
    public List<ConversationItem> getFilteredItems() {
        return getConversationList();
    }

    /** The items of the list that are visible, in order. */
    public synchronized List<ConversationItem> getVisibleItems() {
        List<ConversationItem> visible = new ArrayList<>();
        for (ConversationItem item : items.values()) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    /** The items of the conversation list, in the order they came. */
    public List<ConversationItem> getConversationList() {
        return getAllConversationItems();
    }

    public ConversationItem getConversationItem(long localId) {
        return findItem(localId);
    }

    public ConversationItem getConversationItemById(long localId) {
        return findItem(localId);
    }

    public ConversationItem findConversationItem(long localId) {
        return findItem(localId);
    }

    public ConversationItem findConversationItem(Conversation conversation) {
        return conversation == null ? null : findItem(conversation.getLocalId());
    }

    public ConversationItem getConversationByRemoteId(long remoteId) {
        return findItemByRemoteId(remoteId);
    }

    /** A conversation with people of other corps in it. */
    public boolean isExternalConversation(long localId) {
        ConversationItem item = findItem(localId);
        return item != null && item.isExternal();
    }

    public void notifyConversationChanged() {
        refreshConversationList(false);
    }

    public ConversationItem loadConversationItem(long localId) {
        return findItem(localId);
    }

    /** The item of a conversation named by a forward: by its remote id. */
    public ConversationItem getOrLoadConversationItemByFw(int type, long remoteId, long localId) {
        ConversationItem item = localId != 0 ? findItem(localId) : null;
        return item != null ? item : findItemByRemoteId(remoteId);
    }

    public Conversation getConversation(long localId) {
        ConversationItem item = findItem(localId);
        return item == null ? null : item.getConversation();
    }

    public WwConversation.Conversation getConversationInfo(long localId) {
        Conversation conversation = getConversation(localId);
        return conversation == null ? null : conversation.getInfo();
    }

    /** A conversation made on this device that the server doesn't know yet: it has no remote id. */
    public boolean isLocalConversation(long localId) {
        ConversationItem item = findItem(localId);
        return item != null && item.getRemoteId() == 0;
    }

    /** Messages of a muted conversation don't alert: its shield lasts beyond the server's now. */
    public boolean isMuted(long localId) {
        WwConversation.Conversation info = getConversationInfo(localId);
        return info != null && info.keyExtras != null && info.keyExtras.shieldEndTime > getServerTime();
    }

    /** A conversation hidden in a folder of the list. */
    public boolean isFolded(long localId) {
        WwConversation.Conversation info = getConversationInfo(localId);
        return info != null && info.hidden;
    }

    public String getFolderPrefix(long remoteId) {
        ConversationItem item = findItemByRemoteId(remoteId);
        return item == null || !item.isFolder() ? "" : "[" + item.getName() + "]";
    }

    public void addConversationListListener(ConversationListListener listener) {
        listListeners.add(listener);
    }

    public void removeConversationListListener(ConversationListListener listener) {
        listListeners.remove(listener);
    }

    public void refreshConversationList(boolean force) {
        for (ConversationListListener l : new ArrayList<>(listListeners)) {
            l.onConversationListRefresh(force);
        }
    }

    /** Applies the list updates held back while a screen was busy: the conversation list refreshes (the reason is only told). */
    public void applyIdleUpdates(int reason) {
        refreshConversationList(false);
    }

    public String getAvatarUrl(long localId, boolean big) {
        WwConversation.Conversation info = getConversationInfo(localId);
        WwConversation.CustomInfo custom = info == null || info.extras == null ? null : info.extras.customInfo;
        return custom == null || custom.urls == null || custom.urls.length == 0 ? "" : custom.urls[0];
    }

    // ---- static rules

    /** The current profile's conversation service of the native core. */
    public static com.tencent.weworklocal.foundation.logic.ConversationService getConversationService() {
        return com.tencent.weworklocal.foundation.logic.ConversationService.getService();
    }

    public static long getCurrentServerTime() {
        return getServerTime();
    }

    public static long getServerTime() {
        return System.currentTimeMillis() / 1000 + sServerTimeOffset;
    }

    /** The server's clock as the core last heard it, against the device's. */
    public static void setServerTime(long serverSeconds) {
        sServerTimeOffset = serverSeconds - System.currentTimeMillis() / 1000;
    }

    /** The tip the server configures for a message type this version can't show; "" when it gives none. */
    public static String getErrorText(int type) {
        String text = unnamed.FeatureConfig.get().getConfigOption("unsupported_msg_tip_" + type);
        return text == null ? "" : text;
    }

    /** Group chats (type 1) can start meetings. */
    public static boolean isMeetingModeEnabled(int conversationType) {
        return conversationType == 1;
    }

    /** Receipts can be asked for in corps that allow them. */
    public static boolean canAddReceipt() {
        return unnamed.CorpInfoManager.getInstance().isSupportAttachmentContinuousReceipt();
    }

    public static boolean isSpecialSystemConversation(long remoteId) {
        return remoteId >= SPECIAL_SYSTEM_REMOTE_ID_MIN && remoteId <= SPECIAL_SYSTEM_REMOTE_ID_MAX;
    }

    public static WwConversation.CustomInfo getCustomInfo(Conversation conversation) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        return info == null || info.extras == null ? null : info.extras.customInfo;
    }

    public static void setCustomInfo(Conversation conversation, WwConversation.CustomInfo customInfo) {
        if (conversation != null && conversation.getInfo() != null) {
            WwConversation.Conversation info = conversation.getInfo();
            if (info.extras == null) {
                info.extras = new WwConversation.Extras();
            }
            info.extras.customInfo = customInfo;
            conversation.setInfo(info);
        }
    }

    public static boolean isPinned(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null && conversation.getInfo().isStickied;
    }

    // ---- users

    public void cacheUser(User user, long vid) {
        UserManager.getInstance().cacheUser(user);
    }

    public void updateUserItems(User[] users, long conversationId, boolean notify) {
        if (users != null) {
            for (User user : users) {
                UserManager.getInstance().cacheUser(user);
            }
        }
        if (notify) {
            refreshConversationList(false);
        }
    }

    /** A member's nickname in a conversation changed: the list shows it again. */
    public void updateNickName(long vid, ConversationID conversationId, byte[] nickName, int flags) {
        refreshConversationList(false);
    }

    public UserWrapper getUserEntry(long vid, boolean saas) {
        return UserManager.getInstance().getUser(vid);
    }

    /**
     * The user of that vid in the conversation: the cached one at once (null when none is cached);
     * then the callback hears the one the directory fetches.
     */
    public UserWrapper getUser(long vid, long conversationId, boolean saas, kotlin.jvm.functions.Function1<UserWrapper, kotlin.Unit> callback) {
        UserWrapper cached = getUserEntry(vid, saas);
        if (cached == null && callback != null) {
            com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().GetUserByIdWithConversation(
                    new long[]{vid}, 1, conversationId, (errorCode, users) -> {
                        if (errorCode == 0 && users != null && users.length > 0 && users[0] != null) {
                            callback.invoke(new UserWrapper(users[0]));
                        } else {
                            callback.invoke(null);
                        }
                    });
        }
        return cached;
    }

    /** Hears the user a queryUser lookup fetched (null when none was found). */
    public interface IUserCallback {
        void onResult(User user);
    }

    /** As getUser: the cached user at once (null when none is cached), then the callback hears the fetched one. */
    public UserWrapper queryUser(long vid, long conversationId, boolean saas, IUserCallback callback) {
        return getUser(vid, conversationId, saas, callback == null ? null : wrapper -> {
            callback.onResult(wrapper == null ? null : wrapper.getUser());
            return kotlin.Unit.INSTANCE;
        });
    }

    public UserWrapper getCachedUserEntry(long vid) {
        return UserManager.getInstance().getUser(vid);
    }

    /** The cached user of that vid as a contact; null when none is cached. */
    public unnamed.ContactInfo getUserAbstractFromCache(long vid) {
        User user = getUserCached(vid, null, false);
        return user == null ? null : new unnamed.ContactInfo(user);
    }

    public User getUserCached(long vid, UserSceneType scene, boolean refresh) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        return user == null ? null : user.getUser();
    }

    /** The other user of a single chat, by the chat's remote id (the user's vid). */
    public UserWrapper getSingleChatUser(long remoteId) {
        return UserManager.getInstance().getUser(remoteId);
    }

    public ContactInfo getContact(long vid) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        return user == null ? null : new ContactInfo(user.getUser());
    }

    /** The contact of a single chat, by the chat's remote id (the other user's vid). */
    public ContactInfo loadConversation(long vid) {
        return getContact(vid);
    }

    public ContactInfo loadConversationOnDemand(long vid) {
        return getContact(vid);
    }

    public ContactInfo loadConversationCached(long vid, boolean withCache) {
        return getContact(vid);
    }

    public String getDisplayName(long vid, long conversationId, boolean withCorp, int defaultNameRes) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        String name = user == null ? "" : user.getDisplayName();
        // No default name (0): "", which the sender label's callers (quote, forward) take as none.
        return name == null || name.isEmpty() ? (defaultNameRes == 0 ? "" : WwUtil.getString(defaultNameRes)) : name;
    }

    public String getConversationName2(long vid, long conversationId) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        return user == null ? "" : user.getDisplayNameInConversation();
    }

    public String getConversationNameSimple(long vid, boolean withCorp) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        return user == null ? "" : user.getDisplayName();
    }

    public String getSenderName(Long vid, long messageId, boolean inConversation) {
        ColleagueUser user = vid == null ? null : UserManager.getInstance().getUser(vid);
        return user == null ? "" : inConversation ? user.getDisplayNameInConversation() : user.getDisplayName();
    }

    public String getSenderDisplayName(long vid, long conversationLocalId) {
        return getSenderName(vid, 0, true);
    }

    public String getUserAvatarUrl(long vid, long conversationId) {
        ColleagueUser user = UserManager.getInstance().getUser(vid);
        return user == null || user.getUser() == null || user.getUser().getInfo() == null ? ""
                : com.tencent.wework.common.utils.StringUtil.fromBytes(user.getUser().getInfo().avatorUrl);
    }

    /**
     * Creates a conversation with the users (a single chat for one, a group for more); the callback gets the result.
     * The conversation made (0) or found (6) joins the list before the caller hears of it, so the caller can send to it.
     */
    public void createConversationWithCallback(User[] users, com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback callback) {
        createConversation("", users, 0, null, callback);
    }

    /** The conversation the chat screen shows now; 0 for none. */
    private long activeConversationId;

    public void setActiveConversationId(long conversationId) {
        activeConversationId = conversationId;
    }

    public void setActiveConversation(long conversationId) {
        setActiveConversationId(conversationId);
    }

    public long getCurrentConversationId() {
        return activeConversationId;
    }

    public boolean isSelfInConversation(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && item.isSelfInConversation();
    }

    public boolean isRoomConversation(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && item.isGroup();
    }

    /** Conversations with people outside the corp: their files go by the size limits for outside sends. */
    public boolean hasCustomSizeLimit(long conversationId) {
        return isOuterConversation(conversationId);
    }

    public boolean isLimitCheckRequired(long conversationId) {
        return isOuterConversation(conversationId);
    }

    /** Forwards into conversations with people outside the corp are checked first. */
    public boolean needForwardCheck(long conversationId) {
        return isOuterConversation(conversationId);
    }

    public boolean isOuterConversation(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && (item.isExternal() || item.isExternalGroup());
    }

    /** Customer service conversations may always reach the outside. */
    public boolean isOuterExempt(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && (item.isCustomerService() || item.isExternalCustomerService());
    }

    public boolean hasOuterMember(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && (item.hasExternalMember() || item.hasWeixinMember());
    }

    /** The corp admin has not opened the conversation to the outside. */
    public boolean isOuterRestricted(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && !item.isExternalAdminEnabled();
    }

    /** A single chat with a contact the corp knows (not an outside contact) may go on. */
    public boolean isOuterWhitelisted(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && item.isSingleChat() && !item.isExternal();
    }

    /** All members muted: only the owner and admins may speak; the others are told. */
    public boolean checkShowMemberBanDialog(android.content.Context context, long conversationId) {
        ConversationItem item = findItem(conversationId);
        if (item == null || !item.isAllForbidSpeak() || item.isCreatorSelf() || item.isSelfGroupSubAdmin()) {
            return false;
        }
        unnamed.DialogUtil.show(context, null, WwUtil.getString(unnamed.StringRes2.conversation_all_forbid_speak_tip), WwUtil.getString(unnamed.StringRes2.dialog_confirm), null);
        return true;
    }

    /** A whole-staff group the user can no longer send in (muted for all) is told and refused. */
    public static boolean checkWholeStaffConversationValidity(android.content.Context context, long conversationId) {
        ConversationItem item = getInstance().findItem(conversationId);
        return item == null || !item.isAllStaff() || !getInstance().checkShowMemberBanDialog(context, conversationId);
    }

    /** A department group whose department is gone takes no messages: the tip is shown. */
    public static boolean checkDepartmentGroupValidity(android.content.Context context, long conversationId, String invalidTip) {
        ConversationItem item = getInstance().findItem(conversationId);
        if (item != null && item.isDepartmentConv() && item.isInactive()) {
            unnamed.ToastUtil.show(invalidTip);
            return false;
        }
        return true;
    }

    /** A single chat the other member has left takes no messages: the user is told. */
    public static boolean checkOtherMemberValidity(android.content.Context context, long conversationId) {
        ConversationItem item = getInstance().findItem(conversationId);
        if (item != null && item.isSingleChat() && item.isExited()) {
            unnamed.ToastUtil.show(WwUtil.getString(unnamed.StringRes2.conversation_member_resigned_tip));
            return false;
        }
        return true;
    }

    public static boolean isContinuousReceiptConversation(long conversationId) {
        ConversationItem item = getInstance().findItem(conversationId);
        return item != null && item.isReceiptModeOn();
    }

    /**
     * Leaving a conversation's receipt mode is a request to the native core, whose conversation
     * service here declares no call for it: nothing is sent, and false tells the caller that no
     * answer will come to its callback.
     */
    public boolean exitReceiptMode(android.content.Context context, long conversationId,
            com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        unnamed.Logger2.warn("ConversationEngine", "exitReceiptMode", "no core call", conversationId);
        return false;
    }

    public ContactInfo loadConversationWithType(long vid, int sceneType, int flags) {
        return loadConversation(vid);
    }

    public ContactInfo loadConversationWithCallback(long vid, long conversationId) {
        return loadConversationCached(vid, true);
    }

    public String getConversationNameById(long vid, ConversationID conversationId) {
        return getConversationName2(vid, conversationId == null ? 0L : conversationId.getLongId());
    }

    /** The sender's label in a conversation (the scene tells where it shows). */
    public String getConversationLabel(long vid, int sceneType, long conversationId, boolean withCorp) {
        return getDisplayName(vid, conversationId, withCorp, 0);
    }

    public String getDisplayName(long vid, long conversationId, boolean withCorp) {
        return getDisplayName(vid, conversationId, withCorp, 0);
    }

    /** The id the chat notification is posted under: 0, as nothing in this build posts one (cancelling it is harmless). */
    public long getNotificationId() {
        return 0L;
    }

    /** Whether the app of an app conversation takes no input (no edit bar): the model marks no app so. */
    public static boolean isAppWithoutEditBar(long appId) {
        return false;
    }

    /** The most WeChat users a group may hold: the corp's customer limit of a group (0 when none is set). */
    public static int getWechatMemberLimit(ConversationID conversationId) {
        return unnamed.CorpInfoManager.getInstance().getCurrentCorpInfo().roomCustomerMaxCount;
    }

    /** An operation's failure is told: the server's message, else the text for its code. True when it has no text, so the caller tells it itself. */
    public static boolean showErrorToast(android.content.Context context, int errorCode, String errorMessage, Boolean show, User... users) {
        if (errorCode == 0 || !Boolean.TRUE.equals(show)) {
            return false;
        }
        String text = errorMessage == null || errorMessage.isEmpty() ? getErrorText(errorCode) : errorMessage;
        if (text.isEmpty()) {
            return true;
        }
        unnamed.ToastUtil.show(text);
        return false;
    }

    /** As showErrorToast, for the users of a list (what else the caller hands along is not needed to tell it). */
    public static boolean showErrorToast(android.content.Context context, int errorCode, String errorMessage, Boolean show, List<User> users, Object... more) {
        return showErrorToast(context, errorCode, errorMessage, show, users == null ? new User[0] : users.toArray(new User[0]));
    }

    /** The user (by vid) as cached here, or null. */
    public User findUser(long vid) {
        return getUserCached(vid, null, false);
    }

    /** The signed-in member may still speak in the conversation: in it, and not silenced by an all-mute they don't manage. */
    public boolean isSilent(long localId) {
        ConversationItem item = findItem(localId);
        return item != null && !item.isExited() && (!item.isAllForbidSpeak() || item.isCreatorSelf() || item.isSelfGroupSubAdmin());
    }

    /** The conversation is one that can be opened: loaded here, not left and not dissolved. */
    public static boolean checkCanOpenConversation(Activity activity, long localId, String from) {
        ConversationItem item = getInstance().findItem(localId);
        return item != null && !item.isExited() && !item.isDisbanded();
    }

    /** Whether the signed-in member may send: 0 once signed in, else an error with its text. */
    public static void checkSendPermission(com.tencent.weworklocal.foundation.callback.ISendMessagePermissionCallback callback) {
        boolean signedIn = unnamed.AccountManager.isCurrentProfileLogin();
        callback.onResult(signedIn ? 0 : 1, signedIn ? "" : getErrorText(1));
    }

    /** Shows the message in a dialog with an OK button. */
    public static void showMessageDialog(Activity activity, String message) {
        unnamed.DialogUtil.showConfirmDialog(activity, null, message, WwUtil.getStringRes(StringRes2.q4), null);
    }

    public static boolean showErrorToastForUsers(android.content.Context context, int errorCode, String errorMessage, Boolean show, User[] users) {
        return showErrorToast(context, errorCode, errorMessage, show, users);
    }

    /** The converged notices conversation (remote id 10047) is on the list: reading it records the board's read position too. */
    public static boolean isConvergeEnabled() {
        return getInstance().findItemByRemoteId(10047L) != null;
    }

    /** The engine holds a conversation with this local id. */
    public boolean isItemAvailable(long conversationId) {
        return findItem(conversationId) != null;
    }

    /** The conversation with this local id is a group chat. */
    public boolean isGroupConversation(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && item.isGroup();
    }

    /** The conversation with this local id is a service notification one. */
    public boolean isServiceConversation(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null && item.isServiceNotification();
    }

    /** The members of the conversation as the engine holds it now; empty when it holds none. */
    public Set<ConversationMember> getConversationMembers(long conversationId) {
        ConversationItem item = findItem(conversationId);
        return item != null ? item.getMemberSet() : new HashSet<ConversationMember>();
    }

    /** Fetches the users from the core in the scene given (a room, ...), caches them, then hands them to the callback. */
    public void getUsersByIds(Collection<Long> vids, UserSceneType scene, final IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithSceneIds(WwUtil.toLongArray(vids), scene.getSceneType(), scene.getId(), scene.getId2(),
                new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        updateUserItems(users, 0L, false);
                        if (callback != null) {
                            callback.onResult(errorCode, users);
                        }
                    }
                });
    }

    /**
     * Turns the department management of a group on or off: the core sets or clears its department flag (32, the
     * flag ConversationItem.isDepartmentConv reads); the callback gets the conversation as the core answers it.
     */
    public static void setConversationFlagById(long conversationId, boolean enabled, com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback callback) {
        getConversationService().SetConversationFlags(getInstance().getConversation(conversationId), new int[][]{{32, enabled ? 1 : 0}}, callback);
    }

    /** Renames the conversation in the core; the callback gets the answer. */
    public static void modifyConversationName(Conversation conversation, String name, IModifyConversationNameCallback callback) {
        getConversationService().ModifyConversationName(conversation, name, callback);
    }

    /**
     * Whether a voice or video call can start from this conversation: the engine holds it and the user is still in
     * it. The answer goes to the callback.
     */
    public void checkBeforeVoipCall(Activity activity, long conversationId, ICommonBooleanCallback callback) {
        boolean allowed = isItemAvailable(conversationId) && isSelfInConversation(conversationId);
        if (!allowed) {
            ToastUtil.show(WwUtil.getStringRes(StringRes2.voipUnavailable));
        }
        callback.onResult(allowed);
    }

    /**
     * Creates a conversation named so with the users (a single chat for one, a group for more); roomId is the room it
     * comes from, 0 for none, which the core's create does not take. The callback gets the result.
     */
    public void createConversation(String name, User[] users, long roomId, com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback callback) {
        createConversation(name, users, roomId, null, callback);
    }

    /** The same, with the extra data the core keeps with the new conversation; it joins the list as above. */
    public void createConversation(String name, User[] users, long roomId, byte[] extra, com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback callback) {
        getConversationService().OnCreateConversation(name == null ? "" : name, users, extra, (code, conversation, errMsg) -> {
            if ((code == 0 || code == 6) && conversation != null) {
                updateConversationsQuiet(new Conversation[]{conversation});
            }
            if (callback != null) {
                callback.onResult(code, conversation, errMsg);
            }
        });
    }

    /** A conversation was just created: the list is read again from the core, so that it shows it. */
    public void onConversationCreated(long conversationId) {
        refreshConversationList(true);
    }

    /**
     * Before a call in a single chat: when the other member has left the corp, onDeleted runs (it tells the user)
     * and the answer is true, so the call does not start; otherwise false.
     */
    public boolean checkOtherMemberDeleted(long conversationId, Runnable onDeleted) {
        ConversationItem item = findItem(conversationId);
        if (item == null || !item.isSingle()) {
            return false;
        }
        for (ConversationMember member : item.getMemberSet()) {
            if (!member.isSelf() && member.isDeparted()) {
                if (onDeleted != null) {
                    onDeleted.run();
                }
                return true;
            }
        }
        return false;
    }

    /** Opens the profile of the user with this vid: the cached user at once, else once the core has looked it up. */
    public void openRemoteUserProfile(com.tencent.wework.common.controller.SuperActivity activity, long vid) {
        User cached = getUserCached(vid, null, false);
        if (cached != null) {
            unnamed.ContactFragmentFactory.getInstance().startContactDetailActivity(activity, cached);
            return;
        }
        unnamed.UserManagerProvider.getInstance().getUserByIdWithConversation(vid, 0L, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (errorCode == 0 && users != null && users.length > 0 && users[0] != null) {
                    unnamed.ContactFragmentFactory.getInstance().startContactDetailActivity(activity, users[0]);
                }
            }
        });
    }

    /** The item of a conversation of the type by its remote id (a system conversation's fixed id). */
    public ConversationItem getConversationItem(int type, long remoteId) {
        return getOrLoadConversationItemByFw(type, remoteId, 0L);
    }

    /** The account's start: its conversation list is loaded. */
    public void init() {
        refreshConversationList(true);
    }

    /** The account's items go with it. */
    public synchronized void clearCache() {
        items.clear();
    }
}
