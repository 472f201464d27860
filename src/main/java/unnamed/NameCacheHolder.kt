package unnamed

import android.util.LruCache

/** The names built for people in meeting lists, by a key the caller makes, so each is built once. */
object NameCacheHolder {
    private const val MAX_NAMES = 500

    private val names = LruCache<String, CharSequence>(MAX_NAMES)

    @JvmStatic
    fun cache(): LruCache<String, CharSequence> = names
}
