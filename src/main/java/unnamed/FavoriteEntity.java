package unnamed;

import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.msg.api.IMsgItem;

/**
 * A favourite as the favourites search finds it: the list item the core handed over (itemData),
 * whether it holds a message to show (available) and that message.
 */
public class FavoriteEntity extends MessageItem2 {
    public final WwCollection.WWCollectionItem itemData;
    public final boolean available;
    public final IMsgItem messageItem;

    public FavoriteEntity(WwCollection.WWCollectionItem collectionItem) {
        super(collectionItem, false);
        this.itemData = collectionContent;
        this.available = isValid;
        this.messageItem = msgItem;
    }

    /** The message a cross-network check is asked about. */
    public IMsgItem getCrossNetworkTarget() {
        return msgItem;
    }
}
