/* A list divider drawn as a thin grey line. */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration

class ShapeItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        val px = maxOf(1, (0.5f * context.resources.displayMetrics.density).toInt())
        setDrawable(GradientDrawable().apply {
            setColor(0x1F000000)
            setSize(px, px)
        })
    }
}
