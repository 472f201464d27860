package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.tencent.wework.common.utils.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class ImageWebResponse extends WebResourceResponse {
    /**
     * Maps an extension, including its leading dot, to a MIME type, and is filled once when the
     * class loads. Later put calls replace earlier ones for the same key, so the final values win:
     * ".bmp" ends as "image/x-windows-bmp", ".xbm" as "image/x-xbm" and ".fpx" as
     * "image/vnd.net-fpx". Lookups are exact HashMap matches on whatever string getSuffix
     * produces.
     */
    public static final Map<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put(".bm", "image/bmp");
        mimeTypes.put(".bmp", "image/bmp");
        mimeTypes.put(".ras", "image/cmu-raster");
        mimeTypes.put(".rast", "image/cmu-raster");
        mimeTypes.put(".fif", "image/fif");
        mimeTypes.put(".flo", "image/florian");
        mimeTypes.put(".turbot", "image/florian");
        mimeTypes.put(".g3", "image/g3fax");
        mimeTypes.put(".gif", "image/gif");
        mimeTypes.put(".ief", "image/ief");
        mimeTypes.put(".iefs", "image/ief");
        mimeTypes.put(".jfif", "image/jpeg");
        mimeTypes.put(".jfif-tbnl", "image/jpeg");
        mimeTypes.put(".jpe", "image/jpeg");
        mimeTypes.put(".jpeg", "image/jpeg");
        mimeTypes.put(".jpg", "image/jpeg");
        mimeTypes.put(".heic", "image/heic");
        mimeTypes.put(".jut", "image/jutvision");
        mimeTypes.put(".nap", "image/naplps");
        mimeTypes.put(".naplps", "image/naplps");
        mimeTypes.put(".pic", "image/pict");
        mimeTypes.put(".pict", "image/pict");
        // These four keys were already mapped to image/jpeg above, so from here on ".jpg",
        // ".jpeg", ".jpe" and ".jfif" resolve to image/pjpeg.
        mimeTypes.put(".jfif", "image/pjpeg");
        mimeTypes.put(".jpe", "image/pjpeg");
        mimeTypes.put(".jpeg", "image/pjpeg");
        mimeTypes.put(".jpg", "image/pjpeg");
        mimeTypes.put(".png", "image/png");
        mimeTypes.put(".x-png", "image/png");
        mimeTypes.put(".tif", "image/tiff");
        mimeTypes.put(".tiff", "image/tiff");
        mimeTypes.put(".mcf", "image/vasa");
        mimeTypes.put(".dwg", "image/vnd.dwg");
        mimeTypes.put(".dxf", "image/vnd.dwg");
        mimeTypes.put(".svf", "image/vnd.dwg");
        mimeTypes.put(".fpx", "image/vnd.fpx");
        mimeTypes.put(".fpx", "image/vnd.net-fpx");
        mimeTypes.put(".rf", "image/vnd.rn-realflash");
        mimeTypes.put(".rp", "image/vnd.rn-realpix");
        mimeTypes.put(".wbmp", "image/vnd.wap.wbmp");
        mimeTypes.put(".xif", "image/vnd.xiff");
        mimeTypes.put(".xbm", "image/xbm");
        mimeTypes.put(".ras", "image/x-cmu-raster");
        mimeTypes.put(".dwg", "image/x-dwg");
        mimeTypes.put(".dxf", "image/x-dwg");
        mimeTypes.put(".svf", "image/x-dwg");
        mimeTypes.put(".ico", "image/x-icon");
        mimeTypes.put(".art", "image/x-jg");
        mimeTypes.put(".jps", "image/x-jps");
        mimeTypes.put(".nif", "image/x-niff");
        mimeTypes.put(".niff", "image/x-niff");
        mimeTypes.put(".pcx", "image/x-pcx");
        mimeTypes.put(".pct", "image/x-pict");
        mimeTypes.put(".xpm", "image/xpm");
        mimeTypes.put(".pnm", "image/x-portable-anymap");
        mimeTypes.put(".pbm", "image/x-portable-bitmap");
        mimeTypes.put(".pgm", "image/x-portable-graymap");
        mimeTypes.put(".pgm", "image/x-portable-greymap");
        mimeTypes.put(".ppm", "image/x-portable-pixmap");
        mimeTypes.put(".qif", "image/x-quicktime");
        mimeTypes.put(".qti", "image/x-quicktime");
        mimeTypes.put(".qtif", "image/x-quicktime");
        mimeTypes.put(".rgb", "image/x-rgb");
        mimeTypes.put(".tif", "image/x-tiff");
        mimeTypes.put(".tiff", "image/x-tiff");
        mimeTypes.put(".bmp", "image/x-windows-bmp");
        mimeTypes.put(".xbm", "image/x-xbitmap");
        mimeTypes.put(".xbm", "image/x-xbm");
        mimeTypes.put(".pm", "image/x-xpixmap");
        mimeTypes.put(".xpm", "image/x-xpixmap");
        mimeTypes.put(".xwd", "image/x-xwd");
        mimeTypes.put(".xwd", "image/x-xwindowdump");
        mimeTypes.put(".0", "image/pjpeg");
    }

    public ImageWebResponse(String contentType, String contentEncoding, InputStream data) {
        super(contentType, contentEncoding, data);
    }

    public static ImageWebResponse createResponse(String uri) {
        if (uri.startsWith("img://")) {
            String url = uri.replace("/..", "");
            // The trailing slash is dropped so that both the extension lookup and the File see the
            // last path name.
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            String suffix = getSuffix(url);
            String mimeType = null;
            // Only a null suffix falls through to the image/pjpeg default below. Any non-null
            // suffix that is missing from the table, including an empty one, ends the request with
            // null.
            if (suffix != null) {
                mimeType = mimeTypes.get(suffix);
                if (mimeType == null) {
                    Logger2.error("WebImageResponse", "from uri:", url, " bad suffix:", suffix);
                    return null;
                }
            }
            if (mimeType == null) {
                mimeType = "image/pjpeg";
            }

            try {
                URI uri2 = URI.create(url.replaceFirst("img://", "file://").replace(" ", "%20"));
                File file = new File(uri2);
                if (!file.exists() || file.isDirectory() || !file.canRead()) {
                    Logger2.error("WebImageResponse", "from uri:", url, " bad file:", file.getPath());
                    return null;
                } else {
                    // The stream is not closed here. It is handed to the response with a 4096-byte
                    // buffer, and whoever consumes the response reads it.
                    BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file.getPath()), 4096);
                    return new ImageWebResponse(mimeType, "UTF-8", inputStream);
                }
            } catch (Exception e) {
                // Malformed URIs, File construction errors and open failures are all logged here,
                // and the method then falls through to return null.
                Logger2.error("WebImageResponse", "from uri:", url, " read InputStream fail:", e);
            }
        }
        return null;
    }

    public static String getSuffix(String url) {
        String suffix = FileUtil.getFileExtension(url);
        if (!TextUtils.isEmpty(suffix)) {
            suffix = "." + suffix;
        }
        return suffix;
    }

    public static String stripScheme(String url) {
        try {
            if (url.startsWith("img://")) {
                return url.substring("img://".length());
            }
        } catch (Exception e) {
            return null;
        }
        return url;
    }

    public static String[] stripSchemes(String[] urls) {
        if (urls == null) {
            return null;
        }
        String[] result = new String[urls.length];
        for (int i = 0; i != urls.length; ++i) {
            String realPath = stripScheme(urls[i]);
            if (realPath != null && !realPath.startsWith("http") && !FileUtil.isLocalFile(realPath)) {
                realPath = "http:" + realPath;
            }
            result[i] = realPath;
        }
        return result;
    }

    public static String addScheme(String path) {
        if (path == null) {
            return null;
        }
        return "img://" + path;
    }

    /**
     * Applies addScheme to each element and returns a new array of the same length, or null for a
     * null array.
     */
    public static String[] addSchemes(String[] paths) {
        if (paths == null) {
            return null;
        }
        String[] result = new String[paths.length];
        for (int i = 0; i != paths.length; ++i) {
            result[i] = addScheme(paths[i]);
        }
        return result;
    }
}
