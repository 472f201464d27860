package unnamed;

import com.tencent.moai.downloader.exception.DownloadTaskError;
import com.tencent.qqmail.utilities.qmnetwork.OKHttpClientFactory;
import com.tencent.qqmail.utilities.qmnetwork.QMCancelError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the mail screens' images on a background thread. A task's file is cached under its
 * cache key and reused unless the task ignores the cache; a task whose key is already being
 * fetched is told "downloading". download() looks a file-server link up first and reports where
 * the file is fetched from and the cookies that fetch needs.
 */
public class DownloadManager {

    public interface Listener {
        void onSuccess(DownloadResult result);

        void onError(QMNetworkError error);

        void onCancel(QMNetworkError error);

        void onDownloadError(DownloadTaskError error);
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = OKHttpClientFactory.INSTANCE.createClient();
    private final Map<String, Call> running = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Looks the file-server link up; size and the flag are the caller's request size and kind. */
    public void download(final String url, int size, boolean ftn, final Listener listener) {
        ThreadUtil.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Call call;
                try {
                    call = client.newCall(new Request.Builder().url(url).head().build());
                } catch (IllegalArgumentException e) {
                    listener.onError(new QMNetworkError(-1, e.getMessage()));
                    return;
                }
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        listener.onDownloadError(new DownloadTaskError(response.code() + " " + response.message()));
                        return;
                    }
                    ArrayList<Cookie> cookies = new ArrayList<>(
                            Cookie.parseAll(response.request().url(), response.headers()));
                    listener.onSuccess(new DownloadResult(true, 0, response.request().url().toString(), cookies));
                } catch (IOException | IllegalArgumentException e) {
                    if (call.isCanceled()) {
                        listener.onCancel(new QMCancelError(e.getMessage()));
                    } else {
                        listener.onError(new QMNetworkError(-1, e.getMessage()));
                    }
                }
            }
        });
    }

    public void startTask(final DownloadTask task) {
        ThreadUtil.runOnBackground(new Runnable() {
            @Override
            public void run() {
                fetch(task);
            }
        });
    }

    /** Stops the task fetching under the cache key; its callback is told of a QMCancelError. */
    public void cancel(String cacheKey) {
        Call call = cacheKey == null ? null : running.get(cacheKey);
        if (call != null) {
            call.cancel();
        }
    }

    private void fetch(DownloadTask task) {
        DownloadCallback callback = task.getCallback();
        String url = task.getUrl();
        String key = task.getCacheKey() != null ? task.getCacheKey() : url;
        callback.onBeforeSend(url);

        String localPath = url.startsWith("file://") ? url.substring("file://".length()) : url;
        File local = new File(localPath);
        if (local.isFile()) {
            callback.onSuccess(key, local, "");
            return;
        }
        File cached = new File(IdGenerator.getCacheDir(), StringUtil.toFileName(key));
        if (!task.isIgnoreCache() && cached.length() > 0) {
            callback.onSuccess(key, cached, "");
            return;
        }

        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            callback.onError(url, new QMNetworkError(-1, e.getMessage()));
            return;
        }
        if (task.getCookies() != null && !task.getCookies().isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (Cookie c : task.getCookies()) {
                if (cookie.length() > 0) {
                    cookie.append("; ");
                }
                cookie.append(c.name()).append('=').append(c.value());
            }
            builder.header("Cookie", cookie.toString());
        }
        Call call = client.newCall(builder.build());
        if (running.putIfAbsent(key, call) != null) {
            callback.onError(url, "downloading");
            return;
        }
        File part = new File(cached.getPath() + ".part");
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                callback.onError(url, new QMNetworkError(response.code(), response.message()));
                return;
            }
            long total = body.contentLength();
            long done = 0;
            cached.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    callback.onProgress(key, done, total > 0 ? total : done);
                }
            }
            if (!part.renameTo(cached)) {
                callback.onError(url, new QMNetworkError(-1, "cache"));
                return;
            }
            callback.onSuccess(key, cached, "");
        } catch (IOException e) {
            part.delete();
            callback.onError(url, call.isCanceled() ? new QMCancelError(e.getMessage())
                    : new QMNetworkError(-1, e.getMessage()));
        } finally {
            running.remove(key, call);
        }
    }
}
