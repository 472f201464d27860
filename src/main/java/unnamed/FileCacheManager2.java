package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;
import java.util.Map;

/**
 * The cached copies of message pictures and files asked for by key: a file id (alone for a
 * picture saved under its own id, or with its size kind as an ImageRequest keys it), a url or a
 * file message's cache key. The copies lie where FileCacheManager keeps them.
 */
public final class FileCacheManager2 {
    private static final FileCacheManager2 INSTANCE = new FileCacheManager2();
    /** The size kinds a picture is fetched in (thumbnail, middle, source). */
    private static final int[] SIZE_TYPES = {1, 2, 3};

    private FileCacheManager2() {
    }

    public static FileCacheManager2 getInstance() {
        return INSTANCE;
    }

    public static FileCacheManager2 get() {
        return INSTANCE;
    }

    /** The cached copy under the key (picture folder first, then file folder), or "" when none is kept. */
    public String getCachePath(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        for (boolean image : new boolean[]{true, false}) {
            String path = FileCacheManager.getInstance().getCachePath(key, image);
            if (new File(path).isFile()) {
                return path;
            }
        }
        return "";
    }

    public String getCachePathByUrl(String url) {
        return getCachePath(url);
    }

    public String getCachePathByRequest(ImageRequest request) {
        return request == null ? "" : getCachePath(request.getCacheKey());
    }

    public String getCachedPath(ImageRequest request) {
        return getCachePathByRequest(request);
    }

    public String getCachedPath(FileMessageInfo fileInfo) {
        return fileInfo == null ? "" : getCachePath(fileInfo.getCacheKey());
    }

    public String getCachedFilePath(FileMessageInfo fileInfo) {
        return getCachedPath(fileInfo);
    }

    /** Where the picture of the file message lies, or would lie once fetched. */
    public String getImagePath(FileMessageInfo fileInfo) {
        return FileCacheManager.getInstance().getCachePath(fileInfo.getCacheKey(), true);
    }

    public String getFilePath(FileMessageInfo fileInfo) {
        return getImagePath(fileInfo);
    }

    /** The cached copy of a file id: under the id itself, else under one of its size kinds. */
    public String getFilePath(String fileId) {
        String path = getCachePath(fileId);
        for (int i = SIZE_TYPES.length - 1; TextUtils.isEmpty(path) && i >= 0 && !TextUtils.isEmpty(fileId); i--) {
            path = getCachePath(fileId + "_" + SIZE_TYPES[i]);
        }
        return path;
    }

    /** Without the cache the key names no copy, so the answer is "". */
    public String getFilePath(String key, boolean useCache) {
        return useCache ? getFilePath(key) : "";
    }

    public boolean isCached(String key) {
        return !TextUtils.isEmpty(getCachePath(key));
    }

    public boolean hasCache(String fileId, int sizeType) {
        return isCached(new ImageRequest(fileId, sizeType).getCacheKey()) || isCached(fileId);
    }

    /** The picture file of a file id in one size kind (there or not yet). */
    public File getCacheFile(String fileId, int imageType) {
        return new File(FileCacheManager.getInstance().getCachePath(new ImageRequest(fileId, imageType).getCacheKey(), true));
    }

    /** Deletes the copy under the key; true when one was deleted. */
    public boolean clearCache(String key) {
        String path = getCachePath(key);
        return !TextUtils.isEmpty(path) && FileUtil.deleteFile(path);
    }

    public boolean clearCache(String fileId, int sizeType) {
        return clearCache(new ImageRequest(fileId, sizeType).getCacheKey());
    }

    /** Deletes every copy of the file id (itself and its size kinds); true when one was deleted. */
    public boolean removeCache(String fileId) {
        boolean deleted = clearCache(fileId);
        for (int sizeType : SIZE_TYPES) {
            deleted |= clearCache(fileId, sizeType);
        }
        return deleted;
    }

    public boolean deleteLocalFile(String fileId) {
        return removeCache(fileId);
    }

    /** Keeps a sent picture as the cached copy of its source, middle and thumbnail file ids. */
    public void saveFile(String path, String fileId, String midThumbnailFileId, String thumbnailFileId) {
        if (!FileUtil.isFileExist(path)) {
            return;
        }
        for (String id : new String[]{fileId, midThumbnailFileId, thumbnailFileId}) {
            if (!TextUtils.isEmpty(id)) {
                FileUtil.copyFile(path, FileCacheManager.getInstance().getCachePath(id, true));
            }
        }
    }

    /** The picture file of the request, read from its cached copy (the request fails when none is kept). */
    public RequestBuilder<File> loadImage(Context context, ImageRequest request) {
        return Glide.with(context).asFile().load(cachedFile(getCachePathByRequest(request)));
    }

    public RequestBuilder<File> loadImage(Context context, ImageRequest request, int size) {
        return loadImage(context, request);
    }

    public RequestBuilder<File> requestFile(Context context, ImageRequest request) {
        return loadImage(context, request);
    }

    public RequestBuilder<File> loadWithListener(Context context, ImageRequest request, RequestListener<File> listener) {
        return loadImage(context, request).listener(listener);
    }

    /** A file message's picture (a chat-app video's cover) into the target, through the photo loader. */
    public void loadImage(Context context, FileMessageInfo fileInfo, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        GlidePhotoLoader.sharedRequester().loadFileMessage(context, fileInfo, imageRes, target, listener);
    }

    /** Reads the request's picture file now (into the image cache); the listener, when given, hears how it went. */
    public void load(Context context, ImageRequest request, RequestListener<File> listener) {
        loadWithListener(context, request, listener).preload();
    }

    /** A picture by its path on the device, else by the cached copy of the key in the size kind. */
    public RequestBuilder<File> loadFile(Context context, String key, int sizeType) {
        if (FileUtil.isFileExist(key)) {
            return Glide.with(context).asFile().load(new File(key));
        }
        String path = getCachePath(new ImageRequest(key, sizeType).getCacheKey());
        return Glide.with(context).asFile().load(cachedFile(TextUtils.isEmpty(path) ? getCachePath(key) : path));
    }

    /** A picture of a web address, fetched with the headers the page asks for (or a device path). */
    public RequestBuilder<File> loadWithHeaders(Context context, String url, Map<String, String> headers, int sizeType) {
        if (url == null || !url.startsWith("http")) {
            return loadFile(context, url, sizeType);
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return Glide.with(context).asFile().load(new GlideUrl(url, builder.build()));
    }

    private static File cachedFile(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }
}
