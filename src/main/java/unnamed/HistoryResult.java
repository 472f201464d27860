package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * What a forward's check hands on: each target conversation with its messages to send, and the
 * tip to show (empty when there is none).
 */
public class HistoryResult {
    private final List<ConversationCache<Conversation, List<Message>>> entries = new ArrayList<>();
    private final String errorMessage = "";

    public void addResult(Conversation conversation, List<Message> messages) {
        entries.add(new ConversationCache<>(conversation, messages));
    }

    public List<ConversationCache<Conversation, List<Message>>> getEntries() {
        return entries;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
