package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/** Writes one piece of source data into Glide's disk cache with the encoder Glide keeps for its type. */
public class DataCacheEntry<T> implements DiskCache.Writer {
    public final Encoder<T> encoder;
    public final T data;
    public final Options options;

    public DataCacheEntry(Encoder<T> encoder, T data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(File file) {
        return encoder.encode(data, file, options);
    }
}
