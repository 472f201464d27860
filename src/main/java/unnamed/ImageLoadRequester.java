package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads PhotoImageView's pictures into its target: by url, contact, file message or file id
 * request, each with the resource shown while loading and on failure.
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
}
