package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches pictures by URL off the main thread and hands the progress, the decoded bitmap or the
 * error to the request's callback on the main thread.
 */
public class ImageDownloadManager {
    private static final ImageDownloadManager INSTANCE = new ImageDownloadManager();

    private final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageDownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final ImageDownloadRequest request) {
        final String url = request.getUrl();
        final ImageDownloadListener callback = request.getCallback();
        loader.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                final long total = connection.getContentLengthLong();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        final long progress = out.size();
                        if (callback != null) {
                            mainHandler.post(() -> callback.onProgressInMainThread(url, total, progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                byte[] data = out.toByteArray();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (callback == null) {
                    return;
                }
                if (bitmap == null) {
                    mainHandler.post(() -> callback.onErrorInMainThread(url, "not a picture"));
                } else {
                    mainHandler.post(() -> callback.onSuccessInMainThread(url, bitmap, null));
                }
            } catch (Exception e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onErrorInMainThread(url, e));
                }
            }
        });
    }
}
