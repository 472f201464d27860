package com.tencent.qqmail.activity.setting.security.notification

import com.tencent.qqmail.fragment.base.MailFragment

/** The unread range page of a resident mail account (its own settings are in no file of the plug-in): the account its arguments name. */
class UnreadRangeFragment : MailFragment(false) {
    val accountId: Int
        get() = arguments?.getInt(NotifyManagerActivity.accountIdKey(), 0) ?: 0
}
