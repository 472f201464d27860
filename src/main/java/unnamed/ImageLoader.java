package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads images by url through Glide (one instance).
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the url's image as a bitmap; the listener hears whether it loaded. */
    public void loadBitmap(Context context, String url, RequestListener<Bitmap> listener) {
        Glide.with(context).asBitmap().load(url).listener(listener).submit();
    }
}
