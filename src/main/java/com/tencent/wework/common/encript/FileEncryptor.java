package com.tencent.wework.common.encript;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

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

    /** The same temp path for the file at path, in the folder dir under baseDir (a folder path ending with a separator). */
    public static String getTempFilePath(String path, String baseDir, String dir) {
        return FileUtil.ensureDir(baseDir + dir) + "/" + FileUtil.getFileName(path) + ".tmp";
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

    /** The size a file of the size takes in the store: the same, as nothing is added to it. */
    public static long getStoredSize(long size, boolean encrypted, String path) {
        return size;
    }

    public static long getEncryptedSize(long size, boolean encrypted, String path) {
        return size;
    }

    public static long getEncryptedFileSize(long size, boolean encrypted, String path) {
        return size;
    }

    public static String getEncryptedSourcePath(String path) {
        return path;
    }

    public static String encryptPath(String fileId, String path) {
        return path;
    }

    public static String encryptFileToDir(String dir, String name, String path) {
        return path;
    }

    public static String getDecryptPath(String path, String dir) {
        return path;
    }

    /** A temp path for the plain copy of the file at path, in the folder subDir under dir (see getTempFilePath). */
    public static String getDecryptFilePath(String path, String dir, String subDir) {
        return getTempFilePath(path, dir, subDir);
    }

    public static String getFileDecryptPath(String path, String dir, String subDir) {
        return path;
    }

    public static String process(String dir, String name, String path) {
        return resolveInDir(dir, name, path);
    }

    public static String getTempPath(String path, String dir) {
        return getTempFilePath(path, dir);
    }

    /** Makes the file at to the plain copy of the one at from (nothing to do when they are one file). */
    public static void ensureDecrypted(String from, String to) {
        decryptFile(from, to);
    }

    public static boolean encryptCopy(String from, String to) {
        return encryptFile(from, to);
    }

    public static boolean convertFile(String from, String to) {
        return encryptFile(from, to);
    }

    public static boolean encrypt(String from, String to) {
        return encryptFile(from, to);
    }

    public static boolean encrypt(File from, File to) {
        return from != null && to != null && encryptFile(from.getPath(), to.getPath());
    }

    /** Writes the plain copy of the file at from to to; true when to then holds the file. */
    public static boolean decrypt(String from, String to) {
        return FileUtil.isFileExist(decryptFile(from, to));
    }

    public static File decrypt(String from, File to) {
        return to == null ? null : new File(decryptFile(from, to.getPath()));
    }

    public static boolean decrypt(File from, File to, boolean doNotPack) {
        return from != null && to != null && decrypt(from.getPath(), to.getPath());
    }

    /** Deletes a plain copy made beside the stored file; the stored file itself stays. */
    public static void cleanDecryptFile(String path, String plainPath) {
        if (plainPath != null && !plainPath.equals(path)) {
            FileUtil.deleteFile(plainPath);
        }
    }

    public static void clearTempFile(String url, String tempPath) {
        cleanDecryptFile(url, tempPath);
    }

    /** The stored file of the key is its plain copy, so nothing is deleted. */
    public static void deletePlainFile(String key, String path) {
    }

    /** A copy keeps no cipher information of its own, so there is none to carry over. */
    public static void copyEncryptInfo(String from, String to) {
    }

    /** Notes the file at to as the plain copy of the one at from: each file is its own plain copy here (see above), so there is nothing to note. */
    public static void updateEntry(String from, String to) {
    }

    /** Writes the plain copy of the file at from to to and hands to to the callback; null when to holds no file then. */
    public static void decryptAndUpdateEntry(String from, String to, rx.functions.Action1<String> callback, boolean isImage) {
        boolean done = decrypt(from, to);
        if (done) {
            updateEntry(from, to);
        }
        if (callback != null) {
            callback.call(done ? to : null);
        }
    }

    /** Hands the plain copy of the stored file at path to the callback: the file itself (see above). */
    public static void getDecryptedPathAsync(String fileId, String path, rx.functions.Action1<String> callback, boolean forLoad) {
        if (callback != null) {
            callback.call(path);
        }
    }

    /** Where a file transfer station download of fileId is kept while it is fetched: its plain path (see above). */
    public static String getFtnCachePath(String storageKey, String fileId, String path) {
        return path;
    }
}
