package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * Downloads a message's picture, by its file id or its address, into the picture cache: the path
 * it goes to comes back at once, and the callback hears when the download ends.
 */
public final class ImageDownloader {
    private static final ImageDownloader INSTANCE = new ImageDownloader();

    /** A picture download ended: its key, where it lies, the error code (0 done) and the DLP result. */
    public interface DownloadCallback {
        void onDownloaded(String key, String path, int errorCode, WwFile.WWDLPDownloadFileResult result);
    }

    private ImageDownloader() {
    }

    public static ImageDownloader getInstance() {
        return INSTANCE;
    }

    /** A picture by its file id; type is the cache's size type (0 an FTN thumbnail, 2 the picture, 3 its HD copy). */
    public String download(String fileId, long fileSize, byte[] aesKey, int type, byte[] encryptKey, byte[] randomKey, byte[] sessionId,
                           byte[] md5, WwMessage.Message message, Boolean isSaas, DownloadCallback callback) {
        String url = FileTransferManager.getInstance().buildFileUrl(fileId, fileSize, false);
        return start(fileId, url, fileSize, type, aesKey, message, callback);
    }

    /** A picture by its address. */
    public String downloadUrl(String url, long fileSize, int type, byte[] aesKey, byte[] authKey, byte[] md5, DownloadCallback callback) {
        return start(url, url, fileSize, type, aesKey, null, callback);
    }

    private String start(final String key, String url, long fileSize, int type, byte[] aesKey, WwMessage.Message message, final DownloadCallback callback) {
        final String path = FileCacheManager.getInstance().getCachePath(FileCacheManager.getInstance().buildCacheKey(key, type, false), true);
        FileTransferManager.getInstance().startDownloadTask(type, url, path, key, fileSize, StringUtil.toHexString(aesKey), "", false, message,
                new FileTransferManager.DownloadProgressCallback() {
                    @Override
                    public void onDownloadResult(int result, String fileId, String filePath, WwFile.WWDLPDownloadFileResult downloadFileResult) {
                        if (callback != null) {
                            callback.onDownloaded(key, path, result, downloadFileResult);
                        }
                    }

                    @Override
                    public void onProgress(long progress, long max) {
                    }
                });
        return path;
    }
}
