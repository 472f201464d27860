package com.tencent.qqmail.readmail.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.readmail.WeWorkFileInfo
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.WwRichmessageBase
import kotlinx.coroutines.launch
import unnamed.Account

/**
 * The read-mail screen's state: the mail shown, whether the read receipt went out, the tip to show
 * (success and text) and the result of sharing the mail to WeChat. The actions on it are the
 * extension functions beside it.
 */
class ReadMailViewModel : ViewModel() {
    private val receiptSent = MutableLiveData<Boolean>()
    private val tip = MutableLiveData<Pair<Boolean, String>>()
    private val shareToWeChat = MutableLiveData<Pair<Boolean, String>>()
    private val mailData = MutableLiveData<MailUI>()
    private val translateBubble = MutableLiveData<Pair<Long, Boolean>>()

    fun getMailData(): MutableLiveData<MailUI> = mailData

    /** Whether to show the translate bubble over a mail (by its id). */
    fun pendingRetry(): MutableLiveData<Pair<Long, Boolean>> = translateBubble

    fun getReceiptSentLiveData(): MutableLiveData<Boolean> = receiptSent

    fun getTipLiveData(): MutableLiveData<Pair<Boolean, String>> = tip

    fun shareToWeChatResult(): MutableLiveData<Pair<Boolean, String>> = shareToWeChat

    /** A mail read from its EML file belongs to the account it was loaded for and is kept on this device. */
    fun handleEmlMail(account: Account, emlMail: Mail) {
        emlMail.information.accountId = account.id
        QMMailManager.sharedInstance().saveMail(emlMail)
    }

    /** Tells how a delete went: null (nothing answered) or false is a failure. */
    fun deleteMailsUi(deleted: Boolean?) {
        val ok = deleted == true
        tip.postValue(Pair(ok, WwUtil.getStringRes(if (ok) cn.crec.wxwork.R.string.mail_delete_success else cn.crec.wxwork.R.string.mail_delete_fail)))
    }

    /** A mail's EML file as loaded for an account: from a content uri or a local path (null when not loaded). */
    data class EmlFileResult(val accountId: Int, val uri: Uri?, val path: String?)

    companion object {
        /** Shares the mail to the conversation picked (as a mail card with its EML file), in the model's scope. */
        fun shareEmlToConversation(
            model: ReadMailViewModel,
            conv: IConversation,
            isForwardToWechat: Boolean,
            richMessage: WwRichmessageBase.RichMessage?,
            fileId: String?,
            fileName: String,
            fileSize: Long,
            mailUi: MailUI,
            fragment: MailFragment,
            mailShareEmlPath: String,
            coverImageFileInfo: WeWorkFileInfo?,
            encryKey: String,
            md5: String?
        ) {
            model.viewModelScope.launch {
                model.sendMailCardToWWConv(mailUi, richMessage, coverImageFileInfo, isForwardToWechat, fileName, fileSize, fileId,
                    fragment, mailShareEmlPath, conv, encryKey, md5)
            }
        }
    }
}
