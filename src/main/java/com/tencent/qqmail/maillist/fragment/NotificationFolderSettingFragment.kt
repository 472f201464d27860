package com.tencent.qqmail.maillist.fragment

import android.os.Bundle
import com.tencent.qqmail.fragment.base.MailFragment

/** The page of an account's folders that give notifications (its own settings are in no file of the plug-in). */
class NotificationFolderSettingFragment() : MailFragment(false) {
    /** The account, kept in the arguments, which a recreated page is given back. */
    val accountId: Int get() = arguments?.getInt("accountId") ?: 0

    constructor(accountId: Int) : this() {
        arguments = Bundle().apply { putInt("accountId", accountId) }
    }
}
