package com.tencent.wework.common.encript;

/**
 * Where the encrypted copy of a stored file lies, and the plain copy of an encrypted one. The
 * cipher of the file store is the native core's, which this app runs without: files are kept as
 * they are, so each file is its own encrypted and plain copy, under whatever folder is asked for.
 */
public final class FileEncryptor {
    private FileEncryptor() {
    }

    /** The encrypted copy, in the folder dir under the name, of the file at path: the file itself. */
    public static String getEncryptedPath(String dir, String name, String path) {
        return path;
    }

    /** The plain copy, in the folder dir under the name, of the file at path: the file itself. */
    public static String getDecryptedPath(String dir, String name, String path) {
        return path;
    }
}
