package unnamed;

import android.content.Context;

import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

/**
 * Sends a message item that a screen built (a live's link card) to the members or the chat picked for it: to each
 * member in his single chat (made when he has none), or into the chat. An item that holds no message yet goes as a
 * message of its content type with its link.
 */
public final class MessageSender {
    private static final MessageSender INSTANCE = new MessageSender();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    /** How the picker sent it: the message typed in the picker's confirm step to go with it (null: none). */
    public static class MessageSendParam {
        public final WwRichmessageBase.RichMessage extraMessage;

        public MessageSendParam(WwRichmessageBase.RichMessage extraMessage) {
            this.extraMessage = extraMessage;
        }
    }

    /** True when the chat takes the user's messages now: it is here and not a group where all are silenced. */
    public static boolean canSend(Context context, long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        return item != null && !item.isAllForbidSpeak();
    }

    /** Sends the item, then the param's message, to each member in his single chat; false when there is nobody to send to. */
    public boolean sendMessage(final Context context, User[] users, final MessageItem item, final MessageSendParam param, Object callback) {
        if (users == null || users.length == 0 || item == null) {
            return false;
        }
        for (User user : users) {
            ConversationEngine.getInstance().createConversationWithCallback(new User[]{user}, (errorCode, conversation, errorMsg) -> {
                if (errorCode == 0 && conversation != null) {
                    MessageManager.sendMessage(context, conversation, messageOf(item), null, null);
                    if (param != null) {
                        MessageManager.sendRichMessage(ConversationItem.getConversationId(conversation), param.extraMessage, null, null);
                    }
                }
            });
        }
        return true;
    }

    /** Sends the item, then the param's message, into the chat; false when the chat isn't here. */
    public boolean sendMessage(Context context, long conversationId, MessageItem item, long parentId, MessageSendParam param, Object callback) {
        ConversationItem conversation = ConversationEngine.getInstance().getConversationItem(conversationId);
        if (conversation == null || item == null) {
            return false;
        }
        MessageManager.sendMessage(context, conversation.getConversation(), messageOf(item), null, null);
        if (param != null) {
            MessageManager.sendRichMessage(conversationId, param.extraMessage, null, null);
        }
        return true;
    }

    /** The item's message, or one of its content type with its link when it holds none. */
    private static Message messageOf(MessageItem item) {
        return item.getMessage() != null ? item.getMessage()
                : MessageManager.buildMessageWithContent(item.getContentType(), item.getLinkMessage());
    }
}
