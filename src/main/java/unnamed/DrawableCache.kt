/*
 * Keeps two process-wide maps so that markdown images and LaTeX formulas resolve to the same
 * drawable each time they are requested with the same key. Images are keyed by destination, the
 * class of the parent node and the requested size. Formulas are keyed by their text, container
 * width, block flag and size. The obtain methods only forward to the getOrCreate methods, and
 * clearCaches empties both maps.
 */
package unnamed

import io.noties.markwon.MarkwonConfiguration as ImageConfiguration
import io.noties.markwon.image.AsyncDrawableLoader as LatexLoader
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolver
import org.commonmark.node.Node as ParentNode
import unnamed.Logger2 as MLog

object DrawableCache {

    /**
     * 图片缓存
     */
    val mDrawableCache: HashMap<String, AsyncDrawable> = HashMap<String, AsyncDrawable>()

    /**
     * LaTex 公式缓存
     */
    val mJLatexDrawableCache: HashMap<String, LatexAsyncDrawable> =
        HashMap<String, LatexAsyncDrawable>()


    @JvmStatic
    fun obtainDrawable(
        destination: String,
        ImageConfiguration: ImageConfiguration,
        imageSize: ImageSize?,
        parent: ParentNode?
    ): AsyncDrawable? {
        // Always returns a drawable despite the nullable type, because getOrCreateDrawable never
        // returns null.
        return getOrCreateDrawable(destination, ImageConfiguration, imageSize, parent)
    }

    @JvmStatic
    fun obtainLatexDrawable(
        latex: String,
        latexLoader: LatexLoader,
        sizeResolver: ImageSizeResolver,
        imageSize: ImageSize?,
        IsBlock: Boolean,
        containerWidth: Int
    ): LatexAsyncDrawable? {
        return getOrCreateLatexDrawable(
            latex,
            latexLoader,
            sizeResolver,
            imageSize,
            IsBlock,
            containerWidth
        )
    }

    @JvmStatic
    fun clearCaches() {
        // Before image entries are dropped, each drawable's size resolver collection is cleared;
        // formula entries are just dropped.
        for (asyncDrawable in mDrawableCache.values) {
            val resolvers = asyncDrawable.imageSizeResolvers()
            resolvers?.clear()
        }
        mDrawableCache.clear()
        mJLatexDrawableCache.clear()
    }

    /**
     * The requested imageSize is part of the key. On a hit, the cached drawable keeps its original
     * parent; only its size resolver is replaced.
     */
    @JvmStatic
    fun getOrCreateDrawable(
        destination: String,
        ImageConfiguration: ImageConfiguration,
        imageSize: ImageSize?,
        parent: ParentNode?
    ): AsyncDrawable {
        var drawable: AsyncDrawable?
        val cacheKey = buildCacheKey(destination, parent) + (imageSize?.let { "_$it" } ?: "")

        // Key example: destination a.png with no parent and no size gives a.png. A parent adds an
        // underscore and that node's class simple name, and a size adds an underscore and the
        // size's toString.
        drawable = mDrawableCache[cacheKey]
        if (drawable == null) {
            MLog.debug("DrawableCacheHelper","[markdown image]", "AsyncDrawable new cache", cacheKey, destination)
            // The configuration's loader is read only here, when the entry is created.
            drawable = AsyncDrawable(
                destination,
                ImageConfiguration.asyncDrawableLoader(),
                ImageConfiguration.imageSizeResolver(),
                imageSize,
                parent
            )
            mDrawableCache[cacheKey] = drawable
        } else {
            MLog.debug("DrawableCacheHelper","[markdown image]", "AsyncDrawable hit cache", cacheKey, destination, drawable.debugInfo())
            // update Image Configuration
            drawable.updateImageSizeResolver(ImageConfiguration.imageSizeResolver())
        }

        return drawable
    }

    @JvmStatic
    fun getOrCreateLatexDrawable(
        latex: String,
        latexLoader: LatexLoader,
        sizeResolver: ImageSizeResolver,
        imageSize: ImageSize?,
        isBlock: Boolean,
        containerWidth: Int
    ): LatexAsyncDrawable {
        // The text, width, block flag and size form the key. On a hit, the loader from the
        // first call is kept.
        val cacheKey = buildLatexCacheKey(latex, containerWidth) +
            (if (isBlock) "_block" else "") + (imageSize?.let { "_$it" } ?: "")

        // For latex x^2, width 720, block mode and no size, the key is x^2_720_block.
        var drawable = mJLatexDrawableCache[cacheKey]
        if (drawable == null) {
            // The sizeResolver is also used only when the entry is created; a hit ignores that
            // argument.
            drawable =
                LatexAsyncDrawable(latex, latexLoader, sizeResolver, imageSize, isBlock)
            mJLatexDrawableCache[cacheKey] = drawable
        } else {
            MLog.debug(
                "DrawableCacheHelper",
                "[markdown image]", "JLatextAsyncDrawable hit cache", cacheKey, latex, drawable.debugInfo()
            )
        }

        // 每次获取都重置状态
        drawable.reset()

        // Because reset also runs on hits, a cached formula comes back in its reset state rather
        // than the state of its last use.
        return drawable
    }

    /**
     * Nodes of the same class produce the same key, so two parents of one node type with the same
     * destination share one drawable.
     */
    @JvmStatic
    private fun buildCacheKey(destination: String, parent: ParentNode?): String {
        val cacheKeyBuilder = StringBuilder(destination)

        if (parent != null) {
            cacheKeyBuilder.append("_")
            cacheKeyBuilder.append(parent.javaClass.simpleName)
        }

        return cacheKeyBuilder.toString()
    }

    /**
     * The width is part of the key, so a formula laid out at another container width gets its own
     * entry.
     */
    @JvmStatic
    private fun buildLatexCacheKey(destination: String, containerWidth: Int): String {
        return StringBuilder(destination)
            .append("_")
            .append(containerWidth)
            .toString()
    }
}
