/* The icon of a chat file by its type number: a plain coloured tile per type, the same colour for the same type. */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object FileIconHelper {
    private val colors = intArrayOf(0xFF8A8A8A.toInt(), 0xFF2B7BF0.toInt(), 0xFF1BB659.toInt(), 0xFFFF8800.toInt(), 0xFFE54545.toInt(), 0xFF8E5CF0.toInt())

    @JvmStatic
    fun getFileIconDrawable(context: Context, fileIconType: Int): Drawable = GradientDrawable().apply {
        cornerRadius = 4 * context.resources.displayMetrics.density
        setColor(this@FileIconHelper.colors[Math.floorMod(fileIconType, this@FileIconHelper.colors.size)])
    }
}
