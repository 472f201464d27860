package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.WeChatDownloadItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads of chat-app (SaaS) files by their URL through the file transfer manager, keeping each
 * one's state (running, done, stopped, last error) by the normalized URL.
 */
public final class DownloadLauncher {
    private static final Map<String, WeChatDownloadItem> ITEMS = new ConcurrentHashMap<>();

    private DownloadLauncher() {
    }

    public static WeChatDownloadItem findDownloadItem(String key) {
        return ITEMS.get(StringUtil.normalizeKey(key));
    }

    /** Starts (or restarts) the download of url into path; fromSendMsg marks a file of a message being sent. */
    public static void download(int fileType, String url, String aesKey, String authKey, long size, String path, String md5,
            boolean fromSendMsg, WwMessage.Message message, FileTransferManager.DownloadProgressCallback callback) {
        final WeChatDownloadItem item = new WeChatDownloadItem();
        item.isRunning = true;
        item.isFromSendMsg = fromSendMsg;
        ITEMS.put(StringUtil.normalizeKey(url), item);
        FileTransferManager.getInstance().startDownloadTask(fileType, url, path, md5, size, aesKey, FileUtil.getFileName(path), false, message,
                new FileTransferManager.DownloadProgressCallback() {
                    @Override
                    public void onDownloadResult(int result, String fileId, String filePath, WwFile.WWDLPDownloadFileResult downloadFileResult) {
                        item.isRunning = false;
                        item.lec = result;
                        item.isCompleted = result == 0;
                        if (callback != null) {
                            callback.onDownloadResult(result, fileId, filePath, downloadFileResult);
                        }
                    }

                    @Override
                    public void onProgress(long progress, long max) {
                        if (callback != null) {
                            callback.onProgress(progress, max);
                        }
                    }
                });
    }

    public static void startDownload(int fileType, String url, String aesKey, String authKey, long size, String path, String md5,
            boolean fromSendMsg, WwMessage.Message message, FileTransferManager.DownloadProgressCallback callback) {
        download(fileType, url, aesKey, authKey, size, path, md5, fromSendMsg, message, callback);
    }

    /** Stops the download of url by the user's wish; it can be started again. */
    public static void suspend(String url) {
        WeChatDownloadItem item = findDownloadItem(url);
        if (item != null && item.isRunning) {
            item.isRunning = false;
            item.isManualStopped = true;
        }
        FileTransferManager.getInstance().cancelDownloadTask(url);
    }

    public static void cancelDownload(String url) {
        suspend(url);
    }
}
