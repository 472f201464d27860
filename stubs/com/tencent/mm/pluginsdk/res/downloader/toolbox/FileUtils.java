/*
 * Stand-in for the chat app's resource downloader's file helpers (the maker's library, not served).
 */
package com.tencent.mm.pluginsdk.res.downloader.toolbox;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file at the path; false when there is no path or nothing was deleted. */
    public static boolean deleteFilePath(String path) {
        return path != null && !path.isEmpty() && new File(path).delete();
    }
}
