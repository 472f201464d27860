package com.tencent.wework.common.views

import androidx.recyclerview.widget.GridLayoutManager

/** Each floating menu entry takes one cell of the grid. */
class FloatMenuSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
