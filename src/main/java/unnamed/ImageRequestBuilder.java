package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request builder kept in the app's type through a chain of calls (what Glide's
 * annotation processor would generate): each call is Glide's own.
 */
public class ImageRequestBuilder<T> extends RequestBuilder<T> {
    static final RequestOptions DOWNLOAD_ONLY_OPTIONS = RequestBuilder.DOWNLOAD_ONLY_OPTIONS;

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<T> load(Object model) {
        return (ImageRequestBuilder<T>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<T> load(String model) {
        return (ImageRequestBuilder<T>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<T> listener(RequestListener<T> listener) {
        return (ImageRequestBuilder<T>) super.listener(listener);
    }

    @Override
    public ImageRequestBuilder<T> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<T>) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<T> skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder<T>) super.skipMemoryCache(skip);
    }

    @Override
    public ImageRequestBuilder<T> signature(Key signature) {
        return (ImageRequestBuilder<T>) super.signature(signature);
    }
}
