package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

/** What the checks before sending let through: the conversation to send to and its messages. */
public class SendCheckResult {
    private final Conversation conversation;
    private final List<Message> messages;

    public SendCheckResult(Conversation conversation, List<Message> messages) {
        this.conversation = conversation;
        this.messages = messages;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
