package com.tencent.qqmail.readmail.viewmodel

import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.model.mail.bean.ReadMailResp
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.model.IConversation

/**
 * @Description 分享邮件到会话
 */
class ShareConversationCallback(
    private val model: ReadMailViewModel,
    private val state: ShareMailEmlState,
    private val resp: ReadMailResp,
    private val emlFileName: String,
    private val mailUi: MailUI,
    private val fragment: MailFragment
) : ICommonTypedResultCallback<IConversation> {
    /**
     * Shares with the conversation passed in when errorCode is zero. The file id, size,
     * encryKey and md5 come from resp, and the fixed false, "" and null are the same on every
     * call.
     */
    override fun onResult(errorCode: Int, errMsg: String?, conv: IConversation?) {
        if (errorCode != 0 || conv == null) {
            return
        }
        ReadMailViewModel.shareEmlToConversation(
            model,
            conv,
            false,
            state.richMessage,
            resp.fileId,
            emlFileName,
            resp.fileSize,
            mailUi,
            fragment,
            "",
            null,
            resp.encryKey,
            resp.md5
        )
    }
}
