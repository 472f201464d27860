package unnamed;

import com.tencent.pb.collectionfile.api.FilteredListFragment_SelectForResultBundle;

/** The favourites screen's texts and select-for-result settings for a file pick. */
public class FavoriteSelectOptions {
    public String title;
    public String emptyText;
    public FilteredListFragment_SelectForResultBundle selectBundle;
}
