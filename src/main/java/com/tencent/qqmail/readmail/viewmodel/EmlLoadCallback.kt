/*
 * Bridges the EML loading callback to an Rx emitter. On failure it signals LoadEmlException, then
 * completes. On success the view model handles the mail, its status is set to not unread, and a
 * single MailUI built with fileName is emitted before completion.
 */
package com.tencent.qqmail.readmail.viewmodel

import android.util.Log
import com.tencent.qqmail.model.mail.callback.LoadEmlCallback
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.qqmail.utilities.log.QMLog
import unnamed.Account
import unnamed.MailInfoResumeManager
import io.reactivex.ObservableEmitter

/**
 * @Description eml方式拉取回调
 */
class EmlLoadCallback(
    private val model: ReadMailViewModel,
    private val account: Account,
    private val emitter: ObservableEmitter<MailUI>,
    private val fileName: String
) : LoadEmlCallback {
    override fun loadFail() {
        emitter.onError(LoadEmlException("LoadEmlMail failed~"))
        emitter.onComplete()
    }

    override fun loadSuccess(emlMail: Mail) {
        model.handleEmlMail(account, emlMail)

        MailInfoResumeManager.mark("loadMailFromEml")

        QMLog.log(Log.INFO, "ReadMailViewModel", "loadMailFromEml loadSuccess")
        emlMail.status?.unread = false
        emitter.onNext(MailUI(emlMail, fileName))
        emitter.onComplete()
    }
}
