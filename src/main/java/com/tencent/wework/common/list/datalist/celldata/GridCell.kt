/*
 * The row of a GridCellData: its members in a grid, as its strategy shares the row's width out; each member
 * shows its avatar over its title in its own background, with the space its decoration adds round it. A horizontal
 * grid scrolls sideways.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.decoration.GridStrategy
import unnamed.ItemViewHolder

class GridCell(data: GridCellData) : BaseDataCell<GridCellData>(data) {

    override fun createContentView(parent: ViewGroup): View = HorizontalScrollView(parent.context).apply {
        addView(GridLayout(context))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val grid = (contentView(viewHolder) as ViewGroup).getChildAt(0) as GridLayout
        val gridData = data.gridData
        val strategy = gridData.gridStrategy
        val padding = strategy.padding
        grid.removeAllViews()
        grid.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        grid.background = GradientDrawable().apply {
            setColor(strategy.dividerColor ?: gridData.backgroundColor)
            if (strategy is GridStrategy.Evenly && strategy.border) setStroke(1, Color.LTGRAY)
        }
        val layout = strategy.layout(grid.resources.displayMetrics.widthPixels - padding.left - padding.right, gridData.spanCount)
        if (gridData.orientation == 0) {
            grid.orientation = GridLayout.VERTICAL
            grid.columnCount = GridLayout.UNDEFINED
            grid.rowCount = layout.spanCount
        } else {
            grid.orientation = GridLayout.HORIZONTAL
            grid.rowCount = GridLayout.UNDEFINED
            grid.columnCount = layout.spanCount
        }
        gridData.gridDatas.forEachIndexed { index, member ->
            val params = GridLayout.LayoutParams()
            params.width = layout.itemWidth ?: member.cellParams.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = layout.itemHeight ?: member.cellParams.height.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val first = if (gridData.orientation == 0) index < layout.spanCount else index % layout.spanCount == 0
            val top = if (gridData.orientation == 0) index % layout.spanCount == 0 else index < layout.spanCount
            val m = member.cellParams.margin
            params.setMargins((if (first) layout.startSpacing else layout.spacing) + (m?.left ?: 0),
                (if (top) 0 else strategy.verticalSpacing) + (m?.top ?: 0), m?.right ?: 0, m?.bottom ?: 0)
            grid.addView(memberView(grid, member), params)
        }
    }

    private fun memberView(grid: GridLayout, member: GridCellMemberData): View = LinearLayout(grid.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = member.gravity
        if (member.cellParams.bgColor != 0) setBackgroundColor(member.cellParams.bgColor)
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val image = ImageView(context)
        addView(image, LinearLayout.LayoutParams(wrap, wrap))
        member.image.bindView(image)
        val title = TextView(context)
        addView(title, LinearLayout.LayoutParams(wrap, wrap))
        member.title.bindView(title)
    }
}
