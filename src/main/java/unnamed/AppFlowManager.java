package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands updated messages on to the app flows (approvals, reports) that follow a conversation, and
 * keeps the voice-to-text transforms of voice messages: the core transcribes a voice message and
 * answers with a message whose content is the text.
 */
public class AppFlowManager {
    /** Topic of the transform events: 100 while a transform runs, 101 when its state changed; data is the MessageID. */
    public static final String TOPIC_VOICE_MESSAGE_TRANSFORM = "voice_message_transform";
    public static final int STATE_PROCESSING = 1;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_EMPTY = 6;

    /** One voice message's transform: its state, the text so far and the core's fields for favourites. */
    public static class TransformInfo {
        public int state = STATE_PROCESSING;
        private String text = "";
        private byte[] serverFields = new byte[0];

        public String getText() {
            return text;
        }

        public byte[] getServerFields() {
            return serverFields;
        }

        /** The text shows under the bubble while the transform runs and once it is done. */
        public boolean isExpanded() {
            return state == STATE_PROCESSING || state == STATE_DONE;
        }
    }

    private final Map<MessageID, TransformInfo> transforms = new HashMap<>();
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

    public synchronized TransformInfo getTransformInfo(MessageID id) {
        return transforms.get(id);
    }

    public synchronized void removeTransformInfo(MessageID id) {
        transforms.remove(id);
    }

    /** Asks the core to transcribe the voice message; 100 now, 101 when the answer came. */
    public void startTransform(final MessageID id, Message message) {
        final TransformInfo info = new TransformInfo();
        synchronized (this) {
            transforms.put(id, info);
        }
        WwUtil.getEventCenter().sendEvent(TOPIC_VOICE_MESSAGE_TRANSFORM, 100, 0, 0, id);
        ConversationService.getService().TranslateVoiceText(message, false, (errorCode, result) -> {
            if (errorCode != 0 || result == null || result.getInfo() == null) {
                info.state = STATE_FAILED;
            } else {
                info.text = MessageTextUtil.toPlainText(result.getInfo().content);
                info.serverFields = result.getInfo().appinfo == null ? new byte[0] : result.getInfo().appinfo;
                info.state = info.text.isEmpty() ? STATE_EMPTY : STATE_DONE;
            }
            WwUtil.getEventCenter().sendEvent(TOPIC_VOICE_MESSAGE_TRANSFORM, 101, 0, 0, id);
        });
    }

    /** Tells the core the message's text is folded away again. */
    public static void collapseText(Message message) {
        if (message != null) {
            ConversationService.getService().TranslateVoiceText(message, true, null);
        }
    }

    /** A transform needs the network: without it the user is told and nothing starts. */
    public static boolean checkVoiceToTextEnabled(Context context) {
        return NetworkUtil.checkNetworkAvailable(context);
    }
}
