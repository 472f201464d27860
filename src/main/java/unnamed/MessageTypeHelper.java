package unnamed;

import com.tencent.wework.msg.model.MessageItem;

/** What kind a message is, as the pinned-message bar and its lists ask it. */
public final class MessageTypeHelper {
    public static final MessageTypeHelper instance = new MessageTypeHelper();

    private MessageTypeHelper() {
    }

    /** A message of a type this version shows no row for (a null item too). */
    public boolean isUnsupported(MessageItem<?> item) {
        if (item == null) {
            return true;
        }
        int type = item.getContentType();
        return !MessageItem.isSupportUserItem(type) && !MessageItemFactory.isSupportedType(type) && !MessageItemFactory.isSystemType(type);
    }

    /** The notice that a message was pinned in the conversation. */
    public boolean isTopMessage(MessageItem<?> item) {
        return item != null && item.isSetTopRoomMsg();
    }
}
