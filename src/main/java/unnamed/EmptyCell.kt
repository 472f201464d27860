package unnamed

import android.view.ViewGroup
import com.tencent.wework.common.views.EmptyView

/**
 * The row a cell list shows while it has nothing: an empty view whose image and text the screen
 * sets through [update] (or [updateEmptyView], [configure]); the settings apply to the view shown
 * now and to the one bound later.
 */
class EmptyCell : ListCell<Any>(Any()) {
    private var setup: (EmptyView) -> Unit = {}
    private var shown: EmptyView? = null

    fun update(block: EmptyView.() -> Unit) {
        setup = block
        shown?.let(block)
    }

    fun updateEmptyView(block: EmptyView.() -> Unit) = update(block)

    fun configure(block: (EmptyView) -> Unit) = update(block)

    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
        val view = EmptyView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CellViewHolder(view)
    }

    override fun bindView(viewHolder: CellViewHolder) {
        val view = viewHolder.itemView as EmptyView
        shown = view
        setup(view)
    }
}
