package com.tencent.wework.msg.model;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

/** The group whose settings are open: its conversation, and the checks the setting screens make on it. */
public class GroupSettingEngine {
    private static final GroupSettingEngine sInstance = new GroupSettingEngine();
    private long conversationId;

    public static GroupSettingEngine getInstance() {
        return sInstance;
    }

    public void setConversation(long conversationId) {
        this.conversationId = conversationId;
    }

    public Conversation getCurrentConversation() {
        return ConversationEngine.getInstance().getConversation(conversationId);
    }

    /** The group has members from outside the corp. */
    public boolean isOutContact() {
        Conversation conversation = getCurrentConversation();
        return ConversationEngine.getCustomInfo(conversation) != null
                && ConversationEngine.getCustomInfo(conversation).hasExternalMember;
    }

    /** Opens the group's sub-admin setting screen on the group. */
    public static void openSubAdminPage(Context context, ConversationItem conversationItem) {
        if (conversationItem == null) {
            return;
        }
        sInstance.setConversation(conversationItem.getLocalId());
        WwUtil.startActivitySafely(context, -1, new Intent().setClassName(context, "com.tencent.wework.msg.controller.GroupSubAdminSettingActivity"), false);
    }

    /**
     * Removes the member (by vid) from the open group; the callback gets the core's answer, or a failure when the
     * group or the member is not loaded here.
     */
    public void removeMembers(Context context, long vid, IRemoveMembersCallback callback) {
        Conversation conversation = getCurrentConversation();
        User user = ConversationEngine.getInstance().getUserCached(vid, null, false);
        if (conversation == null || user == null) {
            if (callback != null) {
                callback.onResult(1, conversation, null);
            }
            return;
        }
        ConversationEngine.getConversationService().RemoveMembers(conversation, new User[]{user}, callback);
    }
}
