package unnamed;

import android.util.SparseBooleanArray;

/**
 * Content types whose messages the sender may revoke beyond the ordinary user messages: the cards
 * that the item factory makes (its system notices aside). An instance's typeMap holds further
 * types by code (MessageItem.revocableTypes).
 */
public final class RevokeContentTypes {
    public final SparseBooleanArray typeMap = new SparseBooleanArray();

    public static boolean isSupported(int contentType) {
        return MessageItemFactory.isSupported(contentType) && !MessageItemFactory.isSystemType(contentType);
    }
}
