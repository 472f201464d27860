package unnamed;

import com.tencent.pb.collectionfile.api.FilteredListFragment_SelectForResultBundle;

import java.io.Serializable;

/** How the favourites screen opens: its titles, the items left out, and the pick-for-result setup. */
public class MyFavoriteParams implements Serializable {
    public String title;
    public String subtitle;
    public String selectTitle;
    public String selectSubtitle;
    public int[] ignoreLocalIds;
    public FilteredListFragment_SelectForResultBundle selectForResultBundle;
    /** Told the picked favourite's local id; not carried across processes. */
    public transient ValueCallback<Long> resultCallback;
}
