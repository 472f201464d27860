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
}
