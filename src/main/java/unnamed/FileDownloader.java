package unnamed;

import java.io.File;

/**
 * The app package's download, handed on to HttpDownloadHelper under the task type as its id. The callback hears,
 * on the main thread, HttpDownloadHelper's statuses (1 started, 2 progress, 3 finished, 4 error, 5 stopped) with the
 * fraction done; the progress listener hears the next download's whole length in bytes once the server tells it.
 */
public final class FileDownloader {
    public static volatile boolean isRunning;

    public interface ProgressListener {
        void onProgress(int totalBytes);
    }

    public interface DownloadCallback {
        void onDownloadUpdate(int taskType, int statusType, float percent);
    }

    private FileDownloader() {
    }

    public static void setProgressListener(final ProgressListener listener) {
        HttpDownloadHelper.setTotalLengthListener(listener == null ? null
                : totalLength -> listener.onProgress((int) Math.min(Integer.MAX_VALUE, totalLength)));
    }

    public static void download(int taskType, String url, File file, int intervalMs, final DownloadCallback callback) {
        // DownloadAppUtils takes a fraction of 1 as the end, so only the finished status carries it.
        HttpDownloadHelper.startDownloadWithoutHeaders(taskType, url, file, intervalMs, callback == null ? null
                : (id, status, progress) -> callback.onDownloadUpdate(id, status, status == 3 ? progress : Math.min(progress, 0.99F)));
    }

    public static void stop(int taskType) {
        HttpDownloadHelper.stopDownload(taskType);
    }
}
