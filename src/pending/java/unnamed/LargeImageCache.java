/*
 * Resolves image files from a disk cache shared by every instance, and downloads them when the
 * cache has no copy. A lookup returns a cached path at once; otherwise a DownloadTask runs. It
 * either fetches bytes itself for plain http keys or, after an optional DLP check on the message,
 * hands off through StartDownloadRunnable to FileTransferManager. Transfer callbacks then move
 * work to a background runnable that stores, encrypts or decrypts the file and records its path. A
 * final runnable reports the resulting path to the caller's DownloadCallback, which is the only
 * way a download's result reaches the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.cache.FileCache;
import com.tencent.wework.common.imgcache.AsyncTask;
import com.tencent.wework.common.imgcache.ImageUrlParser;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.logic.LocalEncryptUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;

public class LargeImageCache {

    /**
     * Static, so every instance shares one cache; closeDiskCache clears it and the next
     * constructor call builds a new one.
     */
    public static FileCache diskCache;
    /**
     * When true, onPostExecute discards the background result and continues with a null path.
     */
    public boolean exitTasksEarly = false;
    /**
     * While true, DownloadTask.doInBackground blocks on pauseLock before starting. Code that
     * clears it must also call notifyAll on pauseLock so waiting tasks re-check the flag.
     */
    public boolean diskCachePaused = false;
    public final Object pauseLock = new Object();
    /**
     * Held by DownloadTask while a fetched file is saved to the disk cache, so saves from
     * concurrent tasks do not overlap.
     */
    public final Object diskCacheLock = new Object();

    public LargeImageCache(FileCache.Config config) {
        initCache(config);
    }

    public static FileCache.Config buildCacheConfig() {
        // Default config built from these two strings, enabled for disk use, with maxSize 10 *
        // 1024 * 1024 = 10,485,760.
        FileCache.Config config = new FileCache.Config("imagecache", "imagemsg");
        config.diskCacheEnabled = true;
        config.maxSize = 10 * 1024 * 1024;
        return config;
    }

    public final void initCache(FileCache.Config config) {
        // Only the first instance creates the cache; later instances keep the existing one and
        // ignore their config. Creation is followed by a DiskCacheTask with code 1, whose
        // doInBackground calls openDiskCache.
        if (diskCache == null) {
            diskCache = new FileCache(config != null ? config : buildCacheConfig());
            new DiskCacheTask().execute((Object) 1);
        }
    }

    public void flushDiskCache() {
        if (diskCache != null) {
            diskCache.flush();
        }
    }

    public void closeDiskCache() {
        if (diskCache != null) {
            // Clearing the static lets initCache build a fresh cache. Until then the null-checking
            // helpers here do nothing, but resolveCachePath and the paths built on it need an open
            // cache.
            diskCache.close();
            diskCache = null;
        }
    }

    public void trimMemory() {
        if (diskCache != null) {
            diskCache.trimMemory();
        }
    }

    public String getCachePath(String name) {
        // The name is hashed with FileCache.hashKey and resolved to a file path inside the cache.
        return this.resolveCachePath(FileCache.hashKey(name));
    }

    public String getCacheFilePath(String path) {
        // There are three cases. A null or empty path gives "", an absolute path such as
        // /sdcard/a.jpg is returned unchanged, and any other key is hashed and placed in the
        // cache.
        if (android.text.TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("/")) {
            return path;
        }
        return this.resolveCachePath(FileCache.hashKey(path));
    }

    public void openDiskCache() {
        if (diskCache != null)
            try {
                // Failures are only logged, so a cache that failed to open stays non-null.
                diskCache.initDiskCache();
            } catch (Exception e) {
                LogUtil.error("LargeImageDownloadWorker", "ImageWorker:initDiskCacheInternal:", e);
            }
    }

    public String getOrDownloadImage(String cacheKey, long fileLength, String fileId, byte[] signBytes, byte[] key, DownloadCallback downloadProgressCallback) {
        String cachePath = this.diskCache != null ? this.diskCache.getCachedFilePath(true, cacheKey) : null;

        // A non-empty path is returned without checking that the file exists, unlike
        // getOrDownloadMessageImage. On a miss the task is started and the null or empty lookup
        // result is returned, so the caller must wait for the DownloadCallback.
        if (cachePath != null && cachePath.length() > 0) {
            return cachePath;
        } else {
            DownloadTask downloadTask = new DownloadTask(downloadProgressCallback);
            downloadTask.ownerKey = key;
            downloadTask.keyBytes = signBytes;
            downloadTask.fileId = fileId;
            downloadTask.fileLength = fileLength;
            downloadTask.execute(cacheKey);

            return cachePath;
        }
    }

    public String getOrDownloadMessageImage(String cacheKey, byte[] key, byte[] sign, byte[] secret, byte[] final_sign, long fileLength, byte[] wxid, WwMessage.Message message, boolean encryptLocalFile, DownloadCallback downloadProgressCallback) {
        String cachePath = this.diskCache != null ? this.diskCache.getCachedFilePath(true, cacheKey) : null;

        // A hit needs a non-empty path whose file still exists. Otherwise a download task is
        // configured and started, and null is returned, so the result arrives only through the
        // callback.
        if (cachePath != null && cachePath.length() > 0 && FileUtil.isFileExist(cachePath)) {
            return cachePath;
        } else {
            DownloadTask downloadTask = new DownloadTask(downloadProgressCallback);
            downloadTask.keyBytes = key;
            downloadTask.fileLength = fileLength;
            // A non-empty cache key puts the task in file-id mode, which StartDownloadRunnable
            // sends through startFileDownload or startFileDownloadSkipDlp.
            downloadTask.fileIdMode = !android.text.TextUtils.isEmpty(cacheKey);
            downloadTask.secretBytes = final_sign;
            downloadTask.ivBytes = sign;
            downloadTask.signBytes = secret;
            downloadTask.ownerKey = wxid;
            downloadTask.message = message;
            // Chooses startFileDownloadSkipDlp over startFileDownload in StartDownloadRunnable.
            downloadTask.encryptOnSave = encryptLocalFile;
            downloadTask.execute(cacheKey);

            return null;
        }
    }

    public final String resolveCachePath(String name) {
        return diskCache.getDiskFilePath(name);
    }

    public class DiskCacheTask extends AsyncTask<Object, Void, Void> {
        @Override
        public Void doInBackground(Object... params) {
            // Dispatches on an Integer code: 0 flushes, 1 opens, 2 trims memory and 3 closes. Any
            // other value does nothing, and a non-Integer argument fails the cast.
            switch ((int) params[0]) {
                case 0:
                    LargeImageCache.this.flushDiskCache();
                    break;
                case 1:
                    LargeImageCache.this.openDiskCache();
                    break;
                case 2:
                    LargeImageCache.this.trimMemory();
                    break;
                case 3:
                    LargeImageCache.this.closeDiskCache();
                    break;
            }

            return null;
        }
    }

    /**
     * Carries one lookup through three stages. doInBackground may fetch and store bytes,
     * onPostExecute decides whether a DLP check is needed, and StartDownloadRunnable then queries
     * or starts the transfer using the fields set by the getOrDownload methods.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        public final DownloadCallback callback;
        /**
         * These fields must be set before execute is called; later stages read them from other
         * runnables through StartDownloadRunnable.task.
         */
        public long fileLength = 0;
        public byte[] keyBytes = null;
        public byte[] ivBytes = null;
        public byte[] signBytes = null;
        public byte[] secretBytes = null;
        public byte[] ownerKey = null;
        public String fileId = null;
        /**
         * Set from the execute argument in doInBackground. Later stages pass it through
         * String.valueOf, which turns null into the text "null".
         */
        public String url;
        public boolean fileIdMode = false;
        public WwMessage.Message message = null;
        public boolean encryptOnSave = false;

        public DownloadTask(DownloadCallback callback) {
            this.callback = callback;
        }

        public LargeImageCache getOuter() {
            return LargeImageCache.this;
        }

        @Override
        public String doInBackground(String... params) {
            String localPath = null;

            try {
                // Waits here while the cache is paused. The loop re-checks the flag after each
                // wake, so a notifyAll does not start the download early, and a cancelled task
                // stops waiting once it is woken.
                synchronized (pauseLock) {
                    while (LargeImageCache.this.diskCachePaused && (!isCancelled())) {
                        try {
                            pauseLock.wait();
                        } catch (Exception e) {
                            LogUtil.error("LargeImageDownloadWorker", "doInBackground :", e);
                        }
                    }
                }

                url = params[0];

                // Tasks with a fileId, and keys that do not start with http, skip the byte fetch
                // here. They are handled later by StartDownloadRunnable, which receives a null
                // path from this stage.
                if (!android.text.TextUtils.isEmpty(fileId) || !url.startsWith("http")) {
                    return null;
                }

                byte[] downloadBytes = downloadBytes(url);

                // A successful save records the stored path against ownerKey when both are
                // non-empty. The method then returns what
                // LocalEncryptUtil.decryptLocalFileToTempPath gives for the stored file.
                synchronized (LargeImageCache.this.diskCacheLock) {

                    if (downloadBytes != null) {
                        localPath = saveBytesToDisk(true, url, downloadBytes);
                        if (ownerKey != null && ownerKey.length > 0
                                && !android.text.TextUtils.isEmpty(localPath)) {
                            FileTransferManager.getInstance().saveDownloadPath(
                                    StringUtil.bytesToString(ownerKey), localPath);
                        }
                        return com.tencent.wework.foundation.logic.LocalEncryptUtil
                                .decryptLocalFileToTempPath(localPath);
                    } else {
                        return null;
                    }
                }
            } catch (Throwable e) {
                // Any Throwable is logged and turned into a null result for onPostExecute.
                LogUtil.error("dev", e);
            }

            return null;
        }

        @Override
        public void onCancelled(String s) {
            super.onCancelled(s);

            try {
                synchronized (pauseLock) {
                    // Wakes every task waiting on pauseLock so a cancelled one can see isCancelled
                    // and leave its wait loop.
                    pauseLock.notifyAll();
                }
            } catch (Exception e) {
                LogUtil.error("LargeImageDownloadWorker", "onCancelled" + e.getMessage());
            }
        }

        @Override
        public void onPostExecute(String s) {
            String file = s;

            // A cancelled task or exitTasksEarly keeps the flow going, but with a null path, so
            // StartDownloadRunnable still queries or starts the transfer.
            if (isCancelled() || exitTasksEarly) {

                file = null;

                LogUtil.error("LargeImageDownloadWorker", "onPostExecute isCancelled() or mExitTasksEarly: ",
                        exitTasksEarly);
            }

            StartDownloadRunnable startDownloadRunnable = new StartDownloadRunnable(this, file);

            // Without a message the next stage runs straight away; with one, it runs only if the
            // DLP check returns 0.
            if (message == null) {
                startDownloadRunnable.run();
                return;
            }

            // Copied into an effectively final local because the lambda below cannot capture the
            // reassigned file variable.
            String checkedFile = file;
            CheckDlpService.getService()
                    .CheckReceivedSaasMessageDlpTrans(message, (errCode, reason, result) -> {
                        if (errCode == 0) {
                            startDownloadRunnable.run();
                        } else if (errCode == 110002) {
                            // Drop any locally stored copy and report the parsed DLP result
                            String urlString = FileTransferManager.getInstance()
                                    .buildFileUrl(StringUtil.bytesToString(ownerKey), fileLength,
                                    false);

                            if (FileUtil.isFileExist(urlString)) {
                                FileUtil.deleteFile(urlString);
                            }

                            callback.onResult(url, checkedFile, errCode,
                                    DlpHandleUtils.parseWWDLPDownloadFileResult(result));
                        } else {
                            // Any other non-zero code is reported with the request key and the
                            // first-stage path and no parsed result, and no download is started.
                            callback.onResult(url, checkedFile, errCode, null);
                        }
                    });
        }

        public final boolean queryExistingFile(DownloadCallback callback) {
            String existingFile =
                    FileTransferManager.getInstance().buildFileUrl(StringUtil.bytesToString(ownerKey),
                            fileLength, false);
            // A non-empty path recorded for ownerKey and fileLength counts as already downloaded.
            // In file-id mode the caller is told using the file id parsed from url, and with a
            // fileId it is told using url itself. With neither, the caller is not told at all, yet
            // true is still returned and the download is skipped.
            if (!StringUtil.isNullOrEmpty(existingFile)) {
                LogUtil.info("LargeImageDownloadWorker", "query file success",
                        StringUtil.bytesToString(ownerKey),
                        existingFile,
                        "mIsFileIdMode", fileIdMode);

                if (fileIdMode) {
                    if (callback != null) {
                        callback.onResult(ImageUrlParser.getFileId(String.valueOf(url)),
                                existingFile,
                                0,
                                null);
                    }
                } else if (!android.text.TextUtils.isEmpty(fileId)) {
                    if (callback != null) {
                        callback.onResult(String.valueOf(url), existingFile, 0, null);
                    }
                }

                return true;
            }
            return false;
        }

        public final String saveBytesToDisk(boolean enableCrypto, String cachePath, byte[] addr) {
            // Returns null for missing data or a closed cache; otherwise the bytes are stored
            // under the given key and the cache's path for them is returned.
            if (addr == null)
                return null;
            if (getDiskCache() == null)
                return null;

            String uri = getDiskCache().saveBytes(true, cachePath, addr, false);

            LogUtil.debug("LargeImageDownloadWorker", "saveDataToDisk uri: ", uri, addr);

            return uri;
        }

        public final String saveStringToDisk(boolean enableCrypto, String key, String data) {
            // Returns null for empty data or a closed cache. DecryptAndNotifyRunnable calls this
            // with the temp download path as the data.
            if (StringUtil.isNullOrEmpty(data) || getDiskCache() == null)
                return null;

            String uri = getDiskCache().saveFile(enableCrypto, key, data, false);

            LogUtil.debug("LargeImageDownloadWorker", "saveDataToDisk uri: ", uri);

            return uri;
        }
    }

    public byte[] downloadBytes(String url) {
        throw null;
    }

    public final void deleteFileDelayed(final String path) {
        // The file is deleted 500 ms after this call through ThreadUtil.postDelayed, not
        // immediately.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.info("LargeImageDownloadWorker", "delayDeleteFile", path);
                FileUtil.deleteFile(path);
            }
        }, 500L);
    }

    /**
     * Decides how a DownloadTask continues after onPostExecute. An existing recorded file ends it,
     * file-id mode starts a FileTransferManager download into a temp file, a fileId starts a keyed
     * download, and otherwise the first-stage path is reported.
     */
    public static class StartDownloadRunnable implements Runnable {
        public final LargeImageCache.DownloadTask task;
        public final String decryptedPath;

        @Override
        public void run() {
            // Stops here when queryExistingFile found a recorded file, whether or not the caller
            // was told.
            if (task.queryExistingFile(task.callback)) {
                return;
            }

            if (task.fileIdMode) {
                String orDownloadPath =
                        task.getOuter().getCacheFilePath(String.valueOf(task.url));
                // Downloads go to a sibling temp file. For url /sdcard/a.jpg the final path is
                // /sdcard/a.jpg and the download lands in /sdcard/a.jpg.temp, which
                // DecryptAndNotifyRunnable later stores in the cache.
                String downloadPath = orDownloadPath + ".temp";
                int from = ImageUrlParser.getFileType(String.valueOf(task.url),
                        StringUtil.bytesToHex(task.keyBytes));
                // The expected length is passed only for types that isDownloadableType accepts;
                // any other type gets 0.
                long fileSize = FileTransferManager.isDownloadableType(from) ? task.fileLength : 0L;

                FileTransferManager.FileTransferCallback fileTransferCallback =
                        new FileDownloadCallback(this, downloadPath, orDownloadPath);

                if (task.encryptOnSave) {
                    FileTransferManager.getInstance().startFileDownloadSkipDlp(
                            ImageUrlParser.getFileId(String.valueOf(task.url)),
                            from,
                            fileSize,
                            downloadPath,
                            task.keyBytes,
                            task.ivBytes,
                            task.signBytes,
                            task.secretBytes,
                            "",
                            StringUtil.bytesToString(task.ownerKey),
                            fileTransferCallback);

                } else {
                    FileTransferManager.getInstance().startFileDownload(
                            ImageUrlParser.getFileId(String.valueOf(task.url)),
                            from,
                            fileSize,
                            downloadPath,
                            task.keyBytes,
                            task.ivBytes,
                            task.signBytes,
                            task.secretBytes,
                            "",
                            StringUtil.bytesToString(task.ownerKey),
                            1,
                            task.message,
                            fileTransferCallback);
                }
                return;
            }

            if (!android.text.TextUtils.isEmpty(task.fileId)) {
                // Keyed download whose outcome comes back through WechatDownloadCallback, which
                // encrypts the file before reporting it.
                FileTransferManager.getInstance().startDownloadTaskWithKey(
                        String.valueOf(task.url),
                        "",
                        task.fileLength,
                        task.fileId,
                        StringUtil.bytesToHex(task.keyBytes),
                        null,
                        null,
                        true,
                        task.message,
                        new LargeImageCache.WechatDownloadCallback(this));
                return;
            }

            // In the last case the first-stage path is reported with code 0 if that file exists
            // and -1 otherwise.
            if (task.callback != null) {
                task.callback.onResult(
                        task.url,
                        decryptedPath,
                        FileUtil.isFileExist(decryptedPath) ? 0 : -1,
                        null);
            }
        }

        public StartDownloadRunnable(LargeImageCache.DownloadTask task, String decryptedPath) {
            this.task = task;
            this.decryptedPath = decryptedPath;
        }
    }

    public static void deleteTempFile(LargeImageCache largeImageCache, String tempPath) {
        largeImageCache.deleteFileDelayed(tempPath);
    }

    public static FileCache getDiskCache() {
        return diskCache;
    }

    public static class DecryptAndNotifyRunnable implements Runnable {

        public final FileDownloadCallback callback;
        /**
         * Holds the taskId from FileDownloadCallback, not a file location; it is passed back as
         * the first onResult argument.
         */
        public final String filePath;
        public final int code;
        public final WwFile.WWDLPDownloadFileResult result;

        @Override
        public void run() {
            String filepath;

            // When the temp file has bytes and the final file has none, the temp file is saved
            // into the cache and recorded against ownerKey when both are non-empty, and the temp
            // file is deleted 500 ms later. Otherwise the final path is used as it is.
            if (FileUtil.getFileSize(callback.tempPath) > 0
                    && FileUtil.getFileSize(callback.finalPath) <= 0) {
                filepath = callback.startRunnable.task.saveStringToDisk(
                        true, callback.startRunnable.task.url,
                        callback.tempPath);

                byte[] bArray = callback.startRunnable.task.ownerKey;
                if (callback.startRunnable.task.ownerKey != null
                        && bArray.length > 0
                        && !TextUtils.isEmpty(filepath)) {
                    FileTransferManager.getInstance().saveDownloadPath(
                            StringUtil.bytesToString(callback.startRunnable.task.ownerKey), filepath);
                }
                deleteTempFile(callback.startRunnable.task.getOuter(), callback.tempPath);
            } else {
                filepath = callback.finalPath;
            }

            // Whichever path was chosen goes through LocalEncryptUtil.decryptLocalFileToTempPath,
            // and the report is handed to NotifyResultRunnable through ThreadUtil.runOnMainThread.
            String decryptedPath = LocalEncryptUtil.decryptLocalFileToTempPath(filepath);

            LogUtil.info("LargeImageDownloadWorker", "IntensifyImage download onPostExecute",
                    StringUtil.bytesToString(callback.startRunnable.task.ownerKey),
                    callback.tempPath,
                    filepath, decryptedPath);

            ThreadUtil.runOnMainThread(new NotifyResultRunnable(this, decryptedPath));
        }

        public DecryptAndNotifyRunnable(
                FileDownloadCallback callback,
                String filePath,
                int code,
                WwFile.WWDLPDownloadFileResult result) {
            this.callback = callback;
            this.filePath = filePath;
            this.code = code;
            this.result = result;
        }
    }

    /**
     * Receives the result of startFileDownload or startFileDownloadSkipDlp. tempPath is where the
     * download is written, and finalPath is the cache location checked for an existing copy.
     */
    public static class FileDownloadCallback implements FileTransferManager.FileTransferCallback {
        public final StartDownloadRunnable startRunnable;
        public final String tempPath;
        public final String finalPath;

        public FileDownloadCallback(StartDownloadRunnable startRunnable, String tmpPath, String finalPath) {
            this.startRunnable = startRunnable;
            this.tempPath = tmpPath;
            this.finalPath = finalPath;
        }

        @Override
        public void onFileResult(String taskId, int error,
                WwFile.WWDLPDownloadFileResult result) {
            // A failure skips storage and reports the taskId with an empty path, the error code
            // and the result. Success is processed by DecryptAndNotifyRunnable through
            // ThreadUtil.runInBackground, so the code it reports is always 0.
            if (error != 0) {
                if (startRunnable.task.callback != null) {
                    startRunnable.task.callback.onResult(
                            taskId,
                            "",
                            error,
                            result);
                }
                return;
            }

            ThreadUtil.runInBackground(new DecryptAndNotifyRunnable(this, taskId, error, result));
        }

        @Override
        public void onFileProgress(String taskId, long progress, long total) {
        }
    }

    public static class NotifyResultRunnable implements Runnable {

        public final DecryptAndNotifyRunnable decryptRunnable;
        public final String decryptedPath;

        @Override
        public void run() {
            // Passes ownerKey and the decrypted path to FileTransferManager.isDownloaded before
            // reporting to the caller.
            FileTransferManager.getInstance().isDownloaded(
                    StringUtil.bytesToString(decryptRunnable.callback.startRunnable.task.ownerKey), decryptedPath);

            if (decryptRunnable.callback.startRunnable.task.callback != null) {
                decryptRunnable.callback.startRunnable.task.callback.onResult(
                        decryptRunnable.filePath,
                        decryptedPath,
                        decryptRunnable.code,
                        decryptRunnable.result);
            }
        }

        public NotifyResultRunnable(DecryptAndNotifyRunnable decryptRunnable, String decryptedPath) {
            this.decryptRunnable = decryptRunnable;
            this.decryptedPath = decryptedPath;
        }
    }

    public static class EncryptAndNotifyRunnable implements Runnable {

        public final LargeImageCache.WechatDownloadCallback callback;
        /**
         * downloadedPath is the file the keyed download produced, and filePath holds its key;
         * WechatDownloadCallback passes them in that order.
         */
        public final String downloadedPath;
        public final String filePath;
        public final WwFile.WWDLPDownloadFileResult result;

        @Override
        public void run() {
            // The downloaded file goes through LocalEncryptUtil.encryptLocalFile, and that path is
            // recorded against ownerKey when both are non-empty. It is then passed through
            // decryptLocalFileToTempPath to give the path reported to the caller.
            String encryptedPath = LocalEncryptUtil.encryptLocalFile(downloadedPath);

            byte[] bArray = callback.startRunnable.task.ownerKey;

            if (callback.startRunnable.task.ownerKey != null
                    && bArray.length > 0
                    && !TextUtils.isEmpty(encryptedPath)) {
                FileTransferManager.getInstance().saveDownloadPath(
                        StringUtil.bytesToString(callback.startRunnable.task.ownerKey), encryptedPath);
            }

            String decryptedPath = LocalEncryptUtil.decryptLocalFileToTempPath(encryptedPath);

            LogUtil.info("LargeImageDownloadWorker",
                    "startDownLoadWechatImageByUrl download onPostExecute",
                    downloadedPath,
                    encryptedPath,
                    decryptedPath
            );

            ThreadUtil.runOnMainThread(new NotifyWechatResultRunnable(this, decryptedPath));
        }

        public EncryptAndNotifyRunnable(WechatDownloadCallback callback,
                String downloadedPath,
                String filePath,
                WwFile.WWDLPDownloadFileResult result) {
            this.callback = callback;
            this.downloadedPath = downloadedPath;
            this.filePath = filePath;
            this.result = result;
        }
    }

    public static class NotifyWechatResultRunnable implements Runnable {

        public final EncryptAndNotifyRunnable encryptRunnable;
        public final String decryptedPath;

        @Override
        public void run() {
            FileTransferManager.getInstance().isDownloaded(
                    StringUtil.bytesToString(encryptRunnable.callback.startRunnable.task.ownerKey), decryptedPath);

            if (encryptRunnable.callback.startRunnable.task.callback != null) {
                // Always reports code 0, since only successful downloads reach
                // EncryptAndNotifyRunnable.
                encryptRunnable.callback.startRunnable.task.callback.onResult(
                        encryptRunnable.filePath,
                        decryptedPath, 0,
                        encryptRunnable.result);
            }
        }

        public NotifyWechatResultRunnable(EncryptAndNotifyRunnable encryptRunnable, String decryptedPath) {
            this.encryptRunnable = encryptRunnable;
            this.decryptedPath = decryptedPath;
        }
    }

    /**
     * Receives the result of startDownloadTaskWithKey; progress is ignored.
     */
    public static class WechatDownloadCallback
            implements FileTransferManager.DownloadProgressCallback {

        public final StartDownloadRunnable startRunnable;

        @Override
        public void onProgress(long progress, long total) {
        }

        @Override
        public void onResult3(int errorCode,
                String key,
                String filePath,
                WwFile.WWDLPDownloadFileResult result) {
            // A failure reports the key with an empty path. Success passes filePath as the file to
            // encrypt and key as the name reported back.
            if (errorCode != 0) {
                if (startRunnable.task.callback != null) {
                    startRunnable.task.callback.onResult(
                            key,
                            "",
                            errorCode,
                            result);
                }
                return;
            }

            ThreadUtil.runInBackground(new EncryptAndNotifyRunnable(this, filePath, key, result));
        }

        public WechatDownloadCallback(StartDownloadRunnable startRunnable) {
            this.startRunnable = startRunnable;
        }
    }
}
