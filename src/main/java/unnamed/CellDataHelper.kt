package unnamed

import android.graphics.Rect
import android.view.View
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.data.enableClickEffect

/** Set-up of a data-list row's cell data. */
object CellDataHelper {
    /** No divider under the row. */
    @JvmStatic
    fun hideDivider(data: BaseCellData) {
        data.cellParams.divider = false
    }

    /** A tap on the row runs the listener, with the touch feedback. */
    @JvmStatic
    fun setOnClick(data: BaseCellData, listener: View.OnClickListener?) {
        data.onClickListener = listener
        data.enableClickEffect()
    }

    @JvmStatic
    fun setBgColor(data: BaseCellData, color: Int) {
        data.cellParams.setBgColor(color)
    }

    @JvmStatic
    fun setBackgroundColor(data: BaseCellData, color: Int) = setBgColor(data, color)

    /** Sets the rect's sides (px). */
    @JvmStatic
    fun setMargins(rect: Rect, left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left, top, right, bottom)
    }
}
