package unnamed

import android.graphics.drawable.Drawable

/** Image helpers of the data-list rows. */
object ImageUtil {
    /** A copy of the drawable tinted with the colour; null stays null. */
    @JvmStatic
    fun tint(drawable: Drawable?, color: Int): Drawable? =
        drawable?.let { com.tencent.wework.common.utils.ImageUtil.tint(it, color) }
}
