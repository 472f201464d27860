package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The file-check callbacks waiting for a result; each leaves once its result has come. */
public final class FileCheckListenerRegistry {
    private static final FileCheckListenerRegistry INSTANCE = new FileCheckListenerRegistry();
    private final List<FileCheckCallback> callbacks = new ArrayList<>();

    public static FileCheckListenerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(FileCheckCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(FileCheckCallback callback) {
        callbacks.remove(callback);
    }

    public synchronized boolean isRegistered(FileCheckCallback callback) {
        return callbacks.contains(callback);
    }
}
