/*
 * Glide URL model whose equality and hash depend only on the cache key, so two instances with the
 * same key but different headers match. The hash is computed once and kept in cachedHash.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class CachedGlideUrl extends GlideUrl {
    public int cachedHash;

    public CachedGlideUrl(String url, Headers headers) {
        super(url, headers);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CachedGlideUrl)) {
            return false;
        }

        GlideUrl url = (GlideUrl) o;
        return getCacheKey().equals(url.getCacheKey());
    }

    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed, so a key whose hash times 31 is zero is recomputed
        // on every call.
        if (cachedHash == 0) {
            cachedHash = getCacheKey().hashCode() * 31;
        }

        return cachedHash;
    }
}
