/*
 * Stand-in for the chat app's virtual file system (a host that can't be had): paths are the
 * device's own.
 */
package com.tencent.mm.vfs;

import java.io.File;

public final class VFSFileOp {
    private VFSFileOp() {
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
