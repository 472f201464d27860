package unnamed

import com.tencent.wework.customerservice.spam.blocks.UnFoldRuleBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** The cell of the row that unfolds a folded rule, with the row's text. */
class UnFoldRuleCell(val config: UnFoldRuleBlock.Config) : ViewCell(BlockType.UNFOLD_RULE.blockTypeId)
