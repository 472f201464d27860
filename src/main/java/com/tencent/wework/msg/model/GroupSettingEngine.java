package com.tencent.wework.msg.model;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.controller.GroupSubAdminActivity;
import com.tencent.wework.msg.controller.GroupSubAdminSettingActivity;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;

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

    /** The open group's members' users, by vid (members whose user is not cached are left out). */
    public Map<Long, User> getUserMap() {
        Map<Long, User> users = new HashMap<>();
        Conversation conversation = getCurrentConversation();
        if (conversation != null) {
            for (WwConversation.ConvMember member : conversation.getMembers()) {
                User user = ConversationEngine.getInstance().getUserCached(member.userRemoteId, null, false);
                if (user != null) {
                    users.put(member.userRemoteId, user);
                }
            }
        }
        return users;
    }

    /** The open group's members are in the order its owner set by hand (not owner first). */
    public boolean isManualSort2() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isManualSort();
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
        WwUtil.startActivitySafely(context, -1, CommonActivity.obtainIntent(context, GroupSubAdminSettingActivity.class,
                new GroupSubAdminActivity.Param(new ConversationID(conversationItem.getLocalId()))), false);
    }

    /** The open group is one the signed-in member is still in. */
    public boolean isJoinableConv() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isGroup() && !item.isExited();
    }

    /** The open group is a group chat. */
    public boolean isChatGroupType() {
        Conversation conversation = getCurrentConversation();
        return conversation != null && ConversationItem.isGroupType(conversation.getInfo().type);
    }

    /** How many sub-admins the open group has. */
    public static int getRoomAdminCount() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(sInstance.conversationId);
        return item == null ? 0 : item.getAdminList().size();
    }

    /** Makes the members sub-admins of the open group (opType 0) or takes the role from them (1); the core answers the callback. */
    public void setSubAdmin(int opType, List<User> users, ICommonConversationOperateCallback callback) {
        ConversationService.getService().SetGroupSubAdmin(opType, getCurrentConversation(),
                users == null ? new User[0] : users.toArray(new User[0]), callback);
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

    /*
     * The group notice. The core offers no call that reads or sets a group's notice (ConversationService
     * has none, and the conversation's info holds no notice text), so a notice set here is kept in
     * memory per conversation, with its author and time.
     */
    private final Map<Long, WwConversation.Extras.ConvNotice> notices = new HashMap<>();
    private final Map<Long, String> noticeContents = new HashMap<>();

    /** The open group's notice (author and time), or null when it has none. */
    public WwConversation.Extras.ConvNotice getNotice() {
        return notices.get(conversationId);
    }

    /** The open group's notice text; "" when it has none. */
    public CharSequence getNoticeContent() {
        String content = noticeContents.get(conversationId);
        return content == null ? "" : content;
    }

    /** Sets the open group's notice, by the login user now; the callback gets 0 and the group. */
    public void updateNotice(String content, ICoversationOperateCallback callback) {
        WwConversation.Extras.ConvNotice notice = new WwConversation.Extras.ConvNotice();
        notice.sendervid = AccountManager.getCurrentVid();
        notice.time = System.currentTimeMillis() / 1000L;
        notices.put(conversationId, notice);
        noticeContents.put(conversationId, content == null ? "" : content);
        if (callback != null) {
            callback.onResult(0, getCurrentConversation());
        }
    }

    /** Only the owner and the admins manage the open group. */
    public boolean isAdminRestricted() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isOwnerManagerOnly();
    }

    /** The login user may not edit the notice: the group is admin-restricted and the user is neither owner nor admin. */
    public boolean isNoticeLocked() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return isAdminRestricted() && item != null && !(item.isCreatorSelf() || item.isSelfGroupSubAdmin());
    }

    /** The owner may edit the notice. */
    public boolean isEditAllowed() {
        return true;
    }

    /** Members other than the owner may not edit the notice: the group is admin-restricted. */
    public boolean isMemberEditForbidden() {
        return isAdminRestricted();
    }
}
