package unnamed;

import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/** The usage statistics of messages: each message sent (by content type) and each file shared or downloaded from a chat. */
public final class MessageStats {
    private MessageStats() {
    }

    /** A message was sent (or resent) in the conversation. */
    public static void onMessageSent(Conversation conversation, Message message) {
        if (conversation == null || message == null || message.getInfo() == null) {
            return;
        }
        StatisticsUtil.reportEvent("message_sent", message.getInfo().contentType, conversation.getLocalId());
    }

    public static void report(Conversation conversation, Message message) {
        onMessageSent(conversation, message);
    }

    public static void record(Conversation conversation, Message message) {
        onMessageSent(conversation, message);
    }

    public static void reportShare(String fileName, long messageRemoteId) {
        StatisticsUtil.reportEvent("message_file_share", fileName, messageRemoteId);
    }

    public static void reportDownload(String fileName, long senderId, long messageRemoteId, int conversationType) {
        StatisticsUtil.reportEvent("message_file_download", fileName, senderId, messageRemoteId, conversationType);
    }
}
