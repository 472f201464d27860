@file:JvmName("ListViewDataExt")

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.style.ListViewData

/** Sets the page's list view up with the block, once the view is there. */
fun ListViewData.configure(block: RecyclerView.() -> Unit) = addConfig(block)

fun ListViewData.config(block: RecyclerView.() -> Unit) = addConfig(block)

/** Changes the list view's set-up: the block's configure calls run on the view at once when it is there. */
fun ListViewData.updateList(block: ListViewData.() -> Unit) = block()

fun ListViewData.update(block: ListViewData.() -> Unit) = block()

/** The row has a divider under it. */
fun BaseCellData.withDivider() {
    cellParams.divider = true
}

/** The common row style: a divider under the row. */
fun BaseCellData.applyDefaultCellStyle() = withDivider()
