/*
 * An icon of a data-list row: a drawable resource (icon) or a drawable, tinted when a tint is
 * given, scaled to the given size when autoSize is set. PhotoParams is the same data under the
 * name the photo rows give it.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageParams(
    icon: Int = 0,
    drawable: Drawable? = null,
    var iconTint: Int? = null,
    var autoSize: Boolean = false,
    width: Int? = null,
    height: Int? = null,
    padding: Rect? = null,
    margin: Rect? = null,
) : PhotoItemData(icon, drawable, null, width, height, padding, margin) {

    override fun bindView(target: ImageView) {
        super.bindView(target)
        iconTint?.let { target.setColorFilter(it) }
        if (autoSize) {
            target.adjustViewBounds = true
            target.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}

typealias PhotoParams = ImageParams
