/*
 * Turns a selected document item into a link message, then either hands it to a caller's selection
 * callback or forwards it into a conversation. handleSelectResult is the entry point. A positive
 * conversation id goes to sendToConversation, which shows a confirm dialog through doSelectToSend.
 * On confirm, forwardDocToConversation resolves the link, and SendToConversationCallback builds
 * and forwards the message. Otherwise sendSelectResult resolves the link, and SelectResultCallback
 * passes it on and finishes the activity. resolveLinkMessage picks a builder by URL type, and the
 * three share callbacks map asynchronous success to code 0 and error to -1 for the wrapped
 * callback.
 */
package unnamed

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.Tcntdoc
import com.tencent.wework.statistics.SS
import com.tencent.wework.wedoc.R
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult
import com.tencent.wework.wedoc.model.api.TcntDocShareCallback
import com.tencent.wework.wedoc.utils.DocUtilFactory
import com.tencent.weworklocal.foundation.callback.ICommonLinkMessageCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.logic.TcntDocService2

/**
 * 腾讯文档选择处理工具类
 * 独立工具类处理腾讯文档选择逻辑
 */
object TencentDocSelectHelper {

    /**
     * 解析文档项的链接消息
     *
     * @param item 腾讯文档项
     * @param resultCallback 结果回调
     * @return 是否成功处理
     */
    fun resolveLinkMessage(
        item: Tcntdoc.QQDocItem?,
        resultCallback: ICommonLinkMessageCallback?
    ): Boolean {
        // A null item reports -1 with no message and is the only case that returns false.
        if (item == null) {
            if (resultCallback != null) {
                resultCallback.onResult(-1, null)
            }
            return false
        }
        // For doctype 2 a share-code request is built from the current account's corp id and vid
        // plus the item's form share URL. The response goes to ShareCodeInfoCallback, and
        // resultCallback is not handed to this request.
        if (item.doctype == 2) {
            val req = Tcntdoc.GetShareCodeInfoReq()
            req.corpid = AccountManager.get().corpId
            req.vid = AccountManager.get().vid
            req.docUrl = arrayOf(item.formShareUrl)
            TcntDocService2.getService().getShareCodeInfo(req, ShareCodeInfoCallback)
        }
        // The URL checks run in this order and the first match wins, so a URL accepted by several
        // builders goes to the earliest. Each asynchronous builder gets resultCallback wrapped in
        // its own share callback.
        if (DocUtilFactory.getWeDocUtil().isMailDocUrlInDocList(NullSafeStrings.newUTF8String(item.url))) {
            DocUtilFactory.getWeDocUtil().buildLinkMessage(item, MailDocListShareCallback(resultCallback))
        } else if (DocUtilFactory.getTnctDocUtil().isMailDocUrl(NullSafeStrings.newUTF8String(item.url))) {
            DocUtilFactory.getTnctDocUtil().buildLinkMessage(item, MailDocShareCallback(resultCallback))
        } else if (WeDocLinkHelper.isSupportedUrl(NullSafeStrings.newUTF8String(item.url))) {
            WeDocLinkHelper.buildLinkMessage(item, WeDocShareCallback(resultCallback))
        } else {
            // The fallback builds the message synchronously and reports 0 with it, or -1 if
            // building returned null.
            val linkMessage = buildDocLinkMessage(item)
            if (linkMessage != null) {
                if (resultCallback != null) {
                    resultCallback.onResult(0, linkMessage)
                }
            } else if (resultCallback != null) {
                resultCallback.onResult(-1, null)
            }
            return true
        }
        // Every non-null item returns true, even when building fails later; success or failure
        // reaches the caller only through the callback code.
        return true
    }

    /**
     * 构建文档链接消息
     */
    fun buildDocLinkMessage(item: Tcntdoc.QQDocItem): LinkMessageProto.LinkMessage? {
        // A missing title falls back to the localized default name, a missing description becomes
        // an empty string, and the thumbnail is chosen by doctype.
        val defaultName = WwUtil.getString(R.string.tcnt_doc)
        val title = item.title
        val name: String = if (title != null) NullSafeStrings.newUTF8String(title) else defaultName
        val descBytes = item.desc
        val desc = if (descBytes != null) NullSafeStrings.newUTF8String(descBytes) else ""
        val thumbUrl = DocTypeIcons.getThumbUrl(item.doctype)
        return MessageFeatureChecker.get().buildLinkMessage(
            NullSafeStrings.newUTF8String(item.url), name, desc, thumbUrl, null)
    }

    /**
     * 发送选择结果回调
     */
    fun sendSelectResult(
        activity: SuperActivity,
        result: IOnWeDocSelectResult?,
        item: Tcntdoc.QQDocItem
    ) {
        // Without a result callback nothing is resolved and the activity stays open.
        if (result != null) {
            resolveLinkMessage(item, SelectResultCallback(item, result, activity))
        }
    }

    /**
     * 转发文档到会话
     */
    fun forwardDocToConversation(
        activity: SuperActivity,
        item: Tcntdoc.QQDocItem,
        conversationItem: ConversationItem2,
        forwardExtra: ByteArray?,
        selectAndFinish: Boolean
    ) {
        resolveLinkMessage(item, SendToConversationCallback(activity, forwardExtra, conversationItem, selectAndFinish))
    }


    /**
     * 发送到会话
     */
    fun sendToConversation(
        activity: SuperActivity,
        conversationId: Long,
        item: Tcntdoc.QQDocItem,
        needFinish: Boolean
    ) {
        // An unknown conversation id returns silently, with no dialog and no error report.
        val conversationItem = ConversationManager.get().getConversationItem(conversationId)
        if (conversationItem == null) {
            return
        }
        // Nothing is sent here; the document is resolved and forwarded only if the dialog callback
        // sees a confirm.
        MessageFeatureChecker.get().doSelectToSend_WeDocListActivity(
            activity,
            conversationItem,
            item.doctype,
            NullSafeStrings.newUTF8String(item.title),
            NullSafeStrings.newUTF8String(item.docid),
            NullSafeStrings.newUTF8String(item.docShareCode),
            NullSafeStrings.newUTF8String(item.url),
            item.creatorId,
            SendConfirmDialogCallback(activity, item, conversationItem, needFinish)
        )
    }

    /**
     * 处理腾讯文档选择结果（对外暴露的入口方法）
     *
     * @param activity 当前 Activity
     * @param conversationId 会话 ID，大于 0 表示需要发送到会话
     * @param item 腾讯文档项
     * @param callback 选择结果回调
     */
    fun handleSelectResult(
        activity: SuperActivity,
        conversationId: Long,
        item: Tcntdoc.QQDocItem,
        callback: IOnWeDocSelectResult?,
        needFinish: Boolean = true
    ) {
        // The conversation path takes priority even when a callback is also given. For example, id
        // 0 with a callback returns the selection, while id -1 with no callback only logs an
        // error.
        if (conversationId > 0) {
            // 有效的会话ID，发送到会话
            sendToConversation(activity, conversationId, item, needFinish)
        } else if (callback != null) {
            // 需要返回结果给调用者
            sendSelectResult(activity, callback, item)
        } else {
            ErrorLog.error("SelectHelper", "handleTencentOfficeSelectResult both conversationId and callback is null!")
        }
    }

    // ==================== 内部类 ====================

    /**
     * 选择结果回调
     */
    private class SelectResultCallback(
        item: Tcntdoc.QQDocItem,
        private val result: IOnWeDocSelectResult,
        private val activity: SuperActivity
    ) : ICommonLinkMessageCallback {
        /**
         * The code is ignored, so a failed resolution passes a null message to the caller, and the
         * activity is finished in every case.
         */
        override fun onResult(code: Int, linkMessage: LinkMessageProto.LinkMessage?) {
            result.onSelectResult(activity, linkMessage)
            activity.finish()
        }
    }

    /**
     * 发送到会话回调
     */
    private class SendToConversationCallback(
        private val activity: SuperActivity,
        private val forwardExtra: ByteArray?,
        private val conversationItem: ConversationItem2,
        private val selectAndFinish: Boolean
    ) : ICommonLinkMessageCallback {
        /**
         * On a non-zero code a failure toast is shown and the activity is left open whatever
         * selectAndFinish says.
         */
        override fun onResult(code: Int, linkMessage: LinkMessageProto.LinkMessage?) {
            if (code != 0) {
                ErrorLog.log("SelectHelper", "handleSendToConversationInSelect onError errorcode=", code)
                ToastUtil.show(WwUtil.getString(R.string.send_failed), 0)
            } else {
                // The non-null assertion relies on code 0 always arriving with a message, which
                // the share callbacks and the synchronous fallback in resolveLinkMessage ensure.
                val link = NullSafeStrings.newUTF8String(linkMessage!!.linkUrl)
                ErrorLog.log("SelectHelper", "handleSendToConversationInSelect onComplete link=", link)
                // Forwarding is skipped for a dead activity because forwardMessage needs the
                // activity as its context.
                if (activity.isDestroyed || activity.isFinishing) {
                    ErrorLog.log("SelectHelper", "handleSendToConversationInSelect activity is finish")
                } else {
                    val msg = MessageFeatureChecker.get().buildMessage(13, linkMessage)
                    val tempMsg = MessageFeatureChecker.get().buildTemp(msg)
                    // forwardExtra is the text the user typed in the confirm dialog. Confirmation
                    // is turned off because the user has already confirmed once.
                    val forwardParam = ForwardMessageParam(MessageFeatureChecker.get().parseRichMessage(forwardExtra))
                    forwardParam.needConfirm = false
                    val result = MessageFeatureChecker.get().forwardMessage(
                        activity, conversationItem.id, tempMsg, -1L, forwardParam, null)
                    ErrorLog.log("SelectHelper", "handleSendToConversationInSelect onComplete link=", link, " forwardMessage=", result)
                    if (result) {
                        ToastUtil.show(WwUtil.getString(R.string.send_success), 0)
                        // The statistic is reported only when the activity was launched with the
                        // is_from_conversation extra set.
                        if (activity.getIntent().getBooleanExtra("is_from_conversation", false)) {
                            SS.report(79505456, "wwdoc_conv_filepicker_send", 1)
                        }
                    } else {
                        ToastUtil.show(WwUtil.getString(R.string.send_failed), 0)
                    }
                    // The activity is finished after both a successful and a failed forward, but
                    // not after a resolution error or when the activity was already finishing.
                    if (selectAndFinish) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * 发送确认回调
     */
    private class SendConfirmDialogCallback(
        private val activity: SuperActivity,
        private val item: Tcntdoc.QQDocItem,
        private val conversationItem: ConversationItem2,
        private val selectAndFinish: Boolean
    ) : OnDialogButtonClickListener {
        override fun onDialogButtonClick(resultData: RichInputState) {
            // Only resultButton -1 continues to forwarding; any other button drops the selection
            // without feedback.
            if (resultData.resultButton == -1) {
                forwardDocToConversation(activity, item, conversationItem,
                    resultData.getInputMessageBytes(), selectAndFinish)
            }
        }
    }

    /**
     * 文档分享 - MailDocShareCallback
     */
    class MailDocShareCallback(
        private val callback: ICommonLinkMessageCallback?
    ) : TcntDocShareCallback {
        /**
         * Success becomes code 0 with the built message; a null callback just discards the result.
         */
        override fun onComplete(linkMessage: LinkMessageProto.LinkMessage) {
            callback?.onResult(0, linkMessage)
        }

        override fun onError(errorCode: Int) {
            callback?.onResult(-1, null)
        }

        /**
         * The request-start notification is ignored.
         */
        override fun onStartRequestUrl() {
        }
    }

    /**
     * 文档分享 - MailDocListShareCallback
     */
    class MailDocListShareCallback(
        private val callback: ICommonLinkMessageCallback?
    ) : TcntDocShareCallback {
        /**
         * Maps results the same way as MailDocShareCallback, but for mail documents found in the
         * document list.
         */
        override fun onComplete(linkMessage: LinkMessageProto.LinkMessage) {
            callback?.onResult(0, linkMessage)
        }

        override fun onError(errorCode: Int) {
            callback?.onResult(-1, null)
        }

        override fun onStartRequestUrl() {
        }
    }

    /**
     * 文档分享 - WeDocShareCallback
     */
    class WeDocShareCallback(
        private val callback: ICommonLinkMessageCallback?
    ) : TcntDocShareCallback {
        /**
         * Maps results the same way for URLs accepted by WeDocLinkHelper.
         */
        override fun onComplete(linkMessage: LinkMessageProto.LinkMessage) {
            callback?.onResult(0, linkMessage)
        }

        override fun onError(errorCode: Int) {
            callback?.onResult(-1, null)
        }

        override fun onStartRequestUrl() {
        }
    }

    /**
     * 获取分享码信息回调
     */
    private object ShareCodeInfoCallback : ICommonResultDataCallback {
        /**
         * Only errCode 0 responses are parsed; parse exceptions are logged and not rethrown.
         */
        override fun onResult(errCode: Int, data: ByteArray?) {
            if (errCode == 0) {
                try {
                    val info = Tcntdoc.GetShareCodeInfoRsp.parseFrom(data)
                    if (info.evaluatedShareCodeInfos.size > 0) {
                        // 返回的分享码信息暂未使用
                    }
                } catch (e: Exception) {
                    ErrorLog.log("getShareCodeInfo", e)
                }
            }
        }
    }
}
