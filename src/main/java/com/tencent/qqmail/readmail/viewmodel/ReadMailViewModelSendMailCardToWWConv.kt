/*
 * Looks up the wwvid for the mail's sender address and, if one is found, logs a success event and
 * sends the mail card on the main dispatcher. When the lookup yields nothing, the function returns
 * without sending, logging or posting a tip.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.readmail.WeWorkFileInfo
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.WwRichmessageBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext
import com.tencent.wework.statistics.SS.StatisticsReporter as EventLogger

suspend fun ReadMailViewModel.sendMailCardToWWConv(
    emlMail: Mail,
    mRichMessage: WwRichmessageBase.RichMessage?,
    coverImageFileInfo: WeWorkFileInfo?,
    isForwardToWechat: Boolean,
    fileName: String,
    fileSize: Long,
    fileId: String?,
    readMailFragment: MailFragment,
    mailShareEmlPath: String,
    conv: IConversation,
    encryKey: String,
    md5: String?
) {
    val mail = emlMail
    // awaitFirstOrNull suspends until the first emission, and the elvis return ends the share
    // silently when that emission is absent or null.
    val wwvid = QMMailManager.sharedInstance().getWWvidByEmail(mail.information.from.address).awaitFirstOrNull() ?: return
    EventLogger.log("Mail_readmail_bottom_actionsheet_sharetochat_success")
    withContext(Dispatchers.Main) {
        sendMailCardMessage(emlMail, mRichMessage, wwvid, coverImageFileInfo, isForwardToWechat, fileName, fileSize, fileId, readMailFragment, mailShareEmlPath, conv, encryKey, md5)
    }
}
