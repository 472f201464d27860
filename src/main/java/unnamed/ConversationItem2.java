package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;

import java.util.Collection;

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
}
