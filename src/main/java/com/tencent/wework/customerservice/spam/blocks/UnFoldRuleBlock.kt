package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock

/** The row under a folded rule that unfolds its further settings. */
class UnFoldRuleBlock(context: Context) : BaseBlock(context) {
    /** [text]: what the row reads. */
    data class Config(val text: String)
}
