package unnamed;

import java.util.List;

/**
 * Receives the favourites that a search found.
 */
public interface CollectionFileSearchCallback {

    void onFileSearchResultCallback(List<CollectionEntity> results);
}
