/*
 * How a grid cell shares its width out among its members: how many columns, each member's width and
 * height, and the space before the first column, between the columns and between the rows (px).
 */
package com.tencent.wework.common.list.decoration

import android.graphics.Rect

sealed class GridStrategy(val padding: Rect = Rect(), val verticalSpacing: Int = 0) {

    /** A member's width or height of null keeps the member's own (its configured size, else its content's). */
    class Layout(val spanCount: Int, val itemWidth: Int?, val itemHeight: Int?, val startSpacing: Int, val spacing: Int)

    /** The layout over the grid's width inside its padding; spanCount is the grid data's own. */
    abstract fun layout(width: Int, spanCount: Int): Layout

    /** The grid's background under its members (its dividers); null: the grid data's colour. */
    open val dividerColor: Int? = null

    /** Members of a fixed width, fixed space at both edges, and at least minSpacing between them. */
    class FixItem(val itemWidth: Int, val edgeSpacing: Int, val minSpacing: Int, padding: Rect = Rect()) :
        GridStrategy(padding, minSpacing) {
        override fun layout(width: Int, spanCount: Int): Layout {
            val available = width - 2 * edgeSpacing
            val span = maxOf(1, (available + minSpacing) / (itemWidth + minSpacing))
            val spacing = if (span > 1) (available - span * itemWidth) / (span - 1) else 0
            return Layout(span, itemWidth, null, edgeSpacing, spacing)
        }
    }

    /** Fixed space at both edges and between members; the members share the rest, about itemWidth each, at the ratio. */
    class FixInterval(val itemWidth: Int, val edgeSpacing: Int, val spacing: Int, val ratio: Float, padding: Rect = Rect()) :
        GridStrategy(padding, spacing) {
        override fun layout(width: Int, spanCount: Int): Layout {
            val available = width - 2 * edgeSpacing
            val span = maxOf(1, (available + spacing) / (itemWidth + spacing))
            val width1 = (available - (span - 1) * spacing) / span
            return Layout(span, width1, (width1 / ratio).toInt(), edgeSpacing, spacing)
        }
    }

    /** spanCount members share the width with no space between them, parted by dividers of the width and colour. */
    class EvenlyPack(val spanCount: Int, val ratio: Float, val dividerWidth: Int, override val dividerColor: Int) :
        GridStrategy(Rect(), dividerWidth) {
        override fun layout(width: Int, spanCount: Int): Layout {
            val width1 = (width - (this.spanCount - 1) * dividerWidth) / this.spanCount
            return Layout(this.spanCount, width1, (width1 / ratio).toInt(), 0, dividerWidth)
        }
    }

    /** spanCount columns whose icons (anchorWidth wide) stand equally apart and as far from both edges; each column is as wide as it can be. */
    class EvenlyAnchor(val spanCount: Int, val anchorWidth: Int, val ratio: Float, verticalSpacing: Int = 0) :
        GridStrategy(Rect(), verticalSpacing) {
        override fun layout(width: Int, spanCount: Int): Layout {
            val gap = maxOf(0, (width - this.spanCount * anchorWidth) / (this.spanCount + 1))
            val width1 = anchorWidth + gap
            return Layout(this.spanCount, width1, (width1 / ratio).toInt(), gap / 2, 0)
        }
    }

    /** As many members (itemWidth wide) as fit with at least minSpacing between them and at the edges, equally apart; with a border round the grid. */
    class Evenly(val itemWidth: Int, val minSpacing: Int, verticalSpacing: Int, val border: Boolean) :
        GridStrategy(Rect(), verticalSpacing) {
        override fun layout(width: Int, spanCount: Int): Layout {
            val span = maxOf(1, (width - minSpacing) / (itemWidth + minSpacing))
            val gap = (width - span * itemWidth) / (span + 1)
            return Layout(span, itemWidth, null, gap, gap)
        }
    }

    /** The grid data's span count, members at their own size. */
    class Default : GridStrategy() {
        override fun layout(width: Int, spanCount: Int): Layout = Layout(spanCount, null, null, 0, 0)
    }
}
