package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a URL into a file on a background thread, one download per task type. The callback
 * hears, on the main thread, the progress (status 2, fraction 0..1) at most every interval, the
 * end (status 3, fraction 1) or an error (status 4, the fraction reached). The progress listener
 * hears the file's whole length in bytes once the server tells it.
 */
public final class FileDownloader {
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_ERROR = 4;

    public static volatile boolean isRunning;
    private static volatile ProgressListener progressListener;
    private static final Map<Integer, Thread> TASKS = new HashMap<>();

    public interface ProgressListener {
        void onProgress(int totalBytes);
    }

    public interface DownloadCallback {
        void onDownloadUpdate(int taskType, int statusType, float percent);
    }

    private FileDownloader() {
    }

    public static void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public static synchronized void download(final int taskType, final String url, final File file, final int intervalMs,
                                             final DownloadCallback callback) {
        stop(taskType);
        Thread thread = new Thread(() -> run(taskType, url, file, intervalMs, callback), "FileDownloader-" + taskType);
        TASKS.put(taskType, thread);
        isRunning = true;
        thread.start();
    }

    public static synchronized void stop(int taskType) {
        Thread thread = TASKS.remove(taskType);
        if (thread != null) {
            thread.interrupt();
        }
        isRunning = !TASKS.isEmpty();
    }

    private static synchronized boolean isCurrent(int taskType) {
        return TASKS.get(taskType) == Thread.currentThread();
    }

    private static void run(int taskType, String url, File file, int intervalMs, DownloadCallback callback) {
        float fraction = 0F;
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long total = connection.getContentLengthLong();
            ProgressListener listener = progressListener;
            if (listener != null && total > 0) {
                listener.onProgress((int) Math.min(Integer.MAX_VALUE, total));
            }
            long done = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (!isCurrent(taskType)) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    fraction = total > 0 ? Math.min(0.99F, done * 1F / total) : 0F;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= intervalMs) {
                        lastReport = now;
                        post(taskType, callback, STATUS_DOWNLOADING, fraction);
                    }
                }
            }
            if (isCurrent(taskType)) {
                post(taskType, callback, STATUS_DONE, 1F);
            }
        } catch (Exception e) {
            Logger2.log("FileDownloader", "download failed", url, e.toString());
            if (isCurrent(taskType)) {
                post(taskType, callback, STATUS_ERROR, fraction);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (FileDownloader.class) {
                if (isCurrent(taskType)) {
                    TASKS.remove(taskType);
                    isRunning = !TASKS.isEmpty();
                }
            }
        }
    }

    private static void post(int taskType, DownloadCallback callback, int status, float fraction) {
        if (callback != null) {
            ThreadUtil.runOnMainThread(() -> callback.onDownloadUpdate(taskType, status, fraction));
        }
    }
}
