package unnamed

import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.ImageSizeResolverDef
import org.commonmark.node.Node

/**
 * A markdown image that the chat's drawable cache keeps across renders (DrawableCache): Markwon's
 * AsyncDrawable, with the node it stands under and a size resolver that a later render may
 * replace, as the cached drawable outlives the configuration it was made with.
 */
open class AsyncDrawable private constructor(
    destination: String,
    loader: AsyncDrawableLoader,
    private val resolvers: SizeResolvers,
    imageSize: ImageSize?,
    val parent: Node?
) : io.noties.markwon.image.AsyncDrawable(destination, loader, resolvers, imageSize) {

    constructor(
        destination: String,
        loader: AsyncDrawableLoader,
        imageSizeResolver: ImageSizeResolver,
        imageSize: ImageSize?,
        parent: Node?
    ) : this(destination, loader, SizeResolvers(imageSizeResolver), imageSize, parent)

    /** The size resolvers the drawable asks, the latest last. */
    fun imageSizeResolvers(): MutableList<ImageSizeResolver> = resolvers.list

    /** The size resolver of the render that now shows the drawable. */
    fun updateImageSizeResolver(imageSizeResolver: ImageSizeResolver) {
        resolvers.list.remove(imageSizeResolver)
        resolvers.list.add(imageSizeResolver)
    }

    fun debugInfo(): String = toString()

    /** Sizes with the latest resolver, or Markwon's default once they are dropped. */
    private class SizeResolvers(first: ImageSizeResolver) : ImageSizeResolver() {
        val list: MutableList<ImageSizeResolver> = mutableListOf(first)

        override fun resolveImageSize(drawable: io.noties.markwon.image.AsyncDrawable): android.graphics.Rect =
            (list.lastOrNull() ?: ImageSizeResolverDef()).resolveImageSize(drawable)
    }
}
