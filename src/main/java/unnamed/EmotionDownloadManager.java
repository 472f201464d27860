package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/**
 * Fetches stickers and files by their web address into the picture cache and tells the caller
 * the local path on the main thread; one fetched before is answered from the cache. The AES key
 * and md5 of an encrypted sticker are not needed: files are kept as they are here.
 */
public final class EmotionDownloadManager {
    private static final EmotionDownloadManager INSTANCE = new EmotionDownloadManager();

    private EmotionDownloadManager() {
    }

    public static EmotionDownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String url, String aesKey, String md5, final EmotionDownloadCallback callback) {
        String cached = FileCacheManager2.getInstance().getCachePathByUrl(url);
        if (!TextUtils.isEmpty(cached)) {
            deliver(url, cached, callback);
            return;
        }
        ThreadUtil.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = Glide.with(WwUtil.appContext).asFile().load(url).submit().get();
                    deliver(url, file.getAbsolutePath(), callback);
                } catch (Exception e) {
                    Logger2.warn("EmotionDownloadManager", "download failed ", url, e);
                }
            }
        });
    }

    public void downloadByUrl(String url, String aesKey, String md5, EmotionDownloadCallback callback) {
        download(url, aesKey, md5, callback);
    }

    public void downloadFile(String url, String aesKey, String md5, EmotionDownloadCallback callback) {
        download(url, aesKey, md5, callback);
    }

    private static void deliver(final String key, final String path, final EmotionDownloadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onDownloaded(key, path);
            }
        });
    }
}
