package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/** Whether the app's data folder has room for an archive of the migration's sources. */
public final class StorageValidator {
    private StorageValidator() {
    }

    /** 0 when the free space holds the sources' size (less the excluded paths), else -1. */
    public static int validateStorage(String[] sources, String[] excludes) {
        long need = 0;
        for (String source : sources) {
            need += size(new File(source), excludes);
        }
        long free = WwUtil.appContext.getFilesDir().getUsableSpace();
        Logger2.info("StorageValidator", "validateStorage need", need, "free", free);
        return free >= need ? 0 : -1;
    }

    private static long size(File file, String[] excludes) {
        for (String exclude : excludes) {
            if (file.getAbsolutePath().startsWith(exclude)) {
                return 0;
            }
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child, excludes);
            }
        }
        return size;
    }
}
