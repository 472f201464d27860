package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.LmAdapter

/** Scrolls a list to the first cell the callback names as the target, then has the callback mark it once it is bound. */
class HighlightScroller(
    private val adapter: LmAdapter,
    private val listView: RecyclerView,
    private val callback: Callback
) {
    abstract class Callback {
        open fun onComplete() {}

        open fun onBindCell(cell: ListCell<out Any>) {}

        abstract fun isTargetCell(cell: ListCell<out Any>): Boolean

        open fun onEndScroll(index: Int) {}
    }

    fun scrollToTarget() {
        @Suppress("UNCHECKED_CAST")
        val cells = adapter.cells as List<ListCell<out Any>>
        val index = cells.indexOfFirst { callback.isTargetCell(it) }
        if (index < 0) return
        listView.scrollToPosition(index)
        callback.onEndScroll(index)
        listView.post {
            callback.onBindCell(cells[index])
            callback.onComplete()
        }
    }
}
