package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local files the file preview has opened, each path once, the latest last, with the flag the
 * preview passes (true: opened after its download).
 */
public final class FileOpenRecorder {
    private static final FileOpenRecorder INSTANCE = new FileOpenRecorder();

    private final Map<String, Boolean> records = new LinkedHashMap<>();

    private FileOpenRecorder() {
    }

    public static FileOpenRecorder getInstance() {
        return INSTANCE;
    }

    /** An empty path is not recorded; a path recorded before moves to the end. */
    public synchronized void record(String path, boolean downloaded) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        records.remove(path);
        records.put(path, downloaded);
    }
}
