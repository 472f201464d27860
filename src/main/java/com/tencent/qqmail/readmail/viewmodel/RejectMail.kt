/*
 * Rejects the given mails of one folder through the manager, waits for the stream's first value or
 * completion, then shows the reject result on the main thread.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.model.mail.QMMailManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext

suspend fun rejectMail(folderId: Int, mailIds: LongArray, viewModel: ReadMailViewModel) {
    // An error from this stream reaches the caller, and no result is shown.
    QMMailManager.sharedInstance().rejectMail(folderId, mailIds, true, false).awaitFirstOrNull()
    if (viewModel.getMailData().value != null) {
        viewModel.getMailData().value!!.information.id
    }
    withContext(Dispatchers.Main) {
        showRejectResult(viewModel)
    }
}
