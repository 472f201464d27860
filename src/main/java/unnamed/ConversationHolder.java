package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;

/** The data of a contact picker's conversation entry: the conversation it stands for. */
public class ConversationHolder {
    private final Conversation conversation;

    public ConversationHolder(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
