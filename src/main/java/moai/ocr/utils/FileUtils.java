package moai.ocr.utils;

import android.os.Environment;

/** File helpers of the scanner. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Whether the shared storage is mounted and writable. */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
