package com.tencent.wework.customerservice.spam.data

import com.tencent.wework.customerservice.spam.StateChangeable
import unnamed.BlockCell
import unnamed.SpamData

/**
 * Decides which cells a rule screen shows, in which order, and which of them still want input.
 * A cell that still holds its initial value counts as unfilled.
 */
abstract class BaseViewProcessor(
    val data: SpamData,
    val displayMode: StateChangeable.DisplayMode,
    private val foldMode: FoldMode = FoldMode.FOLDED,
) {
    enum class FoldMode {
        FOLDED,
        EXPANDED,
    }

    fun currentFoldMode(): FoldMode = foldMode

    abstract fun buildCells(): MutableList<BlockCell>

    abstract fun findUnfilledHints(cells: MutableList<BlockCell>): List<String>

    abstract fun addCell(cells: MutableList<BlockCell>, cell: BlockCell)

    /** The shown cells are replaced by a fresh build. */
    fun refreshCells(cells: MutableList<BlockCell>) {
        val built = buildCells()
        cells.clear()
        cells.addAll(built)
    }

    /** Collects the shown cells that are unfilled into [unfilled]; true if there is any. */
    fun isAnyUnfilled(cells: List<BlockCell>, unfilled: MutableList<BlockCell>): Boolean {
        cells.filterTo(unfilled) { it.initial }
        return unfilled.isNotEmpty()
    }

    /** True when the group has shown cells and none of them is filled yet. */
    fun isGroupUnfilled(cells: List<BlockCell>, group: List<BlockCell>): Boolean {
        val shown = cells.filter { it in group }
        return shown.isNotEmpty() && shown.all { it.initial }
    }
}
