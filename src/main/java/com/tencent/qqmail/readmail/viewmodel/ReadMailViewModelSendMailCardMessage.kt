/*
 * Builds a mail card from a mail's subject, abstract, sender and optional cover image, then
 * delivers it either to WeChat or to a conversation. The card extension is filled in on the
 * calling thread, and only buildMailCardBuffer is moved to the IO dispatcher. The card is then
 * attached to a SendOptions that already wraps the rich message. Delivery takes one of three
 * routes: a temporary message shared to WeChat, an EML file sent from a local path, or a file sent
 * by its fileId, with or without a decoded key. On the conversation routes, any text in the rich
 * message is sent afterwards as a separate message.
 */
package com.tencent.qqmail.readmail.viewmodel

import android.text.TextUtils
import android.util.Base64
import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.model.contact.QMContactManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.readmail.WeWorkFileInfo
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.foundation.model.pb.WwRichmessageBase
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AiRobotManager
import unnamed.AppContext2
import com.tencent.wework.common.utils.StringUtil as ByteStrings
import unnamed.CollectionManager
import unnamed.ResourceIds
import unnamed.SendOptions

suspend fun ReadMailViewModel.sendMailCardMessage(
    emlMail: Mail,
    mRichMessage: WwRichmessageBase.RichMessage?,
    wwvid: Long,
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
    // The tip is posted before the card is built, so it is shown whichever delivery route is taken
    // later.
    getTipLiveData().postValue(Pair(true, WwUtil.getStringRes(ResourceIds.shareToChatTip)))
    val mail = emlMail
    val mailInfo = mail.information
    val account = AppContext2.sharedInstance().getAccountList().getAccountById(mailInfo.accountId)
    val sendOptions = SendOptions(mRichMessage)
    val mailCardExtension = WwRichmessage.MailCardExtension()
    // Subject and abstract are stored as UTF-8 bytes and are left unset when null.
    mailInfo.subject?.let {
        mailCardExtension.title = it.toByteArray(StandardCharsets.UTF_8)
    }

    mailInfo.abstractContent?.let {
        mailCardExtension.abstract_ = it.toByteArray(StandardCharsets.UTF_8)
    }

    var senderName = QMContactManager.sharedInstance().getPossibleNickname(mailInfo.accountId, mailInfo.from.address, mailInfo.from.nick, mail)
    // With the suffix, sender is set to 0 instead of wwvid. In both cases senderName carries the
    // nickname as UTF-8, for example the nick followed by a space and the suffix string.
    if (isSenderSuffixNeeded(mailInfo)) {
        senderName += " ${WwUtil.getStringRes(ResourceIds.senderNameSuffix)}"
        mailCardExtension.senderName = senderName.toByteArray(StandardCharsets.UTF_8)
        mailCardExtension.sender = 0
    } else {
        mailCardExtension.senderName = senderName.toByteArray(StandardCharsets.UTF_8)
        mailCardExtension.sender = wwvid
    }

    // 卡片封面信息
    coverImageFileInfo?.let {
        val cardCoverImage = WwRichmessage.MailCardCoverImage()
        cardCoverImage.fileId = ByteStrings.toBytes(it.fileid)
        // The cover type is 2 for files flagged by is_wwsafefile and 1 otherwise.
        cardCoverImage.type = if (it.is_wwsafefile()) { 2 } else { 1 }
        cardCoverImage.fileSize = it.filesize
        cardCoverImage.md5 = ByteStrings.toBytes(it.md5)
        mailCardExtension.coverImage = cardCoverImage
    }

    mailCardExtension.mailId = ByteStrings.toBytes(mail.information.remoteId)

    // Only this call runs on the IO dispatcher, and it receives the extension after every field
    // above has been set.
    withContext(Dispatchers.IO) {
        buildMailCardBuffer(mailCardExtension, account, mail)
    }

    sendOptions.mailCardExtension = mailCardExtension
    // An empty MailFileExtension is attached on every route.
    sendOptions.fileExtension = WwRichmessage.MailFileExtension()
    QMLog.i("ReadMailViewModel", "sendMailCardToWWConv $mailCardExtension")
    // The WeChat route returns early, so both the conversation send and the text message below are
    // skipped.
    if (isForwardToWechat) {
        val fileMessage = WwRichmessage.FileMessage()
        fileMessage.fileName = ByteStrings.toBytes(fileName)
        fileMessage.size = fileSize
        fileMessage.fileId = ByteStrings.toBytes(fileId)
        fileMessage.setExtension(WwRichmessage.mailCard, sendOptions.mailCardExtension)
        val msgItem = AiRobotManager.getMsgApi().buildTemp(8, fileMessage)
        if (msgItem != null) {
            CollectionManager.getApi().shareMultiMsgToWechat(readMailFragment.activity, listOf(msgItem))
        }
        return
    } else if (fileId.isNullOrEmpty() && mailShareEmlPath.isNotEmpty()) {
        AiRobotManager.getMsgApi().sendFileMessage(readMailFragment.activity, conv.info.id, mailShareEmlPath, false, sendOptions)
    } else if (fileId != null) {
        QMLog.logDetail("ReadMailFragmentOldVer", "fileId：$fileId fileName：$fileName")
        // A null or empty md5 becomes an empty byte array.
        val bsmd5 = if (TextUtils.isEmpty(md5)) {
            ByteArray(0)
        } else {
            md5?.toByteArray(StandardCharsets.UTF_8)
        }
        // A non-empty encryKey is Base64-decoded without line wrapping and passed to the overload
        // that takes a key. The fileId!! holds because this branch requires fileId != null.
        if (!TextUtils.isEmpty(encryKey)) {
            AiRobotManager.getMsgApi().sendFileMessage(readMailFragment.activity, conv.info.id, fileId!!.toByteArray(StandardCharsets.UTF_8), fileName.toByteArray(StandardCharsets.UTF_8),
                Base64.decode(encryKey, Base64.NO_WRAP), fileSize, sendOptions, bsmd5, 8)
        } else {
            AiRobotManager.getMsgApi().sendFileMessage(readMailFragment.activity, conv.info.id, fileId!!.toByteArray(StandardCharsets.UTF_8), fileName.toByteArray(StandardCharsets.UTF_8),
                fileSize, sendOptions, bsmd5, 8)
        }
    }

    // The text is sent only when the rich message has at least one entry. This runs after either
    // file route, and also when neither branch matched.
    if (mRichMessage != null && mRichMessage.messages?.isNotEmpty() == true) {
        AiRobotManager.getMsgApi().sendTextualMessage(readMailFragment.context, conv.info.id, mRichMessage, null, null)
    }
}
