package unnamed;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.msg.api.ConversationID;

import com.tencent.weworklocal.foundation.model.User;

/** A member of a conversation: the user and what the conversation knows of them (owner, admin, join time, ban). */
public interface ConversationMember extends Comparable<ConversationMember> {
    User getUser();

    long getVid();

    default long getUserId() {
        return getVid();
    }

    boolean isBlocked();

    boolean isOwner();

    boolean isAdmin();

    boolean isSelf();

    boolean isRobot();

    boolean isDeparted();

    boolean isAppUser();

    String getAccount();

    long getJoinTime();

    int getGender();

    CharSequence getDescription();

    String getShowName(boolean withArea);

    String getNameInConversation();

    // What a member row shows of the user behind it.
    boolean isVerified();
    boolean fromSaas();
    long getCorpId();
    String getDisplayName();
    Common.GovUnitInfo getMainUnitInfo();
    String getName();
    String getPhotoUrl();
    boolean isWeWorkUser();
    boolean isExternalContact();
    boolean isIncomplete();
    boolean isExternal();
    boolean isWechat();
    int getBanType();
    long getOperatorRemoteId();
    boolean isRemoved();
    int getRank();
    String getFullName(boolean containDept, boolean containUnit);
    boolean isResigned();
    void setUser(User user);
    String getNameInConversation(ConversationID id, boolean countSpecial);
    boolean isFriend();
    boolean isTemporary();
    String getJob();
}
