package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * The app's request manager over Glide's (whose lifecycle it keeps): starts loads as
 * ImageRequestBuilders, decoded as Glide's own asBitmap/asFile/downloadOnly/asDrawable are.
 */
public class ImageRequestManager {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;

    public ImageRequestManager(Glide glide, RequestManager requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    public <R> ImageRequestBuilder<R> as(Class<R> resourceClass) {
        return new ImageRequestBuilder<>(glide, requestManager, resourceClass, context);
    }

    public ImageRequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class));
    }

    public ImageRequestBuilder<File> asFile() {
        return as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    public ImageRequestBuilder<File> downloadOnly() {
        return as(File.class).apply(ImageRequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    public ImageRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public ImageRequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    public ImageRequestBuilder<Drawable> load(String model) {
        return asDrawable().load(model);
    }

    public void clear(Target<?> target) {
        requestManager.clear(target);
    }
}
