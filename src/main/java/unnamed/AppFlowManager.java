package unnamed;

import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.ArrayList;
import java.util.List;

/** Hands updated messages on to the app flows (approvals, reports) that follow a conversation. */
public class AppFlowManager {
    public interface Listener {
        void onMessageUpdate(ConversationID conversationId, Message message);
    }

    private static final AppFlowManager sInstance = new AppFlowManager();
    private final List<Listener> listeners = new ArrayList<>();

    public static AppFlowManager getInstance() {
        return sInstance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void onMessageUpdate(ConversationID conversationId, Message message) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onMessageUpdate(conversationId, message);
        }
    }
}
