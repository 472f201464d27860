package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.PhotoImageView;

/**
 * The loaders PhotoImageView's factories hand out (they throw until one is installed): pictures
 * come through Glide, by url or from the file cache, with the given resource while loading and
 * on failure; contacts are cropped round.
 */
public class GlidePhotoLoader implements PhotoImageView.ImageLoadDelegate, PhotoImageView.ImageLoader {
    private static final int MAX_SIZE = 2048;
    /** The app's Glide loader, which the views' loads go through. */
    private static final GlideImageLoader REQUESTER = new GlideImageLoader();

    static {
        REQUESTER.init();
    }

    /** The app's one Glide loader, for loads made outside a view's delegate. */
    public static GlideImageLoader sharedRequester() {
        return REQUESTER;
    }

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
        return REQUESTER;
    }

    /** The view handles its results itself. */
    @Override
    public boolean handle(String imageUrl, Object model) {
        return false;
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
