package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailCardData
import com.tencent.qqmail.model.qmdomain.MailInformation
import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.wework.foundation.model.pb.WwRichmessage
import java.nio.charset.StandardCharsets
import unnamed.Account
import unnamed.AppContext2

fun buildMailCardBuffer(
    mailCardExtension: WwRichmessage.MailCardExtension,
    mailAccount: Account?,
    emlMail: Mail
) {
    // A null mailAccount throws here, leaving mailBuffer unchanged.
    val mailCardData: MailCardData = MailCardData.create(mailAccount!!, emlMail)
    val jsonString = GsonUtil.toJson(mailCardData)
    // The card travels as UTF-8 encoded JSON bytes.
    val buffer = jsonString.toByteArray(StandardCharsets.UTF_8)
    mailCardExtension.mailBuffer = buffer
}

/**
 * A sender read through a mailbox other than the corp's own mail can't be taken for the colleague
 * that has the address: the card shows the name with a suffix and points at no member.
 */
fun isSenderSuffixNeeded(mailInfo: MailInformation): Boolean =
    AppContext2.sharedInstance().getAccountList().getAccountById(mailInfo.accountId)?.isBizMail != true
