package com.tencent.wework.common.utils;

import android.content.Context;

import java.io.File;

/**
 * The file helpers of the local deployment's screens: where its files, temporary files and
 * encrypted store lie (the folders of FileUtil), whether a path is a local file or a link, and
 * size limits and sizes shown.
 */
public final class FileUtilLocal {
    private static final String LOCAL_PREFIX = "file://";

    private FileUtilLocal() {
    }

    public static String getRootDir() {
        return FileUtil.getRootDir();
    }

    public static String getTempDir() {
        return FileUtil.getTempDir();
    }

    public static String getTmpRootDir() {
        return FileUtil.getTempDir();
    }

    public static String getEncryptDir() {
        return FileUtil.getEncryptDir();
    }

    /** The name of the encrypted store's folder. */
    public static String getEncryptDirName() {
        return FileUtil.getStorageKey();
    }

    public static String getLocalPrefix() {
        return LOCAL_PREFIX;
    }

    /** The plain path of a "file://" link; any other path as it is. */
    public static String getLocalPath(String path) {
        return path != null && path.startsWith(LOCAL_PREFIX) ? path.substring(LOCAL_PREFIX.length()) : path;
    }

    public static boolean isLocalPath(String path) {
        return path != null && path.startsWith("/");
    }

    public static boolean isLocalFile(String path) {
        return FileUtil.isFileExist(getLocalPath(path));
    }

    public static boolean isFileExist(String path) {
        return FileUtil.isFileExist(getLocalPath(path));
    }

    public static boolean isUrl(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** The transfer limit in bytes of a limit the corp gives in megabytes. */
    public static long getSizeLimitBytes(long megabytes) {
        return megabytes * 1024L * 1024L;
    }

    public static String formatFileSize(long bytes) {
        return FileUtil.formatFileSize(bytes);
    }

    public static String removeExtension(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(0, dot) : path;
    }

    /** Makes sure the folder a local file is to be written to exists. */
    public static boolean prepareLocalFile(Context context, String path) {
        String local = getLocalPath(path);
        if (local == null) {
            return false;
        }
        File parent = new File(local).getParentFile();
        return parent != null && (parent.isDirectory() || parent.mkdirs());
    }

    public static boolean deleteFile(String path) {
        return FileUtil.deleteFile(getLocalPath(path));
    }

    public static boolean deleteLocalFile(String path) {
        return deleteFile(path);
    }
}
