package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/**
 * A user as conversations and messages see it: the cached user record and what is read from it.
 * {@link UserWrapper} is the one kind there is.
 */
public abstract class UserAbstract {
    public abstract User getUser();

    /** Whether this user is the one signed in. */
    public abstract boolean isSelf();

    public boolean isValid() {
        return getUser() != null;
    }

    public long getVid() {
        return getUser() == null ? 0L : getUser().getRemoteId();
    }

    public long getRemoteId() {
        return getVid();
    }

    public long getCorpId() {
        return getUser() == null ? 0L : getUser().getCorpId();
    }

    public String getDisplayName() {
        return getUser() == null ? "" : getUser().getDisplayName();
    }

    public String getDisplayNameInConversation() {
        return getDisplayName();
    }

    public boolean isSaas() {
        return getUser() != null && getUser().hasSaasUser();
    }

    public boolean isOnlySaasUser() {
        return getUser() != null && getUser().isOnlySaasUser();
    }

    public boolean isCrossDeployUser() {
        return getUser() != null && getUser().isCrossDeployUser();
    }

    public boolean isAIRobot() {
        return getUser() != null && getUser().isAIRobot();
    }

    /** A user of another corp, or a WeChat user. */
    public boolean isExternal() {
        return getUser() != null && (getUser().isOutFriend() || getUser().isWeixinXidUser());
    }

    /** The name a conversation shows: the name in it (nickname) when asked for, else the display name. */
    public String getDisplayName(com.tencent.wework.msg.api.ConversationID conversationId, boolean inConversation) {
        return inConversation ? getDisplayNameInConversation() : getDisplayName();
    }
}
