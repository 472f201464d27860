/*
 * The layout of a data-list row's view (size, padding, margin, background: ItemData), and the icon
 * an empty row shows.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import com.tencent.wework.common.list.datalist.data.ItemData

open class CellLayoutParams<V : View>(
    width: Int? = null,
    height: Int? = null,
    padding: Rect? = null,
    margin: Rect? = null,
    bgColor: Int? = null,
    val icon: Drawable? = null,
) : ItemData<V>(width, height, padding, margin, bgColor)

/** The layout of an empty row that shows the icon. */
fun CellLayoutParams(icon: Drawable?): CellLayoutParams<View> = CellLayoutParams<View>(icon = icon)
