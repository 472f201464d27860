package unnamed;

import android.app.Activity;

import com.tencent.weworklocal.foundation.logic.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation's collected files as its picture list hands them on: the list an opened picture
 * pages through, and deletes.
 */
public final class CollectionDataManager {
    private static final CollectionDataManager INSTANCE = new CollectionDataManager();

    private List<MessageItem2> imageList = new ArrayList<>();

    private CollectionDataManager() {
    }

    public static CollectionDataManager getInstance() {
        return INSTANCE;
    }

    public void setImageList(List<MessageItem2> items) {
        imageList = items == null ? new ArrayList<>() : items;
    }

    public List<MessageItem2> getImageList() {
        return imageList;
    }

    public void setSelectedItems(List<CollectionEntity> items) {
        // nothing here reads the picked items: the pick's result carries their paths
    }

    public void setCurrentItem(MessageItem2 item) {
        // nothing here reads the opened item: its preview is handed its details
    }

    /** Takes the item out of the user's collected files; the list hears the change from the core. */
    public void deleteItem(MessageItem2 item, int count, Activity activity) {
        if (item == null) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol()
                .DeleteMyFileCollection(new int[]{(int) item.localId});
    }
}
