/*
 * Wraps one float-menu entry as a list item, choosing and filling a cell view according to the
 * entry's view type. createViewHolder builds the cell from the menu view's context and gives it a
 * freshly generated id, which is also registered with the holder. bindViewHolder then pushes the
 * entry's data into that cell and sets its divider flags. The divider logic assumes a grid six
 * columns wide, which matches the column cap in CommonFloatMenuView.setData. The full items list
 * is kept so the number of rows can be worked out from its size.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.math.ceil
import unnamed.ListItem
import unnamed.ListItemCallback
import unnamed.ItemViewHolder

class CommonFloatMenuAdapterItem<T : CommonFloatMenuView.Companion.MenuItemData>(
    private val item: T,
    private val menuView: CommonFloatMenuView<*>,
    private val items: List<*>
) : ListItem<T>(item) {
    /**
     * The entry's own view type decides which cell view createViewHolder builds for it.
     */
    override fun getViewType(): Int {
        return item.getViewType()
    }

    /**
     * Only curItem is read; oldItem and newItem are ignored.
     */
    override fun bindViewHolder(holder: ItemViewHolder?, oldItem: ListItem<*>?, curItem: ListItem<*>?, newItem: ListItem<*>?) {
        val curHolder = holder
        val menuItem = curItem?.getData() as? CommonFloatMenuView.Companion.MenuItemData
        menuItem?.let {
            // Holder view types are compared with ViewType ordinals, so TEXT (ordinal 0) and any
            // unknown type fall through to the last branch. For CUSTOM the data reaches the view
            // through its onItemClick callback.
            if (curHolder?.itemViewType == CommonFloatMenuView.Companion.ViewType.IMAGE.ordinal) {
                (curHolder?.itemView as? CommonFloatMenuImageItemView)?.setData(it)
            } else if (curHolder?.itemViewType == CommonFloatMenuView.Companion.ViewType.SIMPLE_TEXT.ordinal) {
                (curHolder?.itemView as? CommonFloatMenuTextItemView)?.setData(it)
            } else if (curHolder?.itemViewType == CommonFloatMenuView.Companion.ViewType.CUSTOM.ordinal) {
                (curHolder?.itemView as? ListItemCallback)?.onItemClick(it)
            } else {
                val textView = curHolder?.itemView as? CommonFloatMenuTextItemView
                textView?.setData(it)
                // Cell flags for a six-column grid: top for the first row, bottom for the last
                // row, left for column 0 and right for column 5. For example, position 6 gets only
                // a left divider.
                if (menuItem.divider) {
                    val isShowTopDivider = curHolder?.adapterPosition?.let {
                        it < 6
                    } ?: false
                    // This is ceiling division: 14 items give (14 + 5) / 6 = 3 rows, so only
                    // positions 12 and 13 fall in the last row.
                    val totalLine = (items.size + 6 - 1) / 6
                    val isShowBottomDivider = curHolder?.adapterPosition?.let {
                        ((it / 6) == totalLine - 1)
                    } ?: false

                    val isShowLeftDivider = curHolder?.adapterPosition?.let {
                        it % 6 == 0
                    } ?: false

                    val isShowRightDivider = curHolder?.adapterPosition?.let {
                        (it + 1) % 6 == 0
                    } ?: false

                    textView?.setViewData(isShowTopDivider, isShowBottomDivider, isShowLeftDivider, isShowRightDivider)
                }
            }
        }

        // Falls back to row 0 when there is no holder or adapter position.
        var currentLine = curHolder?.adapterPosition?.let {
            it / 6
        } ?: 0

        // Every row except the last supports a bottom divider. With 14 items, ceil(14 / 6) - 1 =
        // 2, so rows 0 and 1 get one and row 2 does not. An empty list gives an empty range, so no
        // row gets one.
        val isShowBottomDivider = currentLine in 0 until ceil(items.size.toDouble() / 6).toInt() - 1
        val view = curHolder?.itemView
        (view as? CommonFloatMenuBaseItemView)?.setSupportBottomDivider(isShowBottomDivider)

    }

    override fun createViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val itemView = when (viewType) {
            CommonFloatMenuView.Companion.ViewType.IMAGE.ordinal -> {
                CommonFloatMenuImageItemView(menuView.context)
            }
            CommonFloatMenuView.Companion.ViewType.SIMPLE_TEXT.ordinal -> {
                CommonFloatMenuTextView(menuView.context)
            }
            // Built by reflection from the menu's customViewClass through its single-Context
            // constructor. The result is null when no class is set or the instance is not a View.
            CommonFloatMenuView.Companion.ViewType.CUSTOM.ordinal -> {
                (menuView.customViewClass?.getDeclaredConstructor(Context::class.java)?.newInstance(menuView.context) as? View)
            }
            else -> {
                CommonFloatMenuTextItemView(menuView.context)
            }
        }
        return ItemViewHolder(itemView, viewType).apply {
            val viewId = View.generateViewId()
            this.itemView.setId(viewId)
            registerViewId(viewId)
        }
    }

}
