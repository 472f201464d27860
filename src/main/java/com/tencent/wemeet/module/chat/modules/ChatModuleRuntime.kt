/*
 * Registers this chat module's runtime with ChatModule, and, on first use of the object, binds
 * ChatSettingView to its layout through VMServiceTemplate.
 */
package com.tencent.wemeet.module.chat.modules

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.ChatSettingView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

import unnamed.ChatModule
import unnamed.VMServiceTemplate

object ChatModuleRuntime : ModuleRuntime(ChatModule) {

    init {
        VMServiceTemplate.declareView(ChatSettingView::class.java, R.layout.wm_chat_setting_view)
    }

}
