package com.tencent.wework.msg.model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.controller.GroupSubAdminActivity;
import com.tencent.wework.msg.controller.GroupSubAdminSettingActivity;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateWithDlpResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IExitConversationCallback;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.crec.wxwork.R;
import unnamed.AccountManager;
import unnamed.AddMembersCallback;
import unnamed.AiRobotManager;
import unnamed.DialogUtil;
import unnamed.StringRes2;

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

    /** Only the owner and the admins manage the open group (isAdminRestricted). */
    public boolean isNormalFlagSet() {
        return isAdminRestricted();
    }

    /** The signed-in member is the open group's owner or one of its admins. */
    public boolean isSelfManager() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && (item.isCreatorSelf() || item.isSelfGroupSubAdmin());
    }

    /** The open group's members who are muted (a ban type set). */
    public List<WwConversation.ConvMember> getForbidSpeakMembers() {
        List<WwConversation.ConvMember> muted = new java.util.ArrayList<>();
        Conversation conversation = getCurrentConversation();
        WwConversation.ConvMember[] members = conversation == null ? null : conversation.getMembers();
        for (int i = 0; members != null && i < members.length; i++) {
            WwConversation.ConvMember member = members[i];
            if (member != null && member.banType != 0) {
                muted.add(member);
            }
        }
        return muted;
    }

    /** Every member of the open group is muted. */
    public boolean isSpeakForbidden() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isAllForbidSpeak();
    }

    /** In a muted group the signed-in member needs a manager's leave: anyone but the owner and the admins. */
    public boolean needsApproval() {
        return !isSelfManager();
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
        ConversationEngine.getConversationService().RemoveMembers(conversation, new User[]{user}, membersChanged(callback));
    }

    /**
     * The core's answer to a removal from the open group; once done, the member lists hear of it (event 257 on the
     * member-update topic), as the core's conversation observer, which this build lacks, would tell them.
     */
    private static IRemoveMembersCallback membersChanged(final IRemoveMembersCallback callback) {
        return (code, conversation, message) -> {
            if (callback != null) {
                callback.onResult(code, conversation, message);
            }
            if (code == 0) {
                WwUtil.getEventCenter().post("event_topic_conversation_member_updata", 257, 0, 0, conversation);
            }
        };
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

    private final Map<Long, RoomDocNoticeProto.RoomDocNotice> newNotices = new HashMap<>();

    /** The open group's rich notice (the editor's content, author and time), or null when it has none. */
    public RoomDocNoticeProto.RoomDocNotice getNewNotice() {
        return newNotices.get(conversationId);
    }

    /** The open group's plain notice text. */
    public CharSequence getNoticeText() {
        return getNoticeContent();
    }

    /**
     * Publishes the open group's rich notice, by the login user now: the editor's content, its plain text (which the
     * group's plain notice shows), the two send options and the tickets of the files it holds are the core's to take;
     * the group now uses the rich notice. The callback gets 0.
     */
    public void setNewGroupNotification(String content, String plainText, boolean option, String optionText,
            String[] fileTickets, ICommonResultDataISBsCallback callback) {
        RoomDocNoticeProto.RoomDocNotice notice = new RoomDocNoticeProto.RoomDocNotice();
        notice.buffer = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
        notice.senderVid = AccountManager.getCurrentVid();
        notice.time = (int) (System.currentTimeMillis() / 1000L);
        newNotices.put(conversationId, notice);
        updateNotice(plainText, null);
        Conversation conversation = getCurrentConversation();
        if (conversation != null && conversation.getInfo() != null) {
            WwConversation.Conversation info = conversation.getInfo();
            if (info.extras == null) {
                info.extras = new WwConversation.Extras();
            }
            info.extras.isUsedNewNotice = true;
            conversation.setInfo(info);
        }
        if (callback != null) {
            callback.onResult(0, "", null);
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

    /*
     * The group's full member list (GroupMemberActivity): its members, the signed-in member's rights on it, and what
     * the core is asked to do with it.
     */
    private List<IContactItem> contactItems = new ArrayList<>();

    public long getConversationId() {
        return conversationId;
    }

    /** The open group's members as the core holds them (none when the group is not loaded). */
    public List<WwConversation.ConvMember> getMemberList() {
        Conversation conversation = getCurrentConversation();
        WwConversation.ConvMember[] members = conversation == null ? null : conversation.getMembers();
        return members == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(members));
    }

    /** The signed-in member's own member record in the open group, or null. */
    public WwConversation.ConvMember getSelfMember() {
        for (WwConversation.ConvMember member : getMemberList()) {
            if (AccountManager.get().isSelf(member.userRemoteId)) {
                return member;
            }
        }
        return null;
    }

    public boolean isSelfMember(User user) {
        return user != null && AccountManager.get().isSelf(user.getRemoteId());
    }

    public long getCreatorId() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item == null ? 0 : item.getCreatorId();
    }

    /** The open group's owner's vid. */
    public long getOwnerVid() {
        return getCreatorId();
    }

    public int getMemberCount() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item == null ? 0 : item.getMemberCount();
    }

    /** The member list as last shown, in its order. */
    public void setContactItems(List<IContactItem> items) {
        contactItems = items == null ? new ArrayList<>() : items;
    }

    public List<IContactItem> getContactItems() {
        return new ArrayList<>(contactItems);
    }

    /** The signed-in member owns the open group or is one of its sub-admins. */
    public boolean hasManagerAuth() {
        return isSelfManager();
    }

    /**
     * The group is saved to the signed-in member's contacts. The core is told to save one (SaveGroupConvToContactList)
     * but its conversation info holds no such mark to read back, so no group reads saved here.
     */
    public boolean isCollected() {
        return false;
    }

    /** Members may be added: not only managers may act on the group, or the signed-in member manages it. */
    public boolean canEditNotice() {
        return !isNoticeLocked();
    }

    /** The corp admin manages the group's outside members (the no-right message names the admin). */
    public boolean isCorpAdminEnabled() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isExternalAdminEnabled();
    }

    /** Only the group's owner and sub-admins manage its members; anyone else is told so (message) and refused. */
    public boolean checkGroupNameAuth(Activity activity, int message) {
        if (hasManagerAuth()) {
            return true;
        }
        DialogUtil.showConfirmDialog(activity, null, WwUtil.getStringRes(message), WwUtil.getStringRes(StringRes2.q4), null);
        return false;
    }

    /** As checkGroupNameAuth, for adding members: refused only where the group is managers-only. */
    public boolean checkGroupManagerAuth(Activity activity) {
        return !isAdminRestricted() || checkGroupNameAuth(activity, StringRes2.Sj);
    }

    public int getConversationType() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item == null ? 0 : item.getConversationType();
    }

    public boolean isInternalGroup() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isInternalGroup();
    }

    public boolean isInternalPersonalChat() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isSingleChat() && !item.isExternal();
    }

    /** Removes the member (by vid) from the open group through the core. */
    public void removeMember(long vid, IRemoveMembersCallback callback) {
        removeMembers(null, vid, callback);
    }

    /** Removes the users from the open group through the core. */
    public void removeMembers(List<User> users, IRemoveMembersCallback callback) {
        ConversationEngine.getConversationService().RemoveMembers(getCurrentConversation(),
                users == null ? new User[0] : users.toArray(new User[0]), membersChanged(callback));
    }

    /** Puts the open group's members in the users' order, through the core; once done, the member lists hear of it (257). */
    public void sortMembers(List<User> users, final ICoversationOperateCallback callback) {
        ConversationEngine.getConversationService().ManualSortMembers(getCurrentConversation(), users.toArray(new User[0]),
                (code, conversation) -> {
                    callback.onResult(code, conversation);
                    if (code == 0) {
                        WwUtil.getEventCenter().post("event_topic_conversation_member_updata", 257, 0, 0, conversation);
                    }
                });
    }

    /** Makes the member (by vid) the open group's owner, through the core; once done, the group's item reads the new owner. */
    public void transferGroupOwner(long vid, ICommonConversationOperateCallback callback) {
        ConversationEngine.getConversationService().SetRoomOwner(getCurrentConversation(),
                ConversationEngine.getInstance().getUserCached(vid, null, false), (code, conversation, message) -> {
                    if (code == 0) {
                        ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                    }
                    callback.onResult(code, conversation, message);
                });
    }

    /** The signed-in member leaves the open group, through the core. */
    public void exitConversation(IExitConversationCallback callback) {
        ConversationEngine.getConversationService().ExitConversation(getCurrentConversation(), callback);
    }

    /** Owner first, then the others by name. */
    public static void sortContactItems(List<IContactItem> items, final long creatorId, long conversationId) {
        Collections.sort(items, (a, b) -> {
            boolean aOwner = a.getUser() != null && a.getUser().getRemoteId() == creatorId;
            boolean bOwner = b.getUser() != null && b.getUser().getRemoteId() == creatorId;
            if (aOwner != bOwner) {
                return aOwner ? -1 : 1;
            }
            return String.valueOf(a.getDisplayName(false)).compareToIgnoreCase(String.valueOf(b.getDisplayName(false)));
        });
    }

    /** The signed-in member leaves: an owner is first asked whether to pick a new owner (1) or just leave (0); others just leave (0). */
    public void showTransferOwnerDialog(Activity activity, final ICommonResultCallback callback) {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        if (item == null || !item.isCreatorSelf()) {
            callback.onResult(0);
            return;
        }
        DialogUtil.showAlertDialog(activity, null, WwUtil.getStringRes(R.string.group_quit_transfer_owner_tip),
                WwUtil.getStringRes(R.string.group_quit_transfer_owner), WwUtil.getStringRes(R.string.group_quit_leave),
                (dialog, which) -> callback.onResult(which == DialogInterface.BUTTON_POSITIVE ? 1 : 0));
    }

    /** An owner of a group with outside members leaves only after picking a new owner: the one button answers 1. */
    public void showTransferDialog(Activity activity, final ICommonResultCallback callback) {
        DialogUtil.showConfirmDialog(activity, null, WwUtil.getStringRes(R.string.group_quit_transfer_owner_tip),
                WwUtil.getStringRes(R.string.group_quit_transfer_owner), null, (dialog, which) -> callback.onResult(1));
    }

    /** Opens the picker screen (a GroupMemberActivity in its pick-new-owner mode, page type 1) on the open group. */
    public static void startGroupMemberSelectActivity(Activity activity, Class<?> screen, int requestCode) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("extra_key_conversation_id", sInstance.conversationId);
        intent.putExtra("extra_key_page_type", 1);
        WwUtil.startActivitySafelyDefault(activity, requestCode, intent);
    }

    /** An outside group's invitations go through the outside invitation flow, which takes over (true). */
    public boolean checkMemberInviteConfirm(Activity activity, IContactItem[] picked) {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        if (item == null || !item.isExternalGroup()) {
            return false;
        }
        List<User> users = new ArrayList<>();
        for (IContactItem one : picked) {
            users.add(one.getUser());
        }
        return AiRobotManager.getInstance().checkInviteMemberForExternalConversation(activity, conversationId, users,
                code -> addMembersNoCheck(users, buildShareMessageBytes(), null));
    }

    /** In a managers-only group, a member who doesn't manage it only invites: the owner confirms. */
    public static boolean needInviteConfirm(long conversationId, List<User> users) {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && item.isOwnerManagerOnly() && !(item.isCreatorSelf() || item.isSelfGroupSubAdmin());
    }

    /** Adds the users to the open group through the core (with the history to share along, when any); once done, the member lists hear of it (257). */
    public void addMembersNoCheck(List<User> users, byte[] shareMessages, final ICommonConversationOperateWithDlpResultCallback callback) {
        ConversationEngine.getConversationService().AddMembers(getCurrentConversation(), users.toArray(new User[0]), shareMessages,
                (code, conversation, message) -> {
                    if (callback != null) {
                        callback.onResult(code, conversation, message, null);
                    }
                    if (code == 0) {
                        WwUtil.getEventCenter().post("event_topic_conversation_member_updata", 257, 0, 0, conversation);
                    }
                });
    }

    /** Asks the core to add the users to the group (by local id); the owner is notified to confirm. */
    public void addMembersWithNotify(List<User> users, long localId, byte[] shareMessages, final AddMembersCallback callback) {
        ConversationEngine.getConversationService().AddMembers(ConversationEngine.getInstance().getConversation(localId),
                users.toArray(new User[0]), shareMessages, (code, conversation, message) -> callback.onResult(code, message));
    }

    /** The history messages picked to go along to the new members, as the core takes them: none are handed on in bytes here. */
    public static byte[] buildShareMessageBytes() {
        return null;
    }
}
