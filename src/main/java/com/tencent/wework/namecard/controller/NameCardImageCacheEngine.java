/*
 * Maps a name-card image fileId to a local path through a single shared instance. It checks the
 * in-memory map first, then the download path on disk, and otherwise starts an asynchronous
 * download. On a miss it returns "" at once. A successful download caches the path and publishes a
 * DownloadedImage on TOPIC_NAME_CARD_IMAGE_DOWNLOADED carrying the caller's id; a failure removes
 * the entry and deletes the file at the download path. Callers therefore subscribe to the topic
 * and match the id to their request.
 */
package com.tencent.wework.namecard.controller;

import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.QyDiskIntentFactory;
import unnamed.NameCardImageLoader;
import unnamed.AppLogger;

public enum NameCardImageCacheEngine {
    INSTANCE;

    public static final String TOPIC_NAME_CARD_IMAGE_DOWNLOADED = "topic_name_card_image_downloaded";
    private static final String LOG_TAG = "NameCardImageCacheEngine";

    /**
     * fileId to local path. Entries are only removed when a download fails; nothing else clears
     * the map.
     */
    private Map<String, String> mImageCache;

    private NameCardImageCacheEngine() {
        mImageCache = new HashMap<String, String>();
    }

    /**
     * 根据图片 fileId 获取本地做图的路径
     * 如果缓存里面有，直接返回；如果没有有，会先进行下载(失败清文件，成功存缓存)，然后返回空串，并通过 event 通知调用者
     */
    public String getPathByFileId(final long id, final String fileId) {
        if (mImageCache.containsKey(fileId)) {
            String path = mImageCache.get(fileId);
            AppLogger.info(LOG_TAG, String.format(Locale.CHINA, "NameCardImageCacheEngine.getPathByFileId cache hit! id: %d fileId: %s path: %s", id, fileId, path));
            return path;
        } else {
            String filePath = QyDiskIntentFactory.getInstance().getDownloadFilePath(fileId);
            File file = new File(filePath);
            // A file already at the download path is adopted into the cache without downloading
            // again.
            if (file.exists()) {
                AppLogger.info(LOG_TAG, String.format(Locale.CHINA, "NameCardImageCacheEngine.getPathByFileId not hit cahce, but file exists id: %d filePath: %s", id, filePath));
                mImageCache.put(fileId, filePath);
                return filePath;
            } else {
                AppLogger.info(LOG_TAG, "NameCardImageCacheEngine.getPathByFileId not hit cache, no file, download it id: " + id);
                // Every call that misses both cache and disk starts a download, including repeated
                // calls for the same fileId before the first completes.
                NameCardImageLoader.getInstance().download(fileId, new NameCardImageLoader.DownloadCallback() {
                    @Override
                    public void onResult(int ec, String path) {
                        AppLogger.info(LOG_TAG, String.format(Locale.CHINA, "NameCardImageCacheEngine.onResult ec: %d id: %d path: %s", ec, id, path));

                        // ec 0 is treated as success; any other code counts as failure.
                        if (ec == 0) {
                            mImageCache.put(fileId, path);

                            DownloadedImage downloadedImage = new DownloadedImage(id, path);
                            WwUtil.getEventCenter().publish(TOPIC_NAME_CARD_IMAGE_DOWNLOADED, 0, 0, 0, downloadedImage);
                        } else {
                            mImageCache.remove(fileId);

                            String filePath = QyDiskIntentFactory.getInstance().getDownloadFilePath(fileId);
                            new File(filePath).delete();
                        }
                    }
                });
                // The empty string means the image is pending and its path will arrive only
                // through the event.
                return "";
            }
        }
    }


    /**
     * 下载完成的图片
     */
    public static class DownloadedImage {
        /**
         * The id the caller passed to getPathByFileId, not the fileId, so listeners can tell which
         * request completed.
         */
        public long requestId;
        public String filePath;

        public DownloadedImage(final long requestId, final String filePath) {
            this.requestId = requestId;
            this.filePath = filePath;
        }

        @Override
        public String toString() {
            return "(id: " + requestId + " path: " + filePath + ")";
        }
    }
}
