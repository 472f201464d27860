package unnamed;

import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.ArrayList;
import java.util.List;

/** Tells the open message lists that a message of a conversation changed. */
public class MessageUpdateDispatcher {
    public interface Listener {
        void onMessageUpdate(ConversationID conversationId, Message message);
    }

    private static final MessageUpdateDispatcher sInstance = new MessageUpdateDispatcher();
    private final List<Listener> listeners = new ArrayList<>();

    public static MessageUpdateDispatcher getInstance() {
        return sInstance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onMessageUpdate(ConversationID conversationId, Message message) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onMessageUpdate(conversationId, message);
        }
    }
}
