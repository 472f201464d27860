/*
 * Loads, caches and deletes images through Glide for the app's image views and targets, and
 * implements ImageLoadRequester. A request can be keyed in three ways: by an ImageRequest holding
 * a file id and image type, by a FileMessageInfo, or by a URL string. For a URL string,
 * normalizeUrl builds the final form and createAuthUrl may wrap it with download auth headers from
 * the static authProvider. Each load path combines RequestOptions from buildOptions with a
 * signature, and the lookup and delete helpers rebuild Glide's DataCacheKey by reflection from
 * that same model and signature to find or remove the disk cache file. The static deletedFileIds
 * set links deletions to later loads, and the loadedUrls set filled by CachedRequestListener
 * exists only after init has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.tencent.wework.common.utils.ReflecterHelper;
import com.tencent.wework.common.controller.imageloader.glide.GlideCacheHelper;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.weworklocal.foundation.callback.IModifyAvatarCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Image loading tasks, based on Glide loading library
 */
public class GlideImageLoader implements ImageLoadRequester {
    /**
     * Holds the file ids whose cached file was deleted successfully, plus URLs from
     * deleteFileByUrl. addFileIdSignature leaves requests for these ids without a FileIdCacheKey
     * signature. The set is static and nothing here removes entries from it.
     */
    public static Set<String> deletedFileIds = new HashSet<>();

    /**
     * Looks up the disk cache file for the same string under each given cache type in turn and
     * collects the distinct paths found. A type whose key can't be built or that has no entry is
     * skipped, so an empty list means no type had a cached file.
     */
    public static List<String> findCachePaths(String url, boolean useSignedCachePath, int[] cacheTypes) {
        List<String> list = new ArrayList<>();
        for (int cacheType : cacheTypes) {
            try {
                Key key = getFileCacheKey(url, cacheType);
                File cacheFile = DiskCacheHolder.getDiskCache().get(key);
                // A missing entry becomes an empty path, which the check below discards.
                String filePath = cacheFile != null ? cacheFile.getPath() : "";
                // The contains check drops duplicates when two cache types resolve to the same
                // file.
                if (!TextUtils.isEmpty(filePath) && !list.contains(filePath)) {
                    list.add(filePath);
                }
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    /**
     * Returns null when download auth is off or the provider has no headers for this URL, and
     * callers then load the plain string. Otherwise the URL is wrapped with the provider's
     * headers. While auth is enabled, setAuthProvider must have been called first, because
     * authProvider is read here.
     */
    public static CachedGlideUrl createAuthUrl(String url) {
        if (!WwUtil.config.isDownloadAuthEnabled()) {
            return null;
        }
        final Map<String, String> authHeaders = authProvider.getDownloadAuthHeader(url);
        if (authHeaders.size() == 0) {
            return null;
        }
        // The anonymous Headers keeps the map it was given, so the headers are fixed when the url
        // object is built, not looked up again at fetch time.
        Headers headers = new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                return authHeaders;
            }
        };
        Logger2.info("GlideImgLoader", "Glide add auth header");
        return new CachedGlideUrl(url, headers);
    }

    /**
     * Never returns null: the caller's headers are always attached, and when auth is on and the
     * provider returns headers, those are merged in as well.
     */
    public static CachedGlideUrl createAuthUrlWithHeaders(String url, final HashMap<String, String> headers) {
        if (!WwUtil.config.isDownloadAuthEnabled()) {
            return new CachedGlideUrl(url, () -> headersAsMap(headers));
        }
        Map<String, String> authHeaders = authProvider.getDownloadAuthHeader(url);
        // With auth on but no auth headers, the caller's headers are sent as they are.
        if (authHeaders.size() == 0) {
            return new CachedGlideUrl(url, () -> headersAsMap(headers));
        }
        // Auth entries are written into the caller's own map and replace any caller header with
        // the same name, so the caller's map holds them after this returns.
        for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        Logger2.info("GlideImgLoader", "Glide add auth header");
        return new CachedGlideUrl(url, () -> headersAsMapCopy(headers));
    }

    /**
     * Rebuilds the disk cache key for a load modelled by this ImageRequest. The source key is the
     * request wrapped in ObjectKey, so ImageRequest's own equality decides whether two requests
     * match. The signature is a FileIdCacheKey of its file id and image type, the same one
     * addFileIdSignature sets.
     */
    public static Key getDataCacheKey(ImageRequest imageRequest) throws Exception {
        Object obj = ReflecterHelper.newInstance("com.bumptech.glide.load.engine.DataCacheKey",
                new Object[] { new ObjectKey(imageRequest),
                        new FileIdCacheKey(imageRequest.fileId, imageRequest.imageType) },
                new Class[] { Key.class, Key.class });
        return (Key) obj;
    }

    /**
     * Builds the key the same way for FileMessageInfo models, using the WechatUrlKey that
     * addWechatUrlSignature sets as the signature.
     */
    public static Key getWechatCacheKey(FileMessageInfo fileInfo) throws Exception {
        Object obj = ReflecterHelper.newInstance("com.bumptech.glide.load.engine.DataCacheKey",
                new Object[] { new ObjectKey(fileInfo), new WechatUrlKey(fileInfo) },
                new Class[] { Key.class, Key.class });
        return (Key) obj;
    }

    // Glide's DataCacheKey is created by reflection from a source key and a signature key
    public static Key getFileCacheKey(String str, int i) throws Exception {
        // The source part is a new ImageRequest holding only the file id, so it matches loads
        // whose ImageRequest compares equal to such a bare request. The argument i selects the
        // image type in the signature, and getFileIdKey passes 0.
        Object obj = ReflecterHelper.newInstance("com.bumptech.glide.load.engine.DataCacheKey", new Object[] {
                        new ObjectKey(new ImageRequest.Builder()
                                .setFileId(str)
                                .build()),
                        new FileIdCacheKey(str, i) },
                new Class[] { Key.class, Key.class });
        return (Key) obj;
    }

    /**
     * Callers pass the string they loaded; normalizing happens here, just as loadWithAuth
     * normalizes before loading.
     */
    public static Key getUrlCacheKey(String input, Key key) throws Exception {
        String normalized = normalizeUrl(input);
        GlideUrl glideUrl = createAuthUrl(normalized);
        // Rebuilds the model the way loadWithAuth does: the normalized URL, wrapped with auth
        // headers when createAuthUrl returns them. The key argument must be the signature the load
        // used, which is EmptySignature for getSignedUrlKey.
        Object obj = ReflecterHelper.newInstance("com.bumptech.glide.load.engine.DataCacheKey",
                new Object[] { glideUrl == null ? new GlideUrl(normalized) : glideUrl, key },
                new Class[] { Key.class, Key.class });
        return (Key) obj;
    }

    /**
     * Returns the absolute path of the cached file for the request, or null when there is no entry
     * or the key can't be built. Exceptions are logged, not thrown.
     */
    public static String getCachedPath(ImageRequest imageRequest) {
        try {
            Key key = getDataCacheKey(imageRequest);
            File file = DiskCacheHolder.getDiskCache().get(key);
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "getAttachPath", e);
            return null;
        }
    }

    /**
     * Looks up the cached file for a FileMessageInfo, with the same null and exception rules as
     * getCachedPath.
     */
    public static String getCachedPathForWechat(FileMessageInfo fileInfo) {
        try {
            Key key = getWechatCacheKey(fileInfo);
            File file = DiskCacheHolder.getDiskCache().get(key);
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "getAttachPath", e);
            return null;
        }
    }

    /**
     * Looks up only under getFileIdKey, which means image type 0. A file cached under another type
     * is not found here.
     */
    public static String getCachedFilePath(String str) {
        try {
            Key key = getFileIdKey(str);
            File file = DiskCacheHolder.getDiskCache().get(key);
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "getAttachPath", e);
            return null;
        }
    }

    /**
     * The key argument must be the signature the load used; getSignedCachedPath passes
     * EmptySignature.
     */
    public static String getCachedPathForUrl(String str, Key key) {
        try {
            Key key2 = getUrlCacheKey(str, key);
            File file = DiskCacheHolder.getDiskCache().get(key2);
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "getAttachPath", e);
            return null;
        }
    }

    /**
     * Every load helper starts from these options. centerInside fits the image inside the target.
     * DATA disk caching stores the original fetched bytes, and those entries are the ones the
     * DataCacheKey lookups in this class find. Hardware bitmaps are turned off so pixels stay
     * readable, and the memory cache is skipped when downloadOnly is true. A defDrawable of -1
     * means no placeholder; any other id is resolved once and used as both placeholder and error
     * image.
     */
    public static RequestOptions buildOptions(int defDrawable,
            boolean downloadOnly) {
        RequestOptions optionsForGlide = new RequestOptions()
                .centerInside()
                .skipMemoryCache(downloadOnly)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .disallowHardwareConfig();
        if (defDrawable == -1) {
            return optionsForGlide;
        }

        Drawable defaultDrawable = WwUtil.getDrawable(defDrawable);
        return optionsForGlide
                .placeholder(defaultDrawable)
                .error(defaultDrawable);
    }

    /**
     * Same as buildOptions except that the caller picks the disk cache strategy, which
     * loadBitmapWithoutDiskCache needs.
     */
    public static RequestOptions buildOptionsWithStrategy(int defDrawable,
            boolean downloadOnly, DiskCacheStrategy diskCacheStrategy) {
        RequestOptions optionsForGlide = new RequestOptions()
                .centerInside()
                .skipMemoryCache(downloadOnly)
                .diskCacheStrategy(diskCacheStrategy)
                .disallowHardwareConfig();
        if (defDrawable == -1) {
            return optionsForGlide;
        }

        Drawable defaultDrawable = WwUtil.getDrawable(defDrawable);
        return optionsForGlide
                .placeholder(defaultDrawable)
                .error(defaultDrawable);
    }

    /**
     * Gives no placeholder and keeps the memory cache.
     */
    public static RequestOptions defaultOptions() {
        return buildOptions(-1, false);
    }

    public static RequestOptions buildOptionsDefault(int defaultDrawable) {
        return buildOptions(defaultDrawable, false);
    }

    public static String normalizeUrl(String rawPath) {
        String input = rawPath;
        if (FileUtilLocal.isLocalPath(input)) {
            input = "file://" + input;
        }
        return WwUtil.localize(input);
    }

    /**
     * Only an Activity that is finishing or destroyed counts; any other Context gives false. The
     * public load methods return early on true because Glide will not start a load for a destroyed
     * Activity.
     */
    public static boolean isActivityDestroyed(Context context) {
        return (context instanceof Activity) && (((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed());
    }

    /**
     * Wraps a listener so that each successfully loaded model is recorded in the outer loader's
     * loadedUrls, which isLoaded reads. It is an inner class because it needs that instance field.
     * The model is cast to String, so it fits loads whose model is the URL string itself.
     */
    public class CachedRequestListener<R> implements RequestListener<R> {
        /**
         * May be null; both callbacks check before forwarding.
         */
        public RequestListener<R> delegate;

        public CachedRequestListener(RequestListener<R> requestListener) {
            this.delegate = requestListener;
        }

        public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                boolean isFirstResource) {
            copyLoadedUrls(GlideImageLoader.this).add((String) model);
            if (this.delegate != null) {
                this.delegate.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            // The delegate's return value is ignored, and returning false lets Glide still set the
            // resource or error on the target.
            return false;
        }

        public boolean onLoadFailed(GlideException glideException, Object model, Target<R> target,
                boolean isFirstResource) {
            if (this.delegate != null) {
                this.delegate.onLoadFailed(glideException, model, target, isFirstResource);
            }
            return false;
        }
    }

    /**
     * Adds a FileIdCacheKey signature so cache entries differ per file id and image type. If the
     * file id is empty or is in deletedFileIds, the options come back unchanged and the load keeps
     * Glide's default empty signature, which gives a different cache key from the deleted entry.
     * Example: after deleteFileById("f1") succeeds, a later load of fileId "f1" with type 2 is not
     * signed with FileIdCacheKey("f1", 2).
     */
    public static RequestOptions addFileIdSignature(ImageRequest request, RequestOptions options) {
        if (StringUtil.isEmpty(request.fileId) || deletedFileIds.contains(request.fileId)) {
            return options;
        } else {
            FileIdCacheKey key = new FileIdCacheKey(request.fileId, request.imageType);
            Logger2.info("GlideImgLoader", "addImageFileIdRequestOptionSignature", key.hashCode());
            return options.signature(key);
        }
    }

    /**
     * Loads a local file path as a file Uri, with no default options, signature or auth.
     */
    public static void loadFileUriIntoView(Context context, String path, ImageView imageView,
            RequestListener<Drawable> listener) {
        Uri uri = Uri.fromFile(new File(path));
        GlideApp.with(context).load(uri).listener(listener).into(imageView);
    }

    /**
     * Loads the normalized URL into a typed builder, wrapped with auth headers when createAuthUrl
     * returns them. The cache-key helpers rebuild this same model.
     */
    public static ImageRequestBuilder loadWithAuth(ImageRequestBuilder imageRequestBuilder, String str) {
        String localUrl = normalizeUrl(str);
        CachedGlideUrl authUrl = createAuthUrl(localUrl);
        if (authUrl == null) {
            return imageRequestBuilder.load(localUrl);
        }
        return imageRequestBuilder.load(authUrl);
    }

    /**
     * Loads the normalized URL with the caller's headers, plus auth headers when
     * createAuthUrlWithHeaders merges them.
     */
    public static ImageRequestBuilder loadWithAuthHeaders(ImageRequestBuilder imageRequestBuilder, String str,
            HashMap<String, String> hashMap) {
        String localUrl = normalizeUrl(str);
        CachedGlideUrl authUrlWithHeaders = createAuthUrlWithHeaders(localUrl, hashMap);
        if (authUrlWithHeaders == null) {
            return imageRequestBuilder.load(localUrl);
        }
        return imageRequestBuilder.load(authUrlWithHeaders);
    }

    /**
     * Same as loadWithAuth, but it starts from the request manager and so gives a Drawable
     * builder.
     */
    public static ImageRequestBuilder loadWithAuthManager(ImageRequestManager imageRequestManager, String str) {
        String localUrl = normalizeUrl(str);
        CachedGlideUrl authUrl = createAuthUrl(localUrl);
        if (authUrl == null) {
            return imageRequestManager.load(localUrl);
        }
        return imageRequestManager.load(authUrl);
    }

    /**
     * Wraps a Bitmap listener. Failures are passed through unchanged. On success, a null bitmap
     * returns false without calling the wrapped listener. With limitSize set, a bitmap with either
     * side larger than ImageConfig.maxSize is replaced by ImageUtil.scaleDown before it is
     * forwarded.
     */
    public static RequestListener<Bitmap> wrapListener(final RequestListener<Bitmap> requestListener,
            final boolean limitSize) {
        return new RequestListener<Bitmap>() {
            public boolean onLoadFailed(GlideException glideException, Object obj, Target<Bitmap> target,
                    boolean z) {
                return requestListener.onLoadFailed(glideException, obj, target, z);
            }

            public boolean onResourceReady(Bitmap bitmap, Object obj, Target<Bitmap> target, DataSource dataSource,
                    boolean z) {
                Bitmap bitmap2 = bitmap;
                if (bitmap2 == null) {
                    return false;
                }
                // Example: with limitSize true, a bitmap one pixel taller than ImageConfig.maxSize
                // is scaled down even if it is narrow; with limitSize false it is forwarded
                // unchanged.
                if (limitSize && (bitmap.getWidth() > ImageConfig.maxSize || bitmap.getHeight() > ImageConfig.maxSize)) {
                    bitmap2 = ImageUtil.scaleDown(bitmap, ImageConfig.maxSize);
                }
                return requestListener.onResourceReady(bitmap2, obj, target, dataSource, z);
            }
        };
    }

    public static ImageRequestBuilder<Bitmap> loadBitmapByFileIdDefault(Context context, ImageRequest imageRequest,
            int defaultDrawable) {
        return loadBitmapByFileId(context, imageRequest, defaultDrawable, null);
    }

    /**
     * Uses the ImageRequest itself as the model, with default options and the file id signature.
     * The listener may be null, as loadBitmapByFileIdDefault passes.
     */
    public static ImageRequestBuilder<Bitmap> loadBitmapByFileId(Context context, ImageRequest imageRequest,
            int defDrawable, RequestListener<Bitmap> requestListener) {
        return GlideApp.with(context).asBitmap().load(imageRequest).listener(requestListener).apply(
                addFileIdSignature(imageRequest, buildOptionsDefault(defDrawable)));
    }

    /**
     * Uses the FileMessageInfo as the model, signed with its WechatUrlKey.
     */
    public static ImageRequestBuilder<Bitmap> loadBitmapByWechatUrl(Context context, FileMessageInfo fileInfo,
            int defDrawable, RequestListener<Bitmap> requestListener) {
        return GlideApp.with(context).asBitmap().load(fileInfo).listener(requestListener).apply(
                addWechatUrlSignature(fileInfo, buildOptionsDefault(defDrawable)));
    }

    /**
     * Uses DiskCacheStrategy.NONE for the capture and crop files and their temp image paths, and
     * ALL for any other string. The memory cache is always skipped and no placeholder is set.
     */
    public static ImageRequestBuilder<Bitmap> loadBitmapWithoutDiskCache(Context context, String str,
            int defDrawable) {
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        String[] strArr = new String[] { DownloadPathProvider.basePath + DownloadPathProvider.captureFile,
                DownloadPathProvider.basePath + DownloadPathProvider.cropFile,
                TempImageManager.instance.getTempImagePath(DownloadPathProvider.basePath + DownloadPathProvider.captureFile),
                TempImageManager.instance.getTempImagePath(DownloadPathProvider.basePath + DownloadPathProvider.cropFile) };
        // The loop bound 4 is the length of strArr, and the first exact string match turns disk
        // caching off.
        for (int i = 0; i < 4; i++) {
            if (strArr[i].equals(str)) {
                diskCacheStrategy = DiskCacheStrategy.NONE;
                break;
            }
        }
        return loadWithAuth(GlideApp.with(context).asBitmap(), str).apply(
                buildOptionsWithStrategy(-1, true, diskCacheStrategy));
    }

    public static ImageRequestBuilder<Bitmap> loadBitmap(Context context, String str,
            int defDrawable, boolean downloadOnly, RequestListener<Bitmap> requestListener) {
        if (FileUtilLocal.isLocalPath(str)) {
            str = "file://" + str;
        }
        return loadWithAuth(GlideApp.with(context).asBitmap(), str).listener(requestListener).apply(
                buildOptions(defDrawable, downloadOnly));
    }

    /**
     * Fetches the request as a File, with no placeholder and the memory cache skipped. It carries
     * the same file id signature as the bitmap and drawable loads, so it resolves to the same
     * DataCacheKey as they do.
     */
    public static ImageRequestBuilder<File> loadFileByFileId(Context context, ImageRequest imageRequest,
            RequestListener<File> requestListener) {
        return GlideApp.with(context).asFile().load(imageRequest).listener(requestListener).apply(
                addFileIdSignature(imageRequest, buildOptions(-1, true)));
    }

    public static ImageRequestBuilder<File> loadFileByWechatUrl(Context context, FileMessageInfo fileInfo,
            RequestListener<File> requestListener) {
        return GlideApp.with(context).asFile().load(fileInfo).listener(requestListener).apply(
                addWechatUrlSignature(fileInfo, buildOptions(-1, true)));
    }

    /**
     * Uses the default options, so the memory cache is kept.
     */
    public static ImageRequestBuilder<File> loadFile(Context context, String str) {
        if (FileUtilLocal.isLocalPath(str)) {
            str = "file://" + str;
        }
        return loadWithAuth(GlideApp.with(context).asFile(), str).apply(defaultOptions());
    }

    public static ImageRequestBuilder<File> loadFileWithSize(Context context, String str, int i) {
        // Skips the memory cache and sets no placeholder.
        return loadWithAuth(GlideApp.with(context).asFile(), str).apply(buildOptions(-1, true));
    }

    public static ImageRequestBuilder<File> loadFileWithHeaders(Context context, String str,
            HashMap<String, String> hashMap, int i) {
        return loadWithAuthHeaders(GlideApp.with(context).asFile(), str, hashMap).apply(
                buildOptions(-1, true));
    }

    public static ImageRequestBuilder<File> loadFileByUrl(Context context, String str, boolean z) {
        // A true z treats str as a file id and loads it by a bare ImageRequest; false treats it as
        // a URL.
        return z ? loadFileByFileIdDefault(context,
                new ImageRequest.Builder().setFileId(str).build())
                : loadFile(context, str);
    }

    public static void downloadFile(Context context, String s, RequestListener<File> requestListener) {
        // Starts a background download-only request for the string as given, with no
        // normalization, auth headers or options.
        GlideApp.with(context).downloadOnly().load(s).listener(requestListener).submit();
    }

    public static ImageRequestBuilder<File> loadFileByFileIdDefault(Context context, ImageRequest imageRequest) {
        return loadFileByFileId(context, imageRequest, null);
    }

    public static ImageRequestBuilder<Drawable> loadDrawableDefault(Context context, String str, int i) {
        return loadDrawableByUrl(context, str, -1, i, null);
    }

    public static ImageRequestBuilder<Drawable> loadDrawableByFileId(Context context, ImageRequest imageRequest,
            int defDrawable, RequestListener<Drawable> requestListener) {
        // A file id that is a local path is loaded as a URL through loadDrawableWithListener, so
        // it gets no file id signature.
        if (FileUtilLocal.isLocalPath(imageRequest.fileId)) {
            return loadDrawableWithListener(context, imageRequest.fileId, defDrawable, requestListener);
        }
        RequestOptions addFileIdSignature = addFileIdSignature(imageRequest, buildOptionsDefault(defDrawable));
        WwUtil.config.checkImageSettings();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its own
        // size rather than the target's.
        if (imageRequest.loadOriginalSize) {
            addFileIdSignature = (RequestOptions) addFileIdSignature.override(Integer.MIN_VALUE);
        }
        ImageRequestBuilder<Drawable> load = GlideApp.with(context).load(imageRequest);
        // The fallback model becomes the error request that Glide starts if the main load fails.
        if (imageRequest.fallback != null) {
            load.error(GlideApp.with(context).load(imageRequest.fallback));
        }
        return load.listener(requestListener).apply(addFileIdSignature);
    }

    public static ImageRequestBuilder<Drawable> loadDrawableByWechatUrl(Context context, FileMessageInfo fileInfo,
            int defDrawable, RequestListener<Drawable> requestListener) {
        // Uses the FileMessageInfo as the drawable model, with default options and its
        // WechatUrlKey signature.
        RequestOptions addWechatUrlSignature = addWechatUrlSignature(fileInfo, buildOptionsDefault(defDrawable));
        return GlideApp.with(context).load(fileInfo).listener(requestListener).apply(addWechatUrlSignature);
    }

    public static ImageRequestBuilder<Drawable> loadDrawableByUrl(
            Context context, String url,
            int defaultDrawable, int level, RequestListener<Drawable> listener) {
        // The memory cache is skipped only when UrlChecker.shouldSkipMemoryCache(level) holds and
        // the url is also a local path, so a remote url always uses the memory cache here. The
        // level feeds only this check.
        boolean downloadOnly = UrlChecker.shouldSkipMemoryCache(level) && FileUtilLocal.isLocalPath(url);
        return loadWithAuthManager(GlideApp.with(context), url).listener(listener).apply(
                buildOptions(defaultDrawable, downloadOnly));
    }

    public static ImageRequestBuilder<Drawable> loadDrawableWithOverride(Context context, String str,
            boolean z, int defDrawable, RequestListener<Drawable> requestListener) {
        if (FileUtilLocal.isLocalPath(str)) {
            str = "file://" + str;
        }
        RequestOptions buildOptionsDefault = buildOptionsDefault(defDrawable);
        // When z is true, the image is loaded at original size instead of the target size.
        if (z) {
            buildOptionsDefault = (RequestOptions) buildOptionsDefault.override(Integer.MIN_VALUE);
        }
        return loadWithAuthManager(GlideApp.with(context), str).listener(requestListener).apply(
                buildOptionsDefault);
    }

    public static ImageRequestBuilder<Drawable> loadDrawableWithListener(
            Context context, String url, int defaultDrawable,
            RequestListener<Drawable> listener) {
        return loadDrawableWithOverride(context, url, false, defaultDrawable, listener);
    }

    /**
     * URLs under the contacts content URI are signed with an AccountSignature of the current
     * account key, so their cached entries are kept apart per account. Their listener is also
     * wrapped so the URL is recorded in loadedUrls. All other URLs get the empty signature.
     */
    public final ImageRequestBuilder<Drawable> loadDrawableWithSignature(Context context, String url,
            int defDrawable, boolean skipMemoryCache, RequestListener<Drawable> requestListener) {
        RequestOptions options = buildOptionsDefault(defDrawable);
        if (isWechatContentUri(url)) {
            CachedRequestListener<Drawable> cachedRequestListener = new CachedRequestListener<>(requestListener);
            options = options.signature(new AccountSignature(authProvider.getAccountKey()));
            requestListener = cachedRequestListener;
        } else {
            // Other URLs get EmptySignature, the same one getSignedUrlKey and
            // getSignedCachedPath use for lookups.
            options = options.signature(EmptySignature.obtain());
        }
        Logger2.debug("GlideImgLoader", "loadImage, url: " + url);
        return loadWithAuthManager(GlideApp.with(context), url).listener(requestListener).skipMemoryCache(
                skipMemoryCache).apply(options);
    }

    /**
     * Holds the URLs recorded by CachedRequestListener. It is null until init runs, so isLoaded
     * and that listener need init to have been called first.
     */
    public Set<String> loadedUrls;

    /**
     * Deletes the file cached under getFileIdKey (type 0). The id is recorded in deletedFileIds
     * only if that deletion succeeded. The disk cache entry is then removed either way, and the
     * return value reflects only the file deletion.
     */
    public static boolean deleteFileById(String fileId) {
        boolean result = FileUtil.deleteFile(getCachedFilePath(fileId));
        if (result) {
            deletedFileIds.add(fileId);
        }

        try {
            Key key = getFileIdKey(fileId);
            DiskCacheHolder.getDiskCache().delete(key);
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "deleteFileByFileId error", e);
        }
        return result;
    }

    /**
     * Does the same as deleteFileById, but with the full request key, so the file id and image
     * type together choose the entry.
     */
    public static boolean deleteCachedFile(ImageRequest imageRequest) {
        boolean result = FileUtil.deleteFile(getCachedPath(imageRequest));
        if (result) {
            deletedFileIds.add(imageRequest.fileId);
        }

        try {
            Key key = getDataCacheKey(imageRequest);
            DiskCacheHolder.getDiskCache().delete(key);
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "deleteFileByFileId error", e);
        }
        return result;
    }

    /**
     * Works like deleteFileById for URLs, using the EmptySignature URL key. The URL itself goes
     * into deletedFileIds. An exception from building the key is logged, and the file deletion
     * result is still returned.
     */
    public static Boolean deleteFileByUrl(String str) {
        boolean result = false;
        try {
            result = FileUtil.deleteFile(getSignedCachedPath(str));
            if (result) {
                deletedFileIds.add(str);
            }

            Key key = getSignedUrlKey(str);
            DiskCacheHolder.getDiskCache().delete(key);
        } catch (Exception e) {
            Logger2.info("GlideImgLoader", "deleteFileByFileId error", e);
        }
        return result;
    }

    /**
     * Copies an image file into the disk cache. str is read fully into memory, then streamed again
     * from disk and stored under str2's type 0 file id key. If str3 is set and differs from str2,
     * a copy decoded at scale 1280 and recompressed is stored under str3's key. If str4 is set, a
     * copy scaled to UrlChecker.getMiddleImageSize is stored under str4's key. Any exception is
     * logged and stops the remaining steps.
     */
    public static String saveImageToDiskCache(String str, String str2, String str3, String str4) {
        FileInputStream fileInputStream = null;
        try {
            try {
                // The GlideContext is reached by reflection because putToDiskCache needs its
                // Registry to find an encoder for each value.
                GlideContext glideContext = (GlideContext) ReflecterHelper.invokeMethod(
                        GlideApp.get(WwUtil.appContext), "getGlideContext");
                fileInputStream = new FileInputStream(str);
                int available = fileInputStream.available();
                byte[] bArr = new byte[available];
                fileInputStream.read(bArr);
                // The read has used up the first stream, so a fresh one is opened to store the
                // original.
                fileInputStream.close();
                fileInputStream = new FileInputStream(str);
                putToDiskCache(getFileIdKey(str2), fileInputStream, glideContext);
                // The format comes from the source path, and both scaled copies are compressed in
                // that format.
                Bitmap.CompressFormat equalImageType = ImageUtil.getCompressFormat(str);
                if (str3 != null && !str3.isEmpty() && !str2.equals(str3)) {
                    putToDiskCache(getFileIdKey(str3),
                            ImageUtil.compress(ImageUtil.decodeScaled(bArr, 1280.0F, null), equalImageType),
                            glideContext);
                }
                if (str4 != null && !str4.isEmpty()) {
                    putToDiskCache(getFileIdKey(str4),
                            ImageUtil.compress(ImageUtil.decodeScaled(bArr, UrlChecker.getMiddleImageSize(), null),
                                    equalImageType),
                            glideContext);
                }
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
                return null;
            } catch (Exception e) {
                Logger2.info("GlideImgLoader", "addImageToDiskCache", e);
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                    }
                }
                return null;
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
            throw th;
        }
    }

    /**
     * Writes obj under key through Glide's DiskCache. The DataCacheEntry pairs obj with the source
     * encoder the Registry has for its type and with empty Options.
     */
    public static <T> void putToDiskCache(Key key, T obj, GlideContext glideContext) {
        DataCacheEntry<T> dataCacheEntry = new DataCacheEntry<>(
                glideContext.getRegistry().getSourceEncoder(obj),
                obj,
                new Options());
        DiskCacheHolder.getDiskCache().put(key, dataCacheEntry);
    }

    /**
     * Signs the options with a WechatUrlKey built from the file info. Unlike addFileIdSignature,
     * there is no empty or deleted check, so a signature is always set.
     */
    public static RequestOptions addWechatUrlSignature(FileMessageInfo fileInfo, RequestOptions options) {
        WechatUrlKey wechatUrlKey = new WechatUrlKey(fileInfo);
        Logger2.info("GlideImgLoader", "addWechatUrlRequestOptionSignature: " + wechatUrlKey.getKeyString());
        return options.signature(wechatUrlKey);
    }

    public static List<String> findAllCachePaths(String str, boolean z) {
        // Tries the types in the order 1, 2, 3, 0, and the returned paths follow that order.
        return findCachePaths(str, z, new int[] { 1, 2, 3, 0 });
    }

    /**
     * True only for non-null strings that start with the Android contacts content URI; these are
     * the URLs that get the account signature.
     */
    public final boolean isWechatContentUri(String url) {
        return url != null && url.startsWith(ContactsContract.Contacts.CONTENT_URI.toString());
    }

    public static Key getFileIdKey(String str) throws Exception {
        // Image type 0 is the key used by deleteFileById, getCachedFilePath and
        // saveImageToDiskCache.
        return getFileCacheKey(str, 0);
    }

    public static Key getSignedUrlKey(String url) throws Exception {
        // EmptySignature matches what loadDrawableWithSignature, loadAvatarBitmap and
        // downLoadAvatarUrlAndUploadAvatar use for URLs other than contacts URIs.
        return getUrlCacheKey(url, EmptySignature.obtain());
    }

    public static String getSignedCachedPath(String str) {
        return getCachedPathForUrl(str, EmptySignature.obtain());
    }

    /**
     * Supplies download auth headers, the account key and the user and corp ids. It is static, set
     * through setAuthProvider, and null until then.
     */
    public static AuthProvider authProvider;

    public static AuthProvider getAuthProvider() {
        return authProvider;
    }

    /**
     * Decrypts the downloaded file using its URL, then asks the current profile's department
     * service to make the decrypted file the user's avatar. On error code 0, the user info is
     * refreshed for the provider's user and corp ids; other codes are not acted on.
     */
    public final void uploadAvatarFromFile(File file, String url) {
        File decrypted = com.tencent.wework.common.encript.FileDecryptor.decryptFile(url, file);
        Logger2.info("GlideImgLoader", "downLoadAvatarUrlAndUploadAvatar, path: " + file.getAbsolutePath()
                + " decryptFilePath: " + decrypted + ", url:" + url);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().
                GetDepartmentService().ModifyUserAvatar(decrypted.getAbsolutePath(), new IModifyAvatarCallback() {
                    @Override
                    public void onResult(int errorCode, String errMsg) {
                        if (errorCode == 0) {
                            WwUtil.getSharedInstance().refreshUserInfo(getAuthProvider().getUserId(),
                                    getAuthProvider().getCorpId(), 0, 0, null);
                        }
                    }
                });
    }

    /**
     * Returns the given map itself, so later changes to the map show up in the headers.
     */
    public static Map<String, String> headersAsMap(HashMap<String, String> headers) {
        return headers;
    }

    public static Map<String, String> headersAsMapCopy(HashMap<String, String> headers) {
        return headers;
    }

    /**
     * Returns the live set, so adding to the result records the URL in the loader.
     */
    public static Set<String> copyLoadedUrls(GlideImageLoader loader) {
        return loader.loadedUrls;
    }

    public static void uploadAvatar(GlideImageLoader loader, File avatarFile, String apiUrl) {
        loader.uploadAvatarFromFile(avatarFile, apiUrl);
    }

    public static void setAuthProvider(AuthProvider provider) {
        authProvider = provider;
    }

    /**
     * Creating a new set here also drops any URLs recorded before.
     */
    @Override
    public void init() {
        loadedUrls = new HashSet<>();
    }

    @Override
    public boolean checkImageMatch(String url, Object glideUrl) {
        return UrlChecker.matches(url, glideUrl);
    }

    @Override
    public void loadAvatarIntoView(Context context, String url, int defDrawable,
            boolean shouldAddSignature, ImageView intoImageView, RequestListener<Drawable> requestListener) {
        // Each Activity-bound public load below returns early here, so a destroyed screen gets
        // neither a load nor a listener callback.
        if (isActivityDestroyed(context)) {
            return;
        }
        // The UrlChecker level is 3 when shouldAddSignature is true and 4 otherwise, and the same
        // flag is passed as skipMemoryCache.
        loadDrawableWithSignature(context, UrlChecker.getSizedUrl(url, shouldAddSignature ? 3 : 4, false),
                defDrawable, shouldAddSignature, requestListener).into(intoImageView);
    }

    @Override
    public void loadAvatarBitmap(Context context, String cropUrl, int defDrawable,
            boolean useOriginAvatarSignature, RequestListener<Bitmap> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Contacts content URIs are loaded unchanged, with the account signature and a wrapped
        // listener. Other URLs are sized through UrlChecker at level 3 or 4 and get
        // EmptySignature. The result is submitted with no target and reaches only the listener.
        RequestOptions options = buildOptionsDefault(defDrawable);
        if (isWechatContentUri(cropUrl)) {
            CachedRequestListener<Bitmap> cachedRequestListener = new CachedRequestListener<>(
                    requestListener);
            options = options.signature(new AccountSignature(authProvider.getAccountKey()));
            requestListener = cachedRequestListener;
        } else {
            int level;
            if (useOriginAvatarSignature) {
                level = 3;
            } else {
                level = 4;
            }
            cropUrl = UrlChecker.getSizedUrl(cropUrl, level, false);
            options = options.signature(EmptySignature.obtain());
        }
        loadWithAuth(GlideApp.with(context).asBitmap(), cropUrl).listener(requestListener).skipMemoryCache(
                useOriginAvatarSignature).apply(options).submit();
    }

    @Override
    public void loadFileIdIntoView(Context context,
            ImageRequest imageRequest, int defaultDrawable, ImageView intoImageView,
            RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableByFileId(context, imageRequest, defaultDrawable, requestListener).into(
                intoImageView);
    }

    @Override
    public void loadBitmapWithoutSize(Context context, String str,
            RequestListener<Bitmap> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Skips the memory cache and does not limit the bitmap size.
        loadBitmap(context, str, -1, true, wrapListener(requestListener, false)).submit();
    }

    @Override
    public boolean isCached(String cacheKey) {
        // Checks types 0 to 5 in order and stops at the first one found.
        return GlideCacheHelper.isCached(cacheKey, 0)
                || GlideCacheHelper.isCached(cacheKey, 1)
                || GlideCacheHelper.isCached(cacheKey, 2)
                || GlideCacheHelper.isCached(cacheKey, 3)
                || GlideCacheHelper.isCached(cacheKey, 4)
                || GlideCacheHelper.isCached(cacheKey, 5);
    }

    @Override
    public <Y extends Target<Drawable>> void loadAvatarIntoTarget(Context context, String url,
            int defDrawable, int width, Y t, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // width is passed on as the UrlChecker level. Example: width 3 sizes at level 3 and passes
        // true for skipMemoryCache; any other width passes false.
        loadDrawableWithSignature(context, UrlChecker.getSizedUrl(url, width, false), defDrawable,
                width == 3, requestListener).into(t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadSizedIntoTarget(Context context, String url,
            int defDrawable, int width, Y t, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // width is used here as the level for loadDrawableByUrl's memory cache check.
        loadDrawableByUrl(context, url, defDrawable,
                width, requestListener).into(t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadDrawableUrlTarget(Context context, String url,
            int defDrawable, Y t, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableWithListener(context, url, defDrawable,
                requestListener).into(t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadDrawableIntoTarget(Context context, String url,
            int defDrawable, boolean useOriginAvatarSignature, Y t,
            RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableWithSignature(context, url, defDrawable, useOriginAvatarSignature, requestListener).into(t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadDrawableTarget(Context context, String url,
            int defDrawable, Y t, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Passes true so the image loads at original size.
        loadDrawableWithOverride(context, url, true,
                defDrawable,
                requestListener).into(t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadDrawableByFileIdTarget(Context context,
            ImageRequest imageRequest, int defaultDrawable, Y t,
            RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableByFileId(context, imageRequest, defaultDrawable, requestListener).into(
                t);
    }

    @Override
    public <Y extends Target<Drawable>> void loadWechatIntoTarget(Context context,
            FileMessageInfo fileInfo, int defaultDrawable, Y t,
            RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableByWechatUrl(context, fileInfo, defaultDrawable, requestListener).into(t);
    }

    @Override
    public void loadWechatIntoView(Context context, FileMessageInfo fileInfo,
            int defaultDrawable, ImageView intoImageView, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableByWechatUrl(context, fileInfo, defaultDrawable, requestListener).into(intoImageView);
    }

    @Override
    public void loadUriWithPlaceholder(View view, Uri uri, Drawable placeholder,
            PhotoImageView photoImageView) {
        // The load is scoped to the view's lifecycle.
        GlideApp.with(view).load(uri).placeholder(placeholder).into(photoImageView);
    }

    @Override
    public void loadUriIntoView(Context context, String path, ImageView imageView) {
        Uri uri = Uri.fromFile(new File(path));
        GlideApp.with(context).load(uri).into(imageView);
    }

    @Override
    public void submitWechatBitmap(Context context, FileMessageInfo fileInfo,
            int defaultDrawable, RequestListener<Bitmap> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadBitmapByWechatUrl(context, fileInfo, defaultDrawable, requestListener).submit();
    }

    public void downloadAndSubmit(Context context, String url, int defaultDrawable,
            int width, RequestListener<Drawable> requestListener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Same sizing and signing as loadAvatarIntoTarget, but submitted with no target.
        loadDrawableWithSignature(context, UrlChecker.getSizedUrl(url, width, false), defaultDrawable,
                width == 3, requestListener).submit();
    }

    @Override
    public void loadBitmapNoCache(Context context, String url,
            RequestListener<Bitmap> listener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Keeps the memory cache and caps the bitmap size through wrapListener.
        loadBitmap(context, url, -1, false, wrapListener(listener, true)).submit();
    }

    @Override
    public void submitSizedDrawable(Context context, String url, int placeholderRes,
            int sizeLevel, RequestListener<Drawable> listener) {
        // Submits the load with no target, so the drawable reaches only the listener.
        loadDrawableByUrl(context, url, placeholderRes,
                sizeLevel, listener).submit();
    }

    @Override
    public void loadDrawableIntoView(Context context, String url, int defaultDrawable,
            int level, ImageView target, RequestListener<Drawable> listener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        loadDrawableByUrl(context, url, defaultDrawable,
                level, listener).into(target);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Logger2.info("GlideImgLoader", "loadImage, url: " + url);

        // Failures are logged with the url. Both callbacks return false, so Glide still sets the
        // drawable or error on the view.
        loadWithAuthManager(GlideApp.with(context), url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Logger2.error("GlideImgLoader", "loadImage, url fail: ", url, e);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    @Override
    public boolean isLoaded(String url) {
        // Relies on loadedUrls, which init creates.
        return loadedUrls.contains(url);
    }

    @Override
    public void preloadFileId(Context context, ImageRequest request,
            RequestListener<Drawable> requestListener) {
        // Loads into the caches without a target and with no placeholder.
        loadDrawableByFileId(context, request, -1, requestListener).preload();
    }

    @Override
    public void downLoadAvatarUrlAndUploadAvatar(String avatarUrl) {
        Logger2.info("GlideImgLoader", "downLoadAvatarUrlAndUploadAvatar avatarUrl:" + avatarUrl);
        // Downloads with EmptySignature. On success, the file and the model, cast to the URL
        // string, are handed to uploadAvatarFromFile on the main thread; failures are only logged.
        GlideApp.with(WwUtil.appContext).downloadOnly().signature(EmptySignature.obtain()).
                load(avatarUrl).listener(new MainThreadRequestListener<File>() {
                    @Override
                    public boolean onResourceReadyAtMainThread(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        uploadAvatar(GlideImageLoader.this, file, (String) model);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        Logger2.error("GlideImgLoader", "downLoadAvatarUrlAndUploadAvatar", e);
                        return false;
                    }
                }).submit();
    }

    @Override
    public RequestBuilder<Bitmap> loadBitmapDefault(Context context, ImageRequest request, int placeholderRes) {
        return loadBitmapByFileIdDefault(context, request, placeholderRes);
    }

    @Override
    public RequestBuilder<Bitmap> loadBitmapRequest(Context context, String url, int placeholderRes) {
        return loadBitmapWithoutDiskCache(context, url, placeholderRes);
    }

    @Override
    public RequestBuilder<File> loadFileDefault(Context context, ImageRequest request) {
        return loadFileByFileIdDefault(context, request);
    }

    @Override
    public RequestBuilder<File> loadFileBySize(Context context, String url, int size) {
        return loadFileWithSize(context, url, size);
    }

    @Override
    public RequestBuilder<File> loadFileRequest(Context context, ImageRequest request, RequestListener<File> listener) {
        return loadFileByFileId(context, request, listener);
    }

    @Override
    public RequestBuilder<File> loadFileWithHeadersRequest(Context context, String url,
            HashMap<String, String> headers, int size) {
        return loadFileWithHeaders(context, url, headers, size);
    }

    @Override
    public RequestBuilder<File> loadFileByUrlRequest(Context context, String url,
            boolean useOriginAvatarSignature) {
        return loadFileByUrl(context, url, useOriginAvatarSignature);
    }

    @Override
    public RequestBuilder<File> loadWechatFile(Context context, FileMessageInfo fileInfo,
            RequestListener<File> requestListener) {
        return loadFileByWechatUrl(context, fileInfo, requestListener);
    }

    @Override
    public <Y extends Target<Drawable>> void loadBitmapIntoTarget(Context context,
            Bitmap intoImageBitmap, int defaultDrawable, Y t) {
        // The bitmap is loaded as the model, with the resource id as its placeholder.
        GlideApp.with(context).load(intoImageBitmap).placeholder(defaultDrawable).into(t);
    }

    @Override
    public String getCachedPathById(ImageRequest request) {
        return getCachedPath(request);
    }

    @Override
    public String getWechatCachedPath(FileMessageInfo fileInfo) {
        return getCachedPathForWechat(fileInfo);
    }

    @Override
    public String getCachedFilePathById(String path) {
        return getCachedFilePath(path);
    }

    @Override
    public List<String> findCachePathsByUrl(String url, boolean useSignedCachePath) {
        return findAllCachePaths(url, useSignedCachePath);
    }

    @Override
    public boolean isCachedAt(String cacheKey, int pathType) {
        return GlideCacheHelper.isCached(cacheKey, pathType);
    }

    @Override
    public String getCacheKeyPath(String path) {
        return GlideCacheHelper.getCacheKeyPath(path);
    }

    @Override
    public String getCacheDirPath(String path, int pathType) {
        return GlideCacheHelper.getCacheDirPath(path, pathType);
    }

    @Override
    public File getCacheFile(String path, int pathType) {
        return GlideCacheHelper.getCacheFile(path, pathType);
    }

    @Override
    public void clearCache(String path, int pathType) {
        GlideCacheHelper.clearCache(path, pathType);
    }

    @Override
    public <Y extends Target<Drawable>> void clearTarget(Context context, Y target) {
        GlideApp.with(context).clear(target);
    }

    @Override
    public boolean deleteAllCaches(String srcFilePath) {
        // Every image type is tried, and the result is true if any deletion succeeded.
        return deleteCachedFile(new ImageRequest(srcFilePath, 0))
                | deleteCachedFile(new ImageRequest(srcFilePath, 1))
                | deleteCachedFile(new ImageRequest(srcFilePath, 2))
                | deleteCachedFile(new ImageRequest(srcFilePath, 3))
                | deleteCachedFile(new ImageRequest(srcFilePath, 4))
                | deleteCachedFile(new ImageRequest(srcFilePath, 5));
    }

    @Override
    public boolean deleteFile(String filePath) {
        return deleteFileById(filePath);
    }

    @Override
    public void preloadUrl(Context context, String url, RequestListener<Drawable> requestListener) {
        loadDrawableWithListener(context, url,
                -1, requestListener).preload();
    }

    @Override
    public String saveAllImages(String oldImagePath, String newImagePath, String bigImagePath,
            String middleImagePath) {
        return saveImageToDiskCache(oldImagePath, newImagePath, bigImagePath, middleImagePath);
    }

    // ---- PhotoImageView's loads: Glide by url, file cache or request, with the resource shown while loading and on failure ----

    private static RequestBuilder<Drawable> load(Context context, Object model, int imageRes, RequestListener<Drawable> listener) {
        // Shared by the loads below. It uses plain Glide rather than GlideApp, with none of
        // buildOptions' settings, auth headers or signatures. A resource id above 0 becomes both
        // placeholder and error image; 0 or less adds neither.
        RequestOptions options = new RequestOptions();
        if (imageRes > 0) {
            options = options.placeholder(imageRes).error(imageRes);
        }
        return Glide.with(context).load(model).apply(options).listener(listener);
    }

    @Override
    public void loadBitmap(Context context, Bitmap bitmap, int type, Target<Drawable> target) {
        // type is passed on as that placeholder and error resource id.
        load(context, bitmap, type, null).into(target);
    }

    @Override
    public void clear(Context context, Target<Drawable> target) {
        clearTarget(context, target);
    }

    @Override
    public void loadContactWithStyle(Context context, String url, int imageRes, int style, Target<Drawable> target, RequestListener<Drawable> listener) {
        loadContact(context, url, imageRes, false, target, listener);
    }

    @Override
    public void loadContact(Context context, String url, int imageRes, boolean isBigPhoto, Target<Drawable> target, RequestListener<Drawable> listener) {
        // The image is cropped to a circle.
        load(context, url, imageRes, listener).apply(RequestOptions.circleCropTransform()).into(target);
    }

    @Override
    public void loadFileMessage(Context context, FileMessageInfo fileInfo, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        // Uses the local file FileCacheManager2 gives for the message when it exists on disk, and
        // falls back to the message's url otherwise.
        String path = FileCacheManager2.getInstance().getImagePath(fileInfo);
        load(context, FileUtil.exists(path) ? path : fileInfo.url, imageRes, listener).into(target);
    }

    @Override
    public void loadOriginUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        // Target.SIZE_ORIGINAL decodes at the image's own size.
        load(context, url, imageRes, listener).override(Target.SIZE_ORIGINAL).into(target);
    }

    @Override
    public void loadUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        load(context, url, imageRes, listener).into(target);
    }

    @Override
    public void loadUrlByType(Context context, String url, int imageRes, int sizeType, Target<Drawable> target, RequestListener<Drawable> listener) {
        loadUrl(context, url, imageRes, target, listener);
    }

    @Override
    public void loadRequest(Context context, ImageRequest request, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        // Like loadFileMessage, uses the cached path when it exists and the request's url
        // otherwise.
        String path = FileCacheManager2.getInstance().getCachedPath(request);
        load(context, FileUtil.exists(path) ? path : request.url, imageRes, listener).into(target);
    }
}
