package com.tencent.wework.common.encript;

import java.io.File;

/** The plain copy of a downloaded file. */
public final class FileDecryptor {
    private FileDecryptor() {
    }

    /** Files are stored as they are (see FileEncryptor), so the downloaded file is its own plain copy. */
    public static File decryptFile(String url, File file) {
        return new File(FileEncryptor.decryptFile(file.getPath(), file.getPath()));
    }
}
