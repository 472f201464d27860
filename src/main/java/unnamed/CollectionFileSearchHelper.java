package unnamed;

/**
 * A favourites search bound to the callback it was created with
 * (ICollectionFile.initCollectionFileSearchHelper): search runs one keyword, in a conversation or
 * in all (0), optionally also on the server.
 */
public interface CollectionFileSearchHelper {

    void search(long conversationId, String keyword, int scene, boolean searchOnline);
}
