package unnamed;

import java.io.File;

/**
 * File system operations.
 */
public final class FileOps {
    private FileOps() {
    }

    /** Deletes everything inside the directory, sub-directories included; the directory stays. */
    public static void deleteContents(File dir) {
        final File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
