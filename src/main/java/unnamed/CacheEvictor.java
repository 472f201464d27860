package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

/**
 * Decides which spans of a media cache go: it hears each span added, removed or touched (as the cache's listener)
 * and, before a write, makes room for it.
 */
public interface CacheEvictor extends Cache.Listener {
    /** A write of length bytes at position of key's data is about to start. */
    void onCacheChanged(Cache cache, String key, long position, long length);

    void release();
}
