// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the marker files that say a part's
// native libraries or odex have been extracted.
package com.tencent.shadow.core.manager.installplugin;

import java.io.File;

public final class AppCacheFolderManager {
    private AppCacheFolderManager() {
    }

    public static File getLibCopiedFile(File libDir, String key) {
        return new File(libDir, key + "_lib_copied");
    }

    public static File getODexCopiedFile(File oDexDir, String key) {
        return new File(oDexDir, key + "_odex_copied");
    }
}
