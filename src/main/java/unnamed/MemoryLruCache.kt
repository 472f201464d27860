/*
 * Size-bounded cache that evicts the least recently accessed entries. The LinkedHashMap keeps
 * access order, currentSize sums sizeOf over stored entries, and put and get are synchronized.
 */
package unnamed

class MemoryLruCache<K : Any, V : Any>(
    private val maxSize: Long,
    private val sizeOf: (key: K, value: V) -> Long,
) {
    /**
     * With accessOrder set to true, every get moves its entry to the end, so first() is always the
     * eldest entry.
     */
    private val cache = LinkedHashMap<K, V>(0, 0.75f, true)
    private var currentSize: Long = 0L
    private val debugEnabled: Boolean = FeatureFlags2.isDebugEnabled()

    @Synchronized
    fun put(key: K, value: V): Boolean {
        val size = sizeOf(key, value)
        // A single value larger than maxSize is refused with false, and any existing entry for the
        // key stays.
        if (size > maxSize) {
            return false
        }

        cache[key]?.let {
            currentSize -= sizeOf(key, it)
        }
        currentSize += size
        cache.put(key, value).also {
            trimToFit()
        }
        return true
    }

    fun trimToFit() {
        if (debugEnabled) {
            Logger2.info(
                "MemoryLruCache",
                "check trimToFit,len:" + cache.size + " currentSize:" + (currentSize.toFloat() / 1024 / 1024).toString() + "M,maxSize:" + (maxSize.toFloat() / 1024 / 1024).toString() + "M"
            )
        }
        // Example: with maxSize 10 and entries of 4 and 4, putting 5 makes 13, and evicting the
        // eldest 4 brings it to 9. sizeOf must return the same size it gave on insert.
        while (currentSize > maxSize) {
            val eldest = cache.entries.first()
            cache.remove(eldest.key)
            currentSize -= sizeOf(eldest.key, eldest.value)
            Logger2.info(
                "MemoryLruCache",
                "do trimToFit,len:" + cache.size + " currentSize:" + (currentSize.toFloat() / 1024 / 1024).toString() + "M"
            )
        }
    }
    @Synchronized
    fun get(key: K): V? {
        return cache[key]
    }

}
