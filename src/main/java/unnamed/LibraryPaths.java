/*
 * Locates and creates app-private directories: lib and lib_tmp, the latter also holding lock
 * files. The constructor creates both and stores in ready whether that worked, and clearLibDir
 * refuses to run without it. getTmpDir prefers an external lib_tmp, caching it once created, and
 * otherwise returns the internal one.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class LibraryPaths {
    public Context context;

    public File libDir;
    public File tmpLibDir;
    public File tmpDir;

    public boolean ready;

    public LibraryPaths(Context context) {
        this.context = context;

        libDir = getInternalDir("lib");
        tmpLibDir = getInternalDir("lib_tmp");

        // ready is set once; deleting the directories later does not change it.
        ready = ensureDir(libDir) && ensureDir(tmpLibDir);
    }

    public boolean isReady() {
        return ready;
    }

    public File getTmpDir() {
        // A failed external lookup leaves tmpDir null, so each later call tries again.
        if (tmpDir == null) {
            // Prefer the external files dir; fall back to the internal one
            File externalDir = getExternalDir("lib_tmp");
            if (ensureDir(externalDir)) {
                tmpDir = externalDir;
            }
        }
        return tmpDir != null ? tmpDir : tmpLibDir;
    }

    public File getCacheDir() {
        return context.getCacheDir();
    }

    public String getLockPath(String kind) {
        // Kind "load" gives the path of tmpLibDir followed by the separator and lock_load.
        return tmpLibDir.getAbsolutePath() + File.separator + "lock_" + kind;
    }

    public File getLibDir() {
        return libDir;
    }

    public File getTmpLibDir() {
        return tmpLibDir;
    }

    public void clearLibDir() throws Throwable {
        if (!ready) {
            throw new RuntimeException("path is not ready");
        }
        FileOps.deleteContents(libDir);
    }

    public final boolean ensureDir(File dir) {
        // A null directory, which getExternalFilesDir can return when storage is unavailable,
        // counts as failure; an existing path counts as present without checking that it is a
        // directory.
        return dir != null && (dir.exists() || dir.mkdirs());
    }

    public final File getExternalDir(String category) {
        return context.getExternalFilesDir(category);
    }

    public final File getInternalDir(String category) {
        return context.getDir(category, Context.MODE_PRIVATE);
    }
}
