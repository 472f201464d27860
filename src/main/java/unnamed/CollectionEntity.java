package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/**
 * One favourite as the favourites service hands it around (ICollectionFile.initCollectionEntity,
 * the selected entity of the preview screens, search results): its content type, title, summary
 * and the message it holds.
 */
public interface CollectionEntity {

    int getContentType();

    CharSequence getTitle();

    CharSequence getSummary();

    IMsgItem getContent();

    /** How the favourite was picked: 1 picks its own message, any other value the message it came from. */
    int getSelectType();

    /** The message the favourite was made from. */
    IMsgItem getSourceItem();

    /** The favourite's local id, as cancelFavoriteByLocalId takes it. */
    long getLocalId();

    /** The message the favourite holds as a chat message item; null when it holds none. */
    default com.tencent.wework.msg.model.MessageItem getMessage() {
        IMsgItem content = getContent();
        return content instanceof com.tencent.wework.msg.model.MessageItem ? (com.tencent.wework.msg.model.MessageItem) content : null;
    }

    /** The item a save of the favourite's file to the cloud disk takes: the file message it holds. */
    default IMsgItem getFileItem() {
        return getContent();
    }
}
