package unnamed;

import android.content.Context;
import android.os.Environment;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

/** Where a picture saved for the album goes, and having the album take it in. */
public final class MediaFileUtil {
    private MediaFileUtil() {
    }

    /** A new file in the phone's camera folder, named by the time, with the given extension. */
    public static String getExportImagePath(String extension) {
        File dir = FileUtil.getPublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension).getPath();
    }

    public static void refreshMediaScanner(String path, Context context) {
        DownloadPathProvider.scanFile(path, context);
    }
}
