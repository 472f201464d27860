package com.tencent.wework.common.controller.imageloader.glide;

import java.io.File;

import unnamed.DiskCacheHolder;
import unnamed.GlideImageLoader;

/**
 * A file id's pictures in the image disk cache, one entry per image type (the entries
 * GlideImageLoader's file id loads store): whether one is there, its file and folder, clearing it.
 */
public final class GlideCacheHelper {
    private GlideCacheHelper() {
    }

    public static File getCacheFile(String fileId, int imageType) {
        try {
            return DiskCacheHolder.getDiskCache().get(GlideImageLoader.getFileCacheKey(fileId, imageType));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isCached(String fileId, int imageType) {
        File file = getCacheFile(fileId, imageType);
        return file != null && file.exists();
    }

    /** The cached file of the original picture (type 0), or "" when there is none. */
    public static String getCacheKeyPath(String fileId) {
        File file = getCacheFile(fileId, 0);
        return file == null ? "" : file.getAbsolutePath();
    }

    public static String getCacheDirPath(String fileId, int imageType) {
        File file = getCacheFile(fileId, imageType);
        return file == null ? "" : file.getParent();
    }

    public static void clearCache(String fileId, int imageType) {
        try {
            DiskCacheHolder.getDiskCache().delete(GlideImageLoader.getFileCacheKey(fileId, imageType));
        } catch (Exception e) {
            // nothing cached under that key
        }
    }
}
