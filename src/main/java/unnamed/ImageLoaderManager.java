package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.File;

/**
 * Loads pictures into views or for callers, by url, local path or file id request: through
 * PhotoImageView's requester (GlideImageLoader) where a view shows them, straight through Glide
 * where the caller takes the picture itself.
 */
public final class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();
    private final ImageLoadRequester requester = GlidePhotoLoader.sharedRequester();

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public static ImageLoaderManager get() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView view) {
        requester.loadUrl(context, url, 0, new DrawableImageViewTarget(view), null);
    }

    public void loadLocalImage(Context context, String path, ImageView view) {
        Glide.with(context).load(new File(path)).into(view);
    }

    /** The local file's picture into the view; the listener hears how the load went. */
    public void loadLocalImage(Context context, String path, ImageView view, RequestListener<Drawable> listener) {
        Glide.with(context).load(new File(path)).listener(listener).into(view);
    }

    /** The picture at the url, at its own size when big (imageRes while it loads, and for an empty url or a failed load). */
    public void loadAvatar(Context context, String url, int imageRes, boolean isBigPhoto, ImageView view, RequestListener<Drawable> listener) {
        if (isBigPhoto) {
            requester.loadOriginUrl(context, url, imageRes, new DrawableImageViewTarget(view), listener);
        } else {
            requester.loadUrl(context, url, imageRes, new DrawableImageViewTarget(view), listener);
        }
    }

    /** The picture of the file id request (its cached copy, else its url), with imageRes while loading and on failure. */
    public void loadImageRequest(Context context, ImageRequest request, int imageRes, ImageView view, RequestListener<Drawable> listener) {
        requester.loadRequest(context, request, imageRes, new DrawableImageViewTarget(view), listener);
    }

    /** The picture at the url for the listener; a size of -1 keeps its own size. */
    public void loadImage(Context context, String url, int size, int type, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).submit(size > 0 ? size : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                size > 0 ? size : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
    }

    public void loadBitmap(Context context, String url, RequestListener<Bitmap> listener) {
        Glide.with(context).asBitmap().load(url).listener(listener).submit();
    }

    /** Fetches the picture into the cache ahead of its showing. */
    public void preload(Context context, String url, int size, boolean original, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).preload();
    }

    /** The file of a file id request for the listener: its cached copy, else its url; submit() starts it. */
    public com.bumptech.glide.RequestBuilder<File> loadFileByFileId(Context context, ImageRequest request, RequestListener<File> listener) {
        String path = FileCacheManager2.getInstance().getCachedPath(request);
        Object model = com.tencent.wework.common.utils.FileUtil.exists(path) ? new File(path) : request.url;
        return Glide.with(context).asFile().load(model).listener(listener);
    }

    /** The file's picture (type 0: full size) is in the file cache. */
    public boolean isCached(String fileId, int type) {
        return FileCacheManager.getInstance().isCached(fileId, type, false);
    }
}
