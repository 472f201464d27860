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
}
