package unnamed;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Builds the list item for a message of the content types it is registered for.
 */
public interface MessageBuilder {

    MessageItem build(BuildContext buildContext, BuildArgs buildArgs);

    /**
     * The item to fill (null to make a new one), the conversation and the message it is built from.
     */
    class BuildArgs {
        public MessageItem item;
        public WwConversation.Conversation conversation;
        public Message message;
        public WwMessage.Message info;
        public long conversationKey;
        public int conversationStatus;
    }
}
