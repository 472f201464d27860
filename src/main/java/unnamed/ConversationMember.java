package unnamed;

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
}
