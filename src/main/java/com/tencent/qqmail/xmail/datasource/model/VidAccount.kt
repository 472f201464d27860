package com.tencent.qqmail.xmail.datasource.model

import unnamed.AccountManager

/** The chat app's member (vid) the mail plug-in runs for; [current] is the one signed in. */
class VidAccount(private val vid: Long) {
    fun getVid(): Long = vid

    companion object {
        val current: VidAccount
            get() = VidAccount(AccountManager.getCurrentVid())
    }
}
