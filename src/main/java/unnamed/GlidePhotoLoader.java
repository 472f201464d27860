package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.PhotoImageView;

/**
 * The loaders PhotoImageView's factories hand out (they throw until one is installed): pictures
 * come through Glide, by url or from the file cache, with the given resource while loading and
 * on failure; contacts are cropped round.
 */
public class GlidePhotoLoader implements PhotoImageView.ImageLoadDelegate, ImageLoadRequester, PhotoImageView.ImageLoader {
    private static final int MAX_SIZE = 2048;

    /** Sets both factories of PhotoImageView; the start calls it before any view is made. */
    public static void install() {
        PhotoImageView.ImageLoadDelegate.Factory.instance = new PhotoImageView.ImageLoadDelegate.Factory() {
            @Override
            public PhotoImageView.ImageLoadDelegate create() {
                return new GlidePhotoLoader();
            }
        };
        PhotoImageView.ImageLoader.Factory.instance = new PhotoImageView.ImageLoader.Factory() {
            @Override
            public PhotoImageView.ImageLoader create() {
                return new GlidePhotoLoader();
            }
        };
    }

    // ---- the delegate ----

    @Override
    public int getDefaultImageType() {
        return ImageConstants.DEFAULT_IMAGE;
    }

    @Override
    public ImageLoadRequester getRequester() {
        return this;
    }

    /** The view handles its results itself. */
    @Override
    public boolean handle(String imageUrl, Object model) {
        return false;
    }

    // ---- the requester ----

    private static RequestBuilder<Drawable> load(Context context, Object model, int imageRes, RequestListener<Drawable> listener) {
        RequestOptions options = new RequestOptions();
        if (imageRes > 0) {
            options = options.placeholder(imageRes).error(imageRes);
        }
        return Glide.with(context).load(model).apply(options).listener(listener);
    }

    @Override
    public void loadBitmap(Context context, Bitmap bitmap, int type, Target<Drawable> target) {
        load(context, bitmap, type, null).into(target);
    }

    @Override
    public void clear(Context context, Target<Drawable> target) {
        Glide.with(context).clear(target);
    }

    @Override
    public void loadContactWithStyle(Context context, String url, int imageRes, int style, Target<Drawable> target, RequestListener<Drawable> listener) {
        loadContact(context, url, imageRes, false, target, listener);
    }

    @Override
    public void loadContact(Context context, String url, int imageRes, boolean isBigPhoto, Target<Drawable> target, RequestListener<Drawable> listener) {
        load(context, url, imageRes, listener).apply(RequestOptions.circleCropTransform()).into(target);
    }

    @Override
    public void loadFileMessage(Context context, FileMessageInfo fileInfo, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        String path = FileCacheManager2.getInstance().getImagePath(fileInfo);
        load(context, FileUtil.exists(path) ? path : fileInfo.url, imageRes, listener).into(target);
    }

    @Override
    public void loadOriginUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        load(context, url, imageRes, listener).override(Target.SIZE_ORIGINAL).into(target);
    }

    @Override
    public void loadUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        load(context, url, imageRes, listener).into(target);
    }

    @Override
    public void loadUrlByType(Context context, String url, int imageRes, int sizeType, Target<Drawable> target, RequestListener<Drawable> listener) {
        load(context, url, imageRes, listener).into(target);
    }

    @Override
    public void loadRequest(Context context, ImageRequest request, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener) {
        String path = FileCacheManager2.getInstance().getCachedPath(request);
        load(context, FileUtil.exists(path) ? path : request.url, imageRes, listener).into(target);
    }

    @Override
    public boolean isCached(String url) {
        return FileCacheManager2.getInstance().isCached(url);
    }

    // ---- the synchronous loader: cached files only; null sends the view to its default image ----

    private static BitmapDrawable cached(String url) {
        String path = FileCacheManager2.getInstance().getCachePath(url);
        Bitmap bitmap = FileUtil.exists(path) ? BitmapFactory.decodeFile(path) : null;
        return bitmap == null ? null : new BitmapDrawable(null, bitmap);
    }

    @Override
    public BitmapDrawable getPhotoDrawable(Object url, boolean animationEnable, boolean isYellowPageUrl, boolean isBigImageUrl, byte[] downloadKey, Callback callback) {
        return url == null ? null : cached(url.toString());
    }

    @Override
    public BitmapDrawable getFileDrawable(String url, long ulFileIndex, byte[] bytRemoteId, String fileId, String fileExt, Callback callback) {
        return cached(url);
    }

    @Override
    public BitmapDrawable getDrawable(String url, int picType, byte[] bytRemoteId, Callback callback) {
        return cached(url);
    }

    @Override
    public BitmapDrawable getThumbDrawable(String url, String fileId, Callback callback) {
        return cached(url);
    }

    @Override
    public String getUrlKey(String url) {
        return url;
    }

    @Override
    public String getImagePath(String url, boolean isWp) {
        return FileCacheManager2.getInstance().getCachePath(url);
    }

    @Override
    public String getImagePathByUrlNoTransform(String url) {
        return FileCacheManager2.getInstance().getCachePath(url);
    }

    @Override
    public Bitmap getDefaultBitmap(int imageResId) {
        Drawable drawable = imageResId > 0 ? com.tencent.wework.common.utils.WwUtil.getResourcesOrSystem().getDrawable(imageResId, null) : null;
        return DrawableConverter.toBitmap(drawable);
    }

    @Override
    public int getMaxSize() {
        return MAX_SIZE;
    }
}
