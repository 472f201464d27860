// Stand-in for the Shadow plug-in framework (com.tencent.shadow): extracts a plug-in apk's native libraries
// of one ABI into its library directory, once (the marker file records it).
package com.tencent.shadow.core.manager.installplugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class CopySoBloc {
    private CopySoBloc() {
    }

    public static synchronized void copySo(File apkFile, File soDir, File copiedFile, String filter) throws InstallPluginException {
        if (copiedFile.exists()) {
            return;
        }
        try (ZipFile zip = new ZipFile(apkFile)) {
            soDir.mkdirs();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !name.startsWith(filter) || name.contains("..")) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry);
                     FileOutputStream out = new FileOutputStream(new File(soDir, name.substring(filter.length())))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            copiedFile.createNewFile();
        } catch (IOException e) {
            throw new InstallPluginException("copySo failed: " + apkFile, e);
        }
    }
}
