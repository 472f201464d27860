package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/** Fetches a CustomUrl's image over HTTP, cached under its address. */
public class CustomUrlLoader implements ModelLoader<CustomUrl, InputStream> {
    private static final int TIMEOUT_MS = 2500;

    @Override
    public LoadData<InputStream> buildLoadData(CustomUrl model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model.url), new HttpUrlFetcher(new GlideUrl(model.url), TIMEOUT_MS));
    }

    @Override
    public boolean handles(CustomUrl model) {
        return model.url != null && !model.url.isEmpty();
    }

    public static class Factory implements ModelLoaderFactory<CustomUrl, InputStream> {
        @Override
        public ModelLoader<CustomUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
