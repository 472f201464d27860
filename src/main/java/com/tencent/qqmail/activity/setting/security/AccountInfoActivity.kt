package com.tencent.qqmail.activity.setting.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qqmail.fragment.base.BaseFragmentActivity
import unnamed.ResourceIds

/** The page of the account's details (its own code is in no file of the plug-in): the top bar with its title. */
class AccountInfoActivity : BaseFragmentActivity() {

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        fun createIntent(context: Context, accountId: Int): Intent {
            return Intent(context, AccountInfoActivity::class.java).putExtra(ARG_ACCOUNT_ID, accountId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseView(this)
        topBar.setButton(80, -1, ResourceIds.accountTitle)
    }
}
