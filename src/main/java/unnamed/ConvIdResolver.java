package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;

/** The conversation a message belongs to: the caller's id, else the one the message carries. */
public final class ConvIdResolver {
    private ConvIdResolver() {
    }

    public static Long resolve(long cid, WwMessage.Message message) {
        if (cid != 0 || message == null) {
            return cid;
        }
        return message.conversationId;
    }
}
