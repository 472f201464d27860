package com.tencent.qqmail.activity.setting.security

import android.content.Intent
import android.os.Bundle
import com.tencent.qqmail.fragment.base.BaseFragmentActivity
import com.tencent.wework.common.utils.WwUtil
import unnamed.ResourceIds

/** The page of the account's signature (its own code is in no file of the plug-in): the top bar with its title. */
class SignFragmentActivity : BaseFragmentActivity() {

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        fun createIntent(accountId: Int): Intent {
            return Intent(WwUtil.appContext, SignFragmentActivity::class.java).putExtra(ARG_ACCOUNT_ID, accountId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseView(this)
        topBar.setButton(80, -1, ResourceIds.signatureTitle)
    }
}
