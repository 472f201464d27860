package unnamed;

import com.tencent.weworklocal.foundation.model.Message;

/** The id a conversation's latest message goes by: its server id once it has one, else its local id. */
public final class MessageIdHelper {
    private MessageIdHelper() {
    }

    public static long resolveMessageId(long conversationLocalId, Message latestMessage) {
        if (latestMessage == null || latestMessage.getInfo() == null) {
            return 0;
        }
        return latestMessage.getInfo().remoteId != 0 ? latestMessage.getInfo().remoteId : latestMessage.getInfo().id;
    }

    public static long resolveMessageId(long conversationLocalId, com.tencent.wework.foundation.model.pb.WwMessage.Message latestMessage) {
        if (latestMessage == null) {
            return 0;
        }
        return latestMessage.remoteId != 0 ? latestMessage.remoteId : latestMessage.id;
    }
}
