/*
 * Supplies a spam-rule education screen in read-only view mode with its sections expanded, under a
 * large header titled with the rule's name. Each block section overrides the base builder's list
 * and rebuilds it through addBlockIfEnabled, keeping only the block types that
 * BlockPermissionChecker enables for this rule. A section header is prepended only when something
 * remains. createViewProcessor combines the rule data, the display mode and an enterprise tag into
 * a RuleViewProcessor.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.customerservice.R
import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.blocks.RuleHeaderBlock
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor
import com.tencent.wework.customerservice.spam.data.BlockType
import com.tencent.wework.customerservice.spam.data.RuleType
import com.tencent.wework.customerservice.spam.flavor.education.edit.builder.BaseEducationViewProcessorBuilder

class SpamRuleEducationViewBuilder : BaseEducationViewProcessorBuilder() {
    override fun createViewProcessor(): ViewProcessor {
        return RuleViewProcessor(getRuleData(), getDisplayMode(), getCreatedByEnterpriseTag())
    }

    override fun getDisplayMode(): StateChangeable.DisplayMode {
        return StateChangeable.DisplayMode.VIEW_MODE
    }

    override fun getFoldMode(): BaseViewProcessor.FoldMode {
        return BaseViewProcessor.FoldMode.EXPANDED
    }

    override fun getHeaderBlocks(): List<BlockItem> {
        // The rule name is held as bytes and decoded with the platform default charset; a missing
        // rule gives an empty title.
        val title = getRuleData().getRule()?.let { String(it.name) } ?: ""
        val options = RuleHeaderBlock.Options(title, style = RuleHeaderBlock.Options.Style.LARGE)
        val ruleHeaderBlock = RuleHeaderBlockItem(options)
        return arrayListOf(ruleHeaderBlock)
    }

    override fun getUselessBlocks(): List<BlockItem> {
        val uselessBlocks = ArrayList<BlockItem>()
        // The base list's entry at index 0 is never added; only the entries after it are checked.
        for ((index, spamMsgEducationItem) in super.getUselessBlocks().withIndex()) {
            if (index != 0) {
                addBlockIfEnabled(uselessBlocks, BlockType.fromId(spamMsgEducationItem.getBlockTypeId()))
            }
        }
        // The useless-section header also appears when this builder's base blocks are non-empty,
        // even if no useless block survived filtering.
        if (uselessBlocks.isNotEmpty() || getBaseBlocks().isNotEmpty()) {
            uselessBlocks.add(0, createHeaderBlock(BaseEducationViewProcessorBuilder.HeaderType.USELESS))
        }
        return uselessBlocks
    }

    override fun getRepeatMessageBlocks(): List<BlockItem> {
        val messageBlocks = ArrayList<BlockItem>()
        val allMessageBlocks = super.getRepeatMessageBlocks()
        for ((index, spamMsgEducationItem) in allMessageBlocks.withIndex()) {
            if (index != 0) {
                addBlockIfEnabled(messageBlocks, BlockType.fromId(spamMsgEducationItem.getBlockTypeId()))
            }
        }
        if (messageBlocks.isNotEmpty()) {
            messageBlocks.add(0, createHeaderBlock(BaseEducationViewProcessorBuilder.HeaderType.REPEAT_MESSAGE))
        }
        return messageBlocks
    }

    override fun getUncivilizedBlocks(): List<BlockItem> {
        val uncivilizedBlocks = ArrayList<BlockItem>()
        // Uncivilized blocks are a fixed set of three types rather than a list taken from the base
        // builder.
        addBlockIfEnabled(uncivilizedBlocks, BlockType.MSG_TYPE_TEXT_CONTENT)
        addBlockIfEnabled(uncivilizedBlocks, BlockType.MSG_TYPE_INTERNAL_KEYWORDS)
        addBlockIfEnabled(uncivilizedBlocks, BlockType.MSG_SENDER_NICK_NAME)
        if (uncivilizedBlocks.isNotEmpty()) {
            uncivilizedBlocks.add(0, createHeaderBlock(BaseEducationViewProcessorBuilder.HeaderType.UNCIVILIZED))
        }
        return uncivilizedBlocks
    }

    override fun getBaseBlocks(): List<BlockItem> {
        val baseBlocks = ArrayList<BlockItem>()
        for (baseStatisticItem in super.getBaseBlocks()) {
            addBlockIfEnabled(baseBlocks, BlockType.fromId(baseStatisticItem.getBlockTypeId()))
        }
        return baseBlocks
    }

    /**
     * 如果某个blockType开启了才加，否则不加～
     */
    private fun addBlockIfEnabled(blocks: MutableList<BlockItem>, blockType: BlockType) {
        if (BlockPermissionChecker.instance.isEnabled(getRuleData(), blockType)) {
            // Each added item takes its state from the build parameters, so every block in one
            // build shares that state.
            blocks.add(BlockItem(blockType.getBlockTypeId(), state = getBuildParams().getItemState()))
        }
    }

    private fun getCreatedByEnterpriseTag(): String {
        // The tag shows only when the rule is allocated and its RuleType asks to be shown as
        // created by the enterprise; otherwise it is empty.
        return if (getBuildParams().isAllocated() && RuleType.fromValue(getRuleTypeValue()).showAsCreatedByEnterprise()) {
            WwUtil.getString(R.string.anti_spam_education_block_tag_allocated_by_school)
        } else {
            ""
        }
    }

}
