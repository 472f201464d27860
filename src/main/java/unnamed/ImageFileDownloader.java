package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * A message picture's sizes by its file id, kept in the picture cache: the local file of a cache
 * key, and the download of one size of a picture into it (size type 0 is kept under the file id
 * itself, the others under the file id's key of that size).
 */
public final class ImageFileDownloader {
    private static final ImageFileDownloader INSTANCE = new ImageFileDownloader();

    /** Hears a download end on the main thread: the file id, its local file, the result code (0 done) and the DLP answer. */
    public interface DownloadCallback {
        void onResult(String fileId, String path, int code, WwFile.WWDLPDownloadFileResult result);
    }

    private ImageFileDownloader() {
    }

    public static ImageFileDownloader getInstance() {
        return INSTANCE;
    }

    public String getLocalPath(String key) {
        return FileCacheManager.getInstance().getCachePath(key, true);
    }

    /** The size's AES key decrypts it: the source's for sizes 0 and 3, the middle one's for 2, the thumbnail's for 1. */
    public void download(String fileId, long size, byte[] srcAesKey, int sizeType, byte[] thumbAesKey, byte[] midAesKey,
                         byte[] randomKey, byte[] md5, WwMessage.Message message, boolean skipDlp, DownloadCallback callback) {
        final String path = getLocalPath(sizeType == 0 ? fileId : new ImageRequest(fileId, sizeType).getCacheKey());
        byte[] aesKey = sizeType == 1 ? thumbAesKey : sizeType == 2 ? midAesKey : srcAesKey;
        FileTransferManager.FileTransferCallback done = new FileTransferManager.FileTransferCallback() {
            @Override
            public void onFileResult(String id, int code, WwFile.WWDLPDownloadFileResult result) {
                ThreadUtil.runOnMain(() -> callback.onResult(fileId, path, code, result));
            }

            @Override
            public void onFileProgress(String id, long now, long total) {
            }
        };
        String md5Text = StringUtil.bytesToString(md5);
        if (skipDlp) {
            FileTransferManager.getInstance().startFileDownloadSkipDlp(fileId, 100, size, path, aesKey, null, randomKey, null, "", md5Text, done);
        } else {
            FileTransferManager.getInstance().startFileDownload(fileId, 100, size, path, aesKey, null, randomKey, null, "", md5Text, 1, message, done);
        }
    }
}
