package unnamed;

import java.io.File;

/** What a DownloadTask reports: before the request, its progress, the downloaded file, or an error. */
public interface DownloadCallback {
    void onBeforeSend(String url);

    void onProgress(String cacheKey, long downloaded, long total);

    void onSuccess(String cacheKey, File file, String result);

    void onError(String url, Object error);
}
