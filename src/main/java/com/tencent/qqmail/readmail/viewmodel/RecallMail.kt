/*
 * Recalls a mail from the read-mail screen: a mail already marked recalled only shows that notice.
 * Otherwise the screen enters its recalling state, the manager's recall stream is awaited for its
 * first value or null, and that result, or any thrown error, is shown back on the main thread.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.uidomain.MailUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext

suspend fun recallMail(mailData: MailUI?, viewModel: ReadMailViewModel) {
    // A null mailData throws here, before any screen update.
    val status = mailData!!.status
    if (status.isRecall()) {
        withContext(Dispatchers.Main) {
            showAlreadyRecalled(viewModel)
        }
    } else {
        withContext(Dispatchers.Main) {
            startRecalling(viewModel)
        }
        try {
            val recallResult = QMMailManager.sharedInstance().recallMail(
                mailData.information.accountId,
                mailData.information.id
            ).awaitFirstOrNull()
            withContext(Dispatchers.Main) {
                showRecallResult(recallResult, viewModel)
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                showRecallError(viewModel)
            }
        }
    }
}
