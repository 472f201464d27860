package unnamed

import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolver

/**
 * A LaTeX formula of a markdown message as a drawable that the formula loader fills
 * (DrawableCache keeps one per formula, width, layout and size); block formulas stand on their own line.
 */
class LatexAsyncDrawable(
    latex: String,
    latexLoader: AsyncDrawableLoader,
    sizeResolver: ImageSizeResolver,
    imageSize: ImageSize?,
    val isBlock: Boolean
) : AsyncDrawable(latex, latexLoader, sizeResolver, imageSize, null) {

    /** Drops the drawn formula, so that the next attach loads it again. */
    fun reset() {
        clearResult()
    }
}
