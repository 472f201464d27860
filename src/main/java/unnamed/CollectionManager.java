package unnamed;

import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.wecomponent.MK;

/** The favorites (collection) screens and helpers, reached through the service the app registers. */
public final class CollectionManager {
    private CollectionManager() {
    }

    public static ICollectionFile getInstance() {
        return MK.service(ICollectionFile.class);
    }

    public static ICollectionFile get() {
        return getInstance();
    }

    public static ICollectionFile getService() {
        return getInstance();
    }

    public static ICollectionFile getApi() {
        return getInstance();
    }
}
