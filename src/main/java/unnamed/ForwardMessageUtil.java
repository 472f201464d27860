package unnamed;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;

import java.util.List;

/** Helpers for the messages a merged forward carries. */
public final class ForwardMessageUtil {
    private ForwardMessageUtil() {
    }

    /** Adds to out the forwarded messages of the given content type; null messages add nothing. */
    public static void pickMessagesOfType(ForwardMessageProto.ForwardMessages messages,
            List<ForwardMessageProto.ForwardMessage> out, int contentType) {
        if (messages == null || messages.messages == null) {
            return;
        }
        for (ForwardMessageProto.ForwardMessage message : messages.messages) {
            if (message != null && message.contenttype == contentType) {
                out.add(message);
            }
        }
    }
}
