// Stand-in for the Shadow plug-in framework (com.tencent.shadow): prepares a plug-in apk's odex directory,
// once (the marker file records it). The runtime here compiles no dex ahead of time.
package com.tencent.shadow.core.manager.installplugin;

import java.io.File;
import java.io.IOException;

public final class ODexBloc {
    private ODexBloc() {
    }

    public static synchronized void oDexPlugin(File apkFile, File oDexDir, File copiedFile) throws InstallPluginException {
        if (copiedFile.exists()) {
            return;
        }
        try {
            oDexDir.mkdirs();
            copiedFile.createNewFile();
        } catch (IOException e) {
            throw new InstallPluginException("oDexPlugin failed: " + apkFile, e);
        }
    }
}
