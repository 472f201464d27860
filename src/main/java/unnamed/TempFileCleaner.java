package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/**
 * Deletes the temporary file of a download that was cancelled.
 */
public final class TempFileCleaner {
    private TempFileCleaner() {
    }

    public static boolean delete(String path) {
        return path != null && !path.isEmpty() && FileUtil.delete(path);
    }

    public static boolean clean(String path) {
        return delete(path);
    }
}
