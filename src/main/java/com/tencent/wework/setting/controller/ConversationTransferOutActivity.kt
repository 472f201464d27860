package com.tencent.wework.setting.controller

import android.content.Intent
import com.tencent.wework.common.utils.WwUtil
import unnamed.StringResIds

/**
 * The page that moves the chat history out to another device (the general settings' conversation
 * transfer row). The tree gives the transfer itself no code: the page shows its title.
 */
class ConversationTransferOutActivity : TitledSettingActivity() {
    /** What the page is opened with; the row hands no values. */
    class Param

    override fun titleRes(): Int = StringResIds.conversation_transfer_setting

    companion object {
        fun obtainIntent(param: Param): Intent = Intent(WwUtil.appContext, ConversationTransferOutActivity::class.java)
    }
}
