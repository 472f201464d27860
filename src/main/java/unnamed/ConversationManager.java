package unnamed;

import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

/**
 * The conversations and their users under the name much of the app uses: the conversation engine's
 * items and the user cache, and the user checks made on them.
 */
public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();

    public static ConversationManager get() {
        return INSTANCE;
    }

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    public static ConversationManager getService() {
        return INSTANCE;
    }

    /** The server's clock (seconds) as the core last heard it. */
    public long estimateCurrentServerTime() {
        return com.tencent.wework.msg.model.ConversationEngine.getCurrentServerTime();
    }

    /** The chat background page, opened from a conversation's settings (FROM_CONV_SETTING) or the user's own (FROM_ME_SETTING). */
    public android.content.Intent obtainIntent_ConversationBackgroundSettingEntryActivity(android.content.Context context, int from, long conversationId) {
        return com.tencent.wework.msg.controller.ConversationBackgroundSettingEntryActivity.createIntent(context, from, conversationId);
    }

    /** Where the chat background page is opened from when the user's own settings open it. */
    public int keyFromMeSettingOfConversationBackgroundSettingEntryActivity() {
        return com.tencent.wework.msg.controller.ConversationBackgroundSettingEntryActivity.FROM_ME_SETTING;
    }

    /** Creates (or finds) the users' conversation; the callback gets it. */
    public void createConversation(User[] users, com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback callback) {
        ConversationEngine.getInstance().createConversationWithCallback(users, callback);
    }

    /** A core conversation's local id. */
    /** The conversations go into the conversation list (each replacing its older item). */
    public void updateConversationCache(Conversation[] conversations) {
        com.tencent.wework.msg.model.ConversationEngine.getInstance().updateConversations(conversations);
    }

    /** A failed creation is told (as ConversationEngine.showErrorToast); true when the caller is to tell it itself. */
    public boolean checkConversationErrorCode(android.content.Context context, int errorCode, String errorMessage, Boolean show, User[] users) {
        return com.tencent.wework.msg.model.ConversationEngine.showErrorToast(context, errorCode, errorMessage, show, users);
    }

    public long getConvsationId(Conversation conversation) {
        return ConversationItem.getConversationId(conversation);
    }

    public ConversationItem getConversationItem(long localId) {
        return ConversationEngine.getInstance().findItem(localId);
    }

    public ConversationItem getConversation(long localId) {
        return getConversationItem(localId);
    }

    public ConversationItem getConversationItemByRemoteId(long remoteId) {
        return ConversationEngine.getInstance().findItemByRemoteId(remoteId);
    }

    public ColleagueUser getUser(long vid) {
        return UserManager.getInstance().getUser(vid);
    }

    public UserWrapper getUserAbstractFromCache(long vid) {
        return UserManager.getInstance().getUser(vid);
    }

    /** A cached user's photo url; empty when the user isn't cached. */
    public String getUserPhotoUrl(long vid) {
        UserWrapper user = getUser(vid);
        return user == null ? "" : user.getPhotoUrl();
    }

    public boolean isSelf(long vid) {
        return ContactInfo.isSelf(vid);
    }

    public boolean isSelf(User user) {
        return user != null && ContactInfo.isSelf(user.getRemoteId());
    }

    public boolean isSameCorp(User user) {
        return ContactInfo.isSameCorp(user);
    }

    /** The conversation types whose members are asked for by conversation: single chats and groups. */
    public boolean isValidConversationType(int type) {
        return ConversationItem.isSingleType(type) || ConversationItem.isGroupType(type);
    }

    /** A user of another corp than the login's, the login itself aside. */
    public boolean isExternal(User user) {
        return user != null && !isSelf(user) && !isSameCorp(user);
    }

    /** The conversation list is shown again. */
    public void refreshConversationList() {
        ConversationEngine.getInstance().refreshConversationList(false);
    }

    /** The users the core sent go into the cache; the list is told when notify is set. */
    public void updateUsers(User[] users, long conversationId, boolean notify) {
        ConversationEngine.getInstance().updateUserItems(users, conversationId, notify);
    }

    /** Fetches the users of the ids (main thread) for the scene; the callback gets them. */
    public void updateUsers(java.util.List<Long> vids, com.tencent.wework.common.model.UserSceneType sceneType,
            com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback callback) {
        long[] ids = new long[vids.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = vids.get(i);
        }
        UserManager.getUserByUserSceneType(ids, sceneType, callback);
    }

    public long getUserId(User user) {
        return user == null ? 0 : user.getRemoteId();
    }

    /** A conversation with WeChat users in it. */
    public boolean isWechat(Conversation conversation) {
        ConversationItem item = conversation == null ? null : getConversationItem(conversation.getLocalId());
        return item != null && item.hasWeixinMember();
    }

    /** Conversations load their members on demand (the load optimisation) when the server's option says so. */
    public boolean isConvLoadOptiEnabled() {
        return FeatureConfig.get().getConfigOptionBooleanValue("conv_load_opti_enable");
    }

    /** A member's name in the conversation (its nickname there, else its name); empty when either is not loaded. */
    public String getConversationNickName(long vid, ConversationID conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        ConversationMember member = item == null ? null : item.getMemberByRemoteId(vid);
        return member == null ? "" : member.getNameInConversation();
    }

    /** The member's name in the conversation (its local id); empty when the conversation or member isn't known. */
    public String getConversationName(long vid, long conversationId, boolean inConversation) {
        return getConversationNickName(vid, ConversationID.from(conversationId));
    }

    /** Whether the user info's attr marks the job as hidden; no attr bit names it, so it never is. */
    public boolean isJobBlank(long attr) {
        return false;
    }

    /** The user as a phone call sees it. */
    public TempContact getTemp(User user) {
        return new TempContact(user);
    }

    /** The screen a tapped push opens: the chat of the message it carries; null for another push. */
    public android.content.Intent getPushManagerIntent(com.tencent.wework.foundation.api.notification.NotificationInfo info) {
        if (info == null || !(info.getDetail() instanceof com.tencent.weworklocal.foundation.model.Message)) {
            return null;
        }
        com.tencent.weworklocal.foundation.model.Message msg = (com.tencent.weworklocal.foundation.model.Message) info.getDetail();
        return com.tencent.wework.msg.controller.MessageListActivity.createIntentWithMessage(msg.getInfo().conversationId, msg.getInfo().id, msg, true, true);
    }
}
