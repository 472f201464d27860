package com.tencent.qqmail.maillist.fragment

import com.tencent.qqmail.fragment.base.MailFragment

/** The page of an account's folders that give notifications (its own settings are in no file of the plug-in). */
class NotificationFolderSettingFragment(val accountId: Int) : MailFragment(false)
