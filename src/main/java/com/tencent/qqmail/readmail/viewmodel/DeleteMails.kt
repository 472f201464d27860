/*
 * Deletes the given mails, purging them when isPurgeDelete is set, and waits for the Rx result.
 * That result, which is null if nothing was emitted, goes to deleteMailsUi on the main thread.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.model.mail.QMMailManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirstOrNull

/**
 * @Description 删除邮件
 */
suspend fun ReadMailViewModel.deleteMails(mailIds: LongArray, isPurgeDelete: Boolean) {

    val deleteAndSyncMailsRx = QMMailManager.sharedInstance().deleteAndSyncMailsRx(mailIds, isPurgeDelete).awaitFirstOrNull()
    withContext(Dispatchers.Main){
        deleteMailsUi(deleteAndSyncMailsRx)
    }
}
