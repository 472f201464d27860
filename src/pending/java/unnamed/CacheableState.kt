/*
 * Value holders that also report whether their value may be cached.
 */
package unnamed

import androidx.compose.ui.text.font.AsyncFontListLoader

interface CacheableState : ValueProvider<Any> {
    fun isCacheable(): Boolean

    /**
     * Cacheable unless constructed with false.
     */
    class CacheableValue(
        override val value: Any,
        private val cacheable: Boolean = true
    ) : CacheableState {
        override fun isCacheable(): Boolean = cacheable
    }

    /**
     * Reads the loader's value on each access and takes cacheability from loader.d().
     */
    class FontLoaderState(
        private val loader: AsyncFontListLoader
    ) : CacheableState, ValueProvider<Any> {
        override val value: Any
            get() = loader.value

        override fun isCacheable(): Boolean = loader.d()
    }
}
