@file:JvmName("CellDataExt")

package com.tencent.wework.common.list.datalist.data

import android.view.View

/** The row shows the system's touch feedback when tapped. */
fun BaseCellData.enableClickEffect() {
    clickEffect = true
}

fun BaseCellData.enableClick() = enableClickEffect()

/** A tap on the row runs the block with the row's view. */
fun BaseCellData.setOnCellClickListener(block: (View) -> Unit) {
    onClickListener = View.OnClickListener { block(it) }
}

fun BaseCellData.setOnClick(block: (View) -> Unit) = setOnCellClickListener(block)

/** What accessibility reads for the row: the string. */
fun BaseCellData.setContentDescriptionRes(resId: Int) {
    contentDescription = com.tencent.wework.common.utils.WwUtil.getString(resId)
}

/** Shows the divider under the row, kept off its edges and coloured as given. */
fun BaseCellData.setDivider(divider: unnamed.CellDivider) {
    cellParams.setDividerInsets(divider)
}

/** Sets the cell's layout (its width and height in a grid, background, padding, margin). */
fun BaseCellData.configure(block: BaseCellData.CellParams.() -> Unit) {
    cellParams.block()
}

/** Keeps the spacing's space round the cell, as its margin. */
fun BaseCellData.addDecoration(decoration: unnamed.ItemSpacing) {
    cellParams.margin = decoration.spacing
}

/** The row is at least this high (px). */
fun BaseCellData.setMinHeight(height: Int) {
    cellParams.setHeight(height)
}
