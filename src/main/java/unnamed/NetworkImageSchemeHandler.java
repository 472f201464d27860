/*
 * Turns http and https image addresses into decodable ImageItems for a Markwon-style scheme
 * handler. handle first looks for a cached file keyed by the URL and loads it if present.
 * Otherwise it borrows a download helper from a shared pool, checks for a 2xx response, writes the
 * body to the cache path and returns the bytes with the MIME type stripped of parameters. Any
 * failure is logged and rethrown as IllegalStateException, and the helper is returned to the pool
 * in the finally block.
 */
package unnamed;

import android.net.Uri;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;

import io.noties.markwon.image.ImageItem;

/**
 * 处理 http/https 图片地址：优先读取本地缓存文件，否则下载并写入缓存。
 */
public class NetworkImageSchemeHandler extends BaseSchemeHandler {

    public final String tag = "NetworkSchemeHandler";

    public static NetworkImageSchemeHandler create() {
        return new NetworkImageSchemeHandler();
    }

    @Override
    public Collection<String> supportedSchemes() {
        // Only these two schemes are routed to this handler.
        return Arrays.asList("http", "https");
    }

    /**
     * Drops everything from the first semicolon: "image/png; charset=x" becomes "image/png". A
     * type with no semicolon is returned unchanged, and null stays null.
     */
    public static String stripContentTypeParams(String type) {
        if (type == null) {
            return null;
        }

        int semicolonPosition = type.indexOf(';');

        if (semicolonPosition > -1) {
            return type.substring(0, semicolonPosition);
        } else {
            return type;
        }
    }

    @Override
    public ImageItem handle(String scheme, Uri uri) {
        DownloadCancelHelper downloadCancelHelper = null;
        try {
            // The URL is built from the scheme argument. A malformed value throws
            // MalformedURLException, which the catch below turns into IllegalStateException.
            URL url = new URL(scheme);
            if (!WwUtil.isHttpUrl(url.toString())) {
                throw new IllegalStateException("Exception obtaining network not valid url ");
            }

            // 判断本地是否已经下载过了
            String filePath = ImageCacheManager.getInstance().getCachePath(url.toString());
            // A cache hit returns before any helper is acquired, so the finally block then
            // releases null.
            if (FileUtil.isFileExist(filePath)) {
                // 已下载过了
                return loadImageFromFile(filePath);
            }
            // Every helper acquired here is handed back in the finally block on both the success
            // and the failure path.
            downloadCancelHelper = HttpUtilPool.getInstance().acquire(url.toString());
            if (downloadCancelHelper != null) {
                downloadCancelHelper.execute();
            } else {
                Logger2.log(tag, "[markdown image]", " acquireHttpUtil error ", downloadCancelHelper);
                throw new IOException("httpUtil == null");
            }
            int responseCode = downloadCancelHelper.getResponseCode();
            // Only 200 through 299 pass: 204 is accepted, while 304 and 404 throw.
            if (responseCode < 200 || responseCode >= 300) {
                Logger2.log(tag, "[markdown image]", "download img handle err", responseCode);
                throw new IOException("Bad response code: " + responseCode + ", url: " + scheme);
            }
            Logger2.log(tag, "[markdown image]", " download suc ", responseCode);
            String mimeType = downloadCancelHelper.getResponseHeader("Content-Type");
            mimeType = stripContentTypeParams(mimeType);
            byte[] content = downloadCancelHelper.getResponseBody();

            // The cache file is written before returning, so the next request for the same URL is
            // served from disk.
            saveImageFile(content, filePath);
            // The bytes already in memory are decoded rather than re-reading the file just
            // written.
            return ImageItem.withDecodingNeeded(mimeType, new ByteArrayInputStream(content));
        } catch (Throwable t) {
            Logger2.log(tag, "[markdown image]", "Exception obtaining network resource", t.getMessage(), uri.toString());
            throw new IllegalStateException("Exception obtaining network resource: ");
        } finally {
            HttpUtilPool.getInstance().release(downloadCancelHelper);
        }
    }

    /**
     * Returns null, not an exception, if the file cannot be opened. The generic type "image"
     * leaves the real format to the decoder.
     */
    public final ImageItem loadImageFromFile(String filePath) {
        try {
            Logger2.log(tag, "[markdown image]", " read suc save file start", System.currentTimeMillis());
            FileInputStream fi = new FileInputStream(filePath);
            BufferedInputStream bis = new BufferedInputStream(fi);
            ImageItem result = ImageItem.withDecodingNeeded("image", bis);
            Logger2.log(tag, "[markdown image]", " read suc save file end", System.currentTimeMillis());
            return result;
        } catch (Throwable e) {
            Logger2.log(tag, "readImgByPath err", e.getMessage());
        }
        return null;
    }

    /**
     * Writes the downloaded bytes to the cache path and logs timestamps around the write.
     */
    public final void saveImageFile(byte[] content, String filePath) {
        Logger2.log(tag, "[markdown image]", " download suc save file start", System.currentTimeMillis());
        FileUtil.writeBytes(filePath, content);
        Logger2.log(tag, "[markdown image]", " download suc save file finish", System.currentTimeMillis());
    }
}
