/*
 * Builds the cell list for a form from seven caller-filled groups and reports which groups still
 * have unfilled cells. Depending on the fold mode, the folded group appears either behind a single
 * unfold cell or inline. Cells added through addCell always go into the folded group, and the
 * cells are refreshed afterwards.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.blocks.UnFoldRuleBlock
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor
import com.tencent.wework.customerservice.spam.data.BlockType
import unnamed.Logger2 as MLog

open class SpamViewProcessor(data: SpamData, displayMode: StateChangeable.DisplayMode) :
    BaseViewProcessor(data, displayMode) {

    val primaryCells = mutableListOf<BlockCell>()
    val foldedCells = mutableListOf<BlockCell>()
    val basicCells = mutableListOf<BlockCell>()
    val extraCells = mutableListOf<BlockCell>()
    val specialCells = mutableListOf<BlockCell>()
    val optionalCells = mutableListOf<BlockCell>()
    val trailingCells = mutableListOf<BlockCell>()

    override fun buildCells(): MutableList<BlockCell> {
        val finalCells = mutableListOf<BlockCell>()

        // Order is fixed: primary, then the folded part, then basic, extra, special, optional and
        // trailing.
        finalCells.addAll(primaryCells)

        // 展开折叠块
        if (this.currentFoldMode() == BaseViewProcessor.FoldMode.FOLDED && foldedCells.isNotEmpty()) {
            // In folded mode with folded cells present, one unfold cell labelled with the settings
            // string stands in for them; with no folded cells, nothing is inserted.
            val config =
                WwUtil.getStringRes(StringRes.moreSettings).let { text ->
                    UnFoldRuleBlock.Config(text)
                }
            finalCells.add(UnFoldRuleCell(config))
        }

        // Only the expanded mode shows folded cells inline; any other mode leaves them out.
        if (this.currentFoldMode() == BaseViewProcessor.FoldMode.EXPANDED) {
            finalCells.addAll(foldedCells)
        }

        finalCells.addAll(basicCells)
        finalCells.addAll(extraCells)
        finalCells.addAll(specialCells)
        finalCells.addAll(optionalCells)
        finalCells.addAll(trailingCells)

        return finalCells
    }

    override fun findUnfilledHints(cells: MutableList<BlockCell>): List<String> {
        val extraHints = mutableListOf<String>()

        // The base check is given an empty group list.
        if (isAnyUnfilled(cells, mutableListOf())) {
            extraHints.add(WwUtil.getStringRes(StringRes.unfilledBaseHint))
        }

        // The first four groups are checked together as one combined list; no group check covers
        // the trailing cells.
        val allTypes = primaryCells + foldedCells + basicCells + extraCells
        if (isGroupUnfilled(cells, allTypes)) {
            extraHints.add(StringRes.unfilledMainHint.textRes())
        }

        if (isGroupUnfilled(cells, specialCells)) {
            extraHints.add(StringRes.unfilledSpecialHint.textRes())
        }

        if (isGroupUnfilled(cells, optionalCells)) {
            extraHints.add(WwUtil.getStringRes(StringRes.unfilledOptionalHint))
        }

        // Logs the collected hints together with each cell's block type name.
        MLog.warn(
            "BaseViewProcessor",
            "not filled species: $extraHints, cells: ${cells.map { BlockType.fromId(it.blockTypeId).name }}"
        )

        return extraHints
    }

    override fun addCell(cells: MutableList<BlockCell>, cell: BlockCell) {
        // Every added cell goes into the folded group, whatever its type.
        foldedCells.add(cell)
        refreshCells(cells)
    }
}
