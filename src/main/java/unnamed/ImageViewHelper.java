package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

/** Shows a picture from its address in an image view, with a placeholder while it loads and when it fails. */
public final class ImageViewHelper {
    private ImageViewHelper() {
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder, null);
    }

    /** The listener, when given, hears whether the picture came. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(view);
    }
}
