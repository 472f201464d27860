package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/** The device's shared external storage. */
public final class StorageUtil {
    private StorageUtil() {
    }

    /** The external storage's root folder, without a trailing slash. */
    public static String getExternalRoot() {
        return FileUtil.externalStorageDir;
    }
}
