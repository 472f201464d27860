package com.tencent.wework.mailplugin.model

import android.util.Base64
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.mailplugin.MailPluginUnreadHelper
import unnamed.SharedPreferencesUtil

/**
 * The account kept resident on the mail tab (as the tab sets it) and the tab's unread setting (whether the unread
 * range is open), kept on this device.
 */
object MailTabResidentUnreadHelper {
    private const val PREFS = "mailplugin_resident_unread"

    val globalUnread: Common.GlobalMailUnRead
        get() {
            val saved = SharedPreferencesUtil.getSharedPreferences(PREFS, false).getString("global_unread", null)
                ?: return Common.GlobalMailUnRead()
            return MessageNano.mergeFrom(Common.GlobalMailUnRead(), Base64.decode(saved, Base64.NO_WRAP))
        }

    fun saveGlobalUnread(unread: Common.GlobalMailUnRead) {
        SharedPreferencesUtil.getEditor(PREFS)
            .putString("global_unread", Base64.encodeToString(MessageNano.toByteArray(unread), Base64.NO_WRAP)).apply()
    }

    fun isResident(accountId: Int): Boolean {
        return accountId != 0 && SharedPreferencesUtil.getSharedPreferences(PREFS, false).getInt("resident_account", 0) == accountId
    }

    /** Brings the tab's count in line with the resident account's setting: with the unread range closed it shows none. */
    fun refreshResident(accountId: Int) {
        if (isResident(accountId) && !globalUnread.bOpen) {
            MailPluginUnreadHelper.setUnreadCount(0)
        }
    }
}
