package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Which meeting cards are referenced (quoted) in which conversation, with the card referenced. */
public final class MessageReferencer {
    private static final Map<String, Object> REFERENCES = new HashMap<>();

    private MessageReferencer() {
    }

    /** Records (referenced true) or drops the reference of a meeting's card in a conversation (by its remote id). */
    public static synchronized void record(boolean referenced, long meetingId, long conversationRemoteId, Object card) {
        String key = conversationRemoteId + "_" + Long.toUnsignedString(meetingId);
        if (referenced) {
            REFERENCES.put(key, card);
        } else {
            REFERENCES.remove(key);
        }
    }
}
