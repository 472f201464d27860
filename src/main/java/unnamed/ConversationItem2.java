package unnamed;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A conversation of the conversation list as the other modules see it: its ids, type, name,
 * summary, members and the native conversation behind it. The message module's ConversationItem
 * is the one kind there is; {@code ConversationItem.fromItem} narrows to it.
 */
public abstract class ConversationItem2 {
    public abstract long getId();

    public abstract long getLocalId();

    public abstract long getRemoteId();

    public abstract int getConversationType();

    public abstract String getName();

    public abstract CharSequence getSummary();

    public abstract boolean isGroup();

    public abstract boolean isExternal();

    public abstract Collection<Long> getMemberIds();

    public abstract Conversation getConversation();

    // What the conversation list, the chat and the pickers ask of a conversation besides the above.
    public abstract boolean isAllStaff();
    public abstract boolean isInactive();
    public abstract boolean isSelfGroupSubAdmin();
    public abstract boolean isAppType();
    public abstract boolean isManualSort();
    public abstract boolean isPstn();
    public abstract CharSequence getNameWithCorp(boolean fullCorpName);
    public abstract boolean hasFlag1024Or4();
    public abstract boolean isSystemConv(int remoteId);
    public abstract boolean isSpecialConversation();
    public abstract boolean isInnerCustomerService();
    public abstract boolean isCustomerServiceTool();
    public abstract boolean isSingle();
    public abstract boolean isCustomerSucceed();
    public abstract boolean isNameEmpty();
    public abstract ConversationMember getMemberByRemoteId(long userRemoteId);
    public abstract List<UserWrapper> getAdminList();
    public abstract boolean updateMembers(Collection<User> members);
    public abstract boolean isRtxTeam();
    public abstract boolean hasPendingMembers();
    public abstract boolean isBroadcastMsg();
    public abstract String getNameOrEmpty();
    public abstract boolean isCorpMail();
    public abstract int getGroupMemberCount();
    public abstract boolean isCloudMeeting();
    public abstract boolean isSaasItem();
    public abstract ConversationID createConversationId();
    public abstract boolean isCalendarSchedule();
    public abstract boolean isAppFolder();
    public abstract boolean isFileAssistant();
    public abstract int getFilteredMemberCount();
    public abstract boolean hasExternal();
    public abstract boolean isDepartmentConv();
    public abstract boolean isExited();
    public abstract int getNameColorRes();
    public abstract Set<ConversationMember> getMemberSet();
    /** Emoji of the conversation's messages may not be collected. */
    public abstract boolean isEmojiCollectDisabled();

    /** A conversation outside this deployment: the cloud (SaaS) core's, which the main screen opens. */
    public boolean isOutConversation() {
        return isSaas();
    }

    /** Its members are asked for in the default scene: a single chat (type 0). */
    public boolean usesDefaultScene() {
        return getConversationType() == 0;
    }

    /** Its members are asked for in the scene of the conversation itself: a group (type 1). */
    public boolean usesConversationScene() {
        return getConversationType() == 1;
    }
    public abstract boolean isMember(long userRemoteId);
    public abstract boolean isSelfInConversation();
    public abstract int getUnreadCount();
    public abstract void setAllMembersPrepared(boolean prepared);
    public abstract ConversationID getConversationId();
    public abstract String getIconUri();
    public abstract boolean hasWeixinMember();
    public abstract int getConvergeMappingUnreadCount();
    public abstract int getMemberCount();
    public abstract boolean isExternalFolder();
    public abstract boolean isNameUnset();
    public abstract String getNameOrDefault();
    public abstract boolean isMomentsAssist();
    public abstract String getAvatarUrl();
    public abstract long getCreateTime();
    public abstract WwConversation.Extras getExtra();
    public abstract Collection<User> getUsers();
    public abstract boolean isGroupManagement();
    public abstract CharSequence getPersonalCorpName(boolean fullName);
    public abstract boolean isEmergencyNotify();
    public abstract boolean isFolder();
    public abstract boolean isGroupSubAdmin(long userRemoteId);
    public abstract boolean isWeixinXid();
    public abstract boolean isGroupOrSpecial();
    public abstract int getIconRes();
    public abstract ConversationMember getFirstMember();
    public abstract boolean isCrossDeploy();
    public abstract long getCreatorId();
    public abstract String getRawName();
    public abstract boolean isInternalGroup();
    public abstract boolean isColleagueBbs();
    public abstract boolean isMail();
    public abstract boolean isCrossDeployFolder();
    public abstract boolean isDocFolder();
    public abstract boolean isSaas();
    public abstract boolean hasExternalMember();
    public abstract boolean isOtherCorp();
    public abstract int getAvatarIconRes();
    public abstract boolean isSaasExternalVisible(boolean masked);
    public abstract int getStatusIconRes();
    public abstract void setName(String name);
    public abstract void setPhotoUrl(String avatarUrl);
    public abstract boolean isExternalGroup();
    public abstract boolean isPersonalChat();
    public abstract CharSequence getCorpNameSuffix();
    public abstract boolean isGroupOrSpecial(boolean includeSomeSpecialItem);
    public abstract void setLocalId(long localId);
    public abstract boolean isOnlySelfInGroup();
    public abstract boolean isSameCorpSingle();
    public abstract boolean isCreatorSelf();
    public abstract boolean isPersonalOrGroup();
    public abstract void fetchMissingMembers(Conversation conv, WwConversation.ConvMember[] members);
    public abstract List<String> getPhotoUrlList();
    public abstract long getLatestTime();
    public abstract String getPinYin();
    public abstract void setNameColor(String nameColor);
    public abstract boolean isDisabledEntry();
}
