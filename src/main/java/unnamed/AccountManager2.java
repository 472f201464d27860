package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The pictures of video messages (first frames and previews): where their cached copies lie, and
 * fetching them into the cache under the message's key, by the core's file id or by their url.
 */
public final class AccountManager2 {
    private static final AccountManager2 INSTANCE = new AccountManager2();
    private OkHttpClient httpClient;

    private AccountManager2() {
    }

    public static AccountManager2 getInstance() {
        return INSTANCE;
    }

    /** The cached copy of the file (type and thumbnail as the file cache keeps them); null when none. */
    public String getThumbnailPath(String fileId, int type, boolean thumbnail) {
        return FileCacheManager.getInstance().getCachedFilePath(fileId, type, thumbnail);
    }

    /** Fetches the picture into the cache under key: by the core's file id, or else from its url. */
    public void startVideoDownload(String key, String idOrUrl, boolean isFileId) {
        if (StringUtil.isEmpty(key) || StringUtil.isEmpty(idOrUrl)) {
            return;
        }
        String path = FileCacheManager.getInstance().getCachePath(key, true);
        if (isFileId) {
            downloadByFileId(idOrUrl, path);
        } else {
            ThreadUtil.runOnBackgroundDelayed(() -> downloadByUrl(idOrUrl, path), 0L);
        }
    }

    /** Fetches a file transfer station (ftn) video's picture, by its thumbnail's file id, into the cache under key. */
    public void startFtnVideoDownload(String key, String url, String aesKey, String thumbnailFileId) {
        if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(thumbnailFileId)) {
            downloadByFileId(thumbnailFileId, FileCacheManager.getInstance().getCachePath(key, true));
        }
    }

    private void downloadByFileId(String fileId, String path) {
        ConversationService service = ConversationService.getService();
        if (service == null) {
            return;
        }
        WwFile.WWFileParam param = new WwFile.WWFileParam();
        param.fileId = StringUtil.toBytes(fileId);
        param.filePath = StringUtil.toBytes(path);
        service.WWFileDownloadFileToPath(MessageNano.toByteArray(param),
                (errorCode, data) -> Logger2.info("AccountManager2", "download", fileId, errorCode), null);
    }

    private void downloadByUrl(String url, String path) {
        synchronized (this) {
            if (httpClient == null) {
                httpClient = new OkHttpClient();
            }
        }
        File target = new File(path);
        File part = new File(path + ".part");
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Logger2.warn("AccountManager2", "download", url, response.code());
                return;
            }
            target.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                part.delete();
            }
        } catch (IOException | IllegalArgumentException e) {
            Logger2.warn("AccountManager2", "download", url, e);
            part.delete();
        }
    }
}
