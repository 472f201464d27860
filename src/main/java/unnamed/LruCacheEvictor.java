/*
 * Least-recently-used eviction for a cache bounded by maxBytes. It keeps spans sorted by last
 * touch time and tracks their total length. Whenever that total plus any needed space exceeds the
 * limit, it removes the oldest spans through the cache.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import java.util.Comparator;
import java.util.TreeSet;

public final class LruCacheEvictor implements CacheEvictor, Comparator<CacheSpan> {
  public final long maxBytes;
  public final TreeSet<CacheSpan> spans;
  public long currentBytes;

  public LruCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
    spans = new TreeSet<>(this);
  }

  @Override
  public void onCacheChanged(Cache cache, String key, long spanWeDownload, long firstSpan) {
    evictUntil(cache, firstSpan);
  }

  @Override
  public void onSpanAdded(Cache cache, CacheSpan span) {
    spans.add(span);
    currentBytes += span.length;
    evictUntil(cache, 0);
  }

  @Override
  public void onSpanRemoved(Cache cache, CacheSpan span) {
    spans.remove(span);
    currentBytes -= span.length;
  }

  @Override
  public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    onSpanRemoved(cache, oldSpan);
    onSpanAdded(cache, newSpan);
  }

  // Comparator

  @Override
  public int compare(CacheSpan lhs, CacheSpan rhs) {
    // Ties on touch time fall back to the span's own ordering, so distinct spans with equal
    // timestamps both stay in the set.
    return lhs.lastTouchTimestamp - rhs.lastTouchTimestamp == 0
        ? lhs.compareTo(rhs)
        : (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1);
  }

  public final void evictUntil(Cache cache, long requiredSpace) {
    // Only onSpanRemoved shrinks spans and currentBytes, so the loop advances as the cache reports
    // each removal. With maxBytes 100, currentBytes 80 and requiredSpace 30, the oldest spans are
    // evicted until at most 70 bytes remain.
    while (currentBytes + requiredSpace > maxBytes && !spans.isEmpty()) {
      try {
        cache.removeSpan(spans.first());
      } catch (Exception e) {
        // Stop evicting after a failed removal.
        break;
      }
    }
  }

  @Override
  public void release() {
    // Do nothing.
  }
}
