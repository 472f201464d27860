package unnamed;

import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the favourites for a keyword: the core hands over the favourites list, and the items
 * whose title or summary holds the keyword (of the given conversation, or of all for 0) go to the callback.
 */
public class CollectionFileSearcher implements CollectionFileSearchHelper {
    private final CollectionFileSearchCallback callback;
    private String keyword = "";

    public CollectionFileSearcher(CollectionFileSearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void search(long conversationId, String keyword, int scene, boolean searchOnline) {
        this.keyword = keyword == null ? "" : keyword;
        final String searched = this.keyword;
        FavoriteManager.getCollectionService().GetFavoriteDataRefreshList(0, 0, new ICollectionFavoriteListCallack() {
            @Override
            public void onResult(int errorCode, boolean hasMore, byte[] data) {
                if (!searched.equals(CollectionFileSearcher.this.keyword)) {
                    return;
                }
                List<CollectionEntity> results = new ArrayList<>();
                if (errorCode == 0 && data != null) {
                    try {
                        for (WwCollection.WWCollectionItem item : WwCollection.WWCollectionItemList.parseFrom(data).collectionItemList) {
                            MessageItem2 entity = new FavoriteEntity(item);
                            if ((conversationId == 0 || entity.conversationKey == conversationId)
                                    && (String.valueOf(entity.getTitle()).contains(searched) || String.valueOf(entity.getSummary()).contains(searched))) {
                                results.add(entity);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error("CollectionFileSearcher", "search", e);
                    }
                }
                callback.onFileSearchResultCallback(results);
            }
        }, 0);
    }

    public void startSearch(long conversationId, String keyword, int scene, boolean searchOnline) {
        search(conversationId, keyword, scene, searchOnline);
    }

    public void updateSearch(long conversationId, String keyword, int scene) {
        search(conversationId, keyword, scene, false);
    }
}
