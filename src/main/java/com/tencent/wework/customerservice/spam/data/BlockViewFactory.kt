package com.tencent.wework.customerservice.spam.data

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.UnFoldRuleBlock
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock

/** Creates the view of a block type; null for a type that has no view. */
object BlockViewFactory {
    fun createBlock(blockTypeId: Int, context: Context): BaseBlock? {
        return when (BlockType.fromId(blockTypeId)) {
            BlockType.UNFOLD_RULE -> UnFoldRuleBlock(context)
            else -> null
        }
    }
}
