package com.tencent.wework.common.encript;

import com.tencent.wework.common.utils.FileUtil;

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

    /** The plain copy of the file at path: the file itself. */
    public static String getDecryptedPath(String path, String key) {
        return path;
    }

    public static String decryptPath(String path, String dir) {
        return path;
    }

    /** The file's name in the store: its path as it is. */
    public static String encodeName(String path) {
        return path;
    }

    /** The stored file of the name in the folder dir, found at path: the file itself. */
    public static String resolveInDir(String dir, String name, String path) {
        return path;
    }

    /** A path beside the cached files of the folder dir to hold the file at path while it is stored. */
    public static String getTempFilePath(String path, String dir) {
        return FileUtil.getCachePath(dir) + FileUtil.getFileName(path) + ".tmp";
    }

    /** Stores the file at from as the file at to; false when from is no file. */
    public static boolean encryptFile(String from, String to) {
        return from != null && !from.equals(to) && FileUtil.copyFile(from, to);
    }

    public static boolean encryptTo(String from, String to) {
        return encryptFile(from, to);
    }

    /** The plain copy of the stored file at from, written to to when they differ; the path to read. */
    public static String decryptFile(String from, String to) {
        if (from != null && !from.equals(to) && FileUtil.isFileExist(from)) {
            FileUtil.copyFile(from, to);
        }
        return to;
    }

    /** The store's index of file ids is the native core's; nothing is kept here. */
    public static void bindFileId(String fileId, String path) {
    }
}
