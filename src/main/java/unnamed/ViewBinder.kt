package unnamed

import android.view.View
import com.tencent.wework.common.list.datalist.data.ItemData

/** Adds set-up of a row's view to the view's data. */
object ViewBinder {
    /** The block runs on the view each time the data is put on it; gives the data back. */
    fun <V : View, T : ItemData<V>> bind(data: T, block: V.() -> Unit): T {
        data.addBinder(block)
        return data
    }
}
