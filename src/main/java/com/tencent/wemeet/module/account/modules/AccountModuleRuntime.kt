/*
 * Singleton runtime for the account module, built from the module descriptor. Its first access
 * runs the init block, which maps AccountPayInfoView to the card layout.
 */
package com.tencent.wemeet.module.account.modules

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.view.AccountPayInfoView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.AccountModuleDescriptor
import unnamed.ViewLayoutRegistry

object AccountModuleRuntime : ModuleRuntime(AccountModuleDescriptor.instance) {

    init {
        ViewLayoutRegistry.instance.registerLayout(AccountPayInfoView::class.java, R.layout.wm_account_card_view)
    }
}
