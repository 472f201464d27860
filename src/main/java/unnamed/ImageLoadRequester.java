package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.views.PhotoImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Loads PhotoImageView's pictures into its target: by url, contact, file message or file id
 * request, each with the resource shown while loading and on failure; and the app's other picture
 * and file loads by url, avatar, file id or file message, with the disk cache of what they fetched.
 */
public interface ImageLoadRequester {
    void loadBitmap(Context context, Bitmap bitmap, int type, Target<Drawable> target);

    void clear(Context context, Target<Drawable> target);

    void loadContactWithStyle(Context context, String url, int imageRes, int style, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadContact(Context context, String url, int imageRes, boolean isBigPhoto, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadFileMessage(Context context, FileMessageInfo fileInfo, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadOriginUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadUrl(Context context, String url, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadUrlByType(Context context, String url, int imageRes, int sizeType, Target<Drawable> target, RequestListener<Drawable> listener);

    void loadRequest(Context context, ImageRequest request, int imageRes, Target<Drawable> target, RequestListener<Drawable> listener);

    boolean isCached(String url);

    void init();

    boolean checkImageMatch(String url, Object glideUrl);

    void loadAvatarIntoView(Context context, String url, int defDrawable, boolean shouldAddSignature, ImageView intoImageView, RequestListener<Drawable> requestListener);

    void loadAvatarBitmap(Context context, String cropUrl, int defDrawable, boolean useOriginAvatarSignature, RequestListener<Bitmap> requestListener);

    void loadFileIdIntoView(Context context, ImageRequest imageRequest, int defaultDrawable, ImageView intoImageView, RequestListener<Drawable> requestListener);

    void loadBitmapWithoutSize(Context context, String str, RequestListener<Bitmap> requestListener);

    <Y extends Target<Drawable>> void loadAvatarIntoTarget(Context context, String url, int defDrawable, int width, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadSizedIntoTarget(Context context, String url, int defDrawable, int width, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadDrawableUrlTarget(Context context, String url, int defDrawable, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadDrawableIntoTarget(Context context, String url, int defDrawable, boolean useOriginAvatarSignature, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadDrawableTarget(Context context, String url, int defDrawable, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadDrawableByFileIdTarget(Context context, ImageRequest imageRequest, int defaultDrawable, Y t, RequestListener<Drawable> requestListener);

    <Y extends Target<Drawable>> void loadWechatIntoTarget(Context context, FileMessageInfo fileInfo, int defaultDrawable, Y t, RequestListener<Drawable> requestListener);

    void loadWechatIntoView(Context context, FileMessageInfo fileInfo, int defaultDrawable, ImageView intoImageView, RequestListener<Drawable> requestListener);

    void loadUriWithPlaceholder(View view, Uri uri, Drawable placeholder, PhotoImageView photoImageView);

    void loadUriIntoView(Context context, String path, ImageView imageView);

    void submitWechatBitmap(Context context, FileMessageInfo fileInfo, int defaultDrawable, RequestListener<Bitmap> requestListener);

    void loadBitmapNoCache(Context context, String url, RequestListener<Bitmap> listener);

    void submitSizedDrawable(Context context, String url, int placeholderRes, int sizeLevel, RequestListener<Drawable> listener);

    void loadDrawableIntoView(Context context, String url, int defaultDrawable, int level, ImageView target, RequestListener<Drawable> listener);

    void loadImage(Context context, String url, ImageView imageView);

    boolean isLoaded(String url);

    void preloadFileId(Context context, ImageRequest request, RequestListener<Drawable> requestListener);

    void downLoadAvatarUrlAndUploadAvatar(String avatarUrl);

    RequestBuilder<Bitmap> loadBitmapDefault(Context context, ImageRequest request, int placeholderRes);

    RequestBuilder<Bitmap> loadBitmapRequest(Context context, String url, int placeholderRes);

    RequestBuilder<File> loadFileDefault(Context context, ImageRequest request);

    RequestBuilder<File> loadFileBySize(Context context, String url, int size);

    RequestBuilder<File> loadFileRequest(Context context, ImageRequest request, RequestListener<File> listener);

    RequestBuilder<File> loadFileWithHeadersRequest(Context context, String url, HashMap<String, String> headers, int size);

    RequestBuilder<File> loadFileByUrlRequest(Context context, String url, boolean useOriginAvatarSignature);

    RequestBuilder<File> loadWechatFile(Context context, FileMessageInfo fileInfo, RequestListener<File> requestListener);

    <Y extends Target<Drawable>> void loadBitmapIntoTarget(Context context, Bitmap intoImageBitmap, int defaultDrawable, Y t);

    String getCachedPathById(ImageRequest request);

    String getWechatCachedPath(FileMessageInfo fileInfo);

    String getCachedFilePathById(String path);

    List<String> findCachePathsByUrl(String url, boolean useSignedCachePath);

    boolean isCachedAt(String cacheKey, int pathType);

    String getCacheKeyPath(String path);

    String getCacheDirPath(String path, int pathType);

    File getCacheFile(String path, int pathType);

    void clearCache(String path, int pathType);

    <Y extends Target<Drawable>> void clearTarget(Context context, Y target);

    boolean deleteAllCaches(String srcFilePath);

    boolean deleteFile(String filePath);

    void preloadUrl(Context context, String url, RequestListener<Drawable> requestListener);

    String saveAllImages(String oldImagePath, String newImagePath, String bigImagePath, String middleImagePath);
}
