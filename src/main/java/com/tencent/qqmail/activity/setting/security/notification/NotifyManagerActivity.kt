package com.tencent.qqmail.activity.setting.security.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qqmail.fragment.base.BaseFragmentActivity

/** Hosts the mail notification settings (NotifyManagerFragment) of the account its intent names. */
class NotifyManagerActivity : BaseFragmentActivity() {

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"
        private const val ARG_FROM = "from"

        fun accountIdKey(): String = ARG_ACCOUNT_ID

        fun fromKey(): String = ARG_FROM

        fun createIntent(context: Context, accountId: Int): Intent {
            return Intent(context, NotifyManagerActivity::class.java).putExtra(ARG_ACCOUNT_ID, accountId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = NotifyManagerFragment.newInstance(
                intent.getIntExtra(ARG_ACCOUNT_ID, 0),
                intent.getIntExtra(ARG_FROM, NotifyManagerFragment.getDefaultFrom())
            )
            supportFragmentManager.beginTransaction().replace(fragmentContainerId, fragment).commit()
        }
    }
}
