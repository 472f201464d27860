/*
 * Resolves ICollectionFile through MK.service on every call and keeps no instance itself.
 */
package unnamed;

import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.wecomponent.MK;

public final class CollectionFileService {
    public static ICollectionFile getInstance() {
        return getCollectionFileService();
    }

    public static ICollectionFile getCollectionFileService() {
        return MK.service(ICollectionFile.class);
    }
}
