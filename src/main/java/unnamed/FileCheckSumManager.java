package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The checksums recorded for downloaded files, by file id. */
public final class FileCheckSumManager {
    private static final FileCheckSumManager INSTANCE = new FileCheckSumManager();
    private final Map<String, String> checkSums = new ConcurrentHashMap<>();

    private FileCheckSumManager() {
    }

    public static FileCheckSumManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the file's checksum record; true when there was one. */
    public boolean deleteByFileId(String fileId) {
        return fileId != null && checkSums.remove(fileId) != null;
    }
}
