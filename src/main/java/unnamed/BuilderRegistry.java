package unnamed;

import android.util.SparseArray;

/**
 * Message item builders by content type.
 */
public class BuilderRegistry {
    public final SparseArray<MessageBuilder> builders = new SparseArray<>();

    public void register(MessageBuilder builder, int... contentTypes) {
        for (int contentType : contentTypes) {
            builders.put(contentType, builder);
        }
    }
}
