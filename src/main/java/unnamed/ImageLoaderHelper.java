package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/** Fetches an image into Glide's cache as a file; the listener hears how it went. */
public final class ImageLoaderHelper {
    private ImageLoaderHelper() {
    }

    public static void loadFile(Context context, String url, RequestListener<File> listener) {
        Glide.with(context).downloadOnly().load(url).listener(listener).submit();
    }
}
