/*
 * Builds edit-mode education views, putting a delete-rule block ahead of the base title list and
 * reporting EDIT_MODE as the display mode.
 */
package unnamed

import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.data.BlockType
import com.tencent.wework.customerservice.spam.flavor.education.edit.builder.BaseEducationViewProcessorBuilder

open class EditEducationViewProcessorBuilder : BaseEducationViewProcessorBuilder() {
    /**
     * The delete block leads because addAll appends the base list after it; for example, a base
     * list of [A, B] becomes [delete, A, B].
     */
    override fun buildTitleList(): MutableList<BlockItem> {
        return arrayListOf(
            BlockItem(blockTypeId = BlockType.ACTION_DELETE_RULE.blockTypeId)
        ).apply {
            addAll(super.buildTitleList())
        }
    }

    override val displayMode: StateChangeable.DisplayMode
        get() = StateChangeable.DisplayMode.EDIT_MODE

}
