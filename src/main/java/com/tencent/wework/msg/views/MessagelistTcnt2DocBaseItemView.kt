/*
 * Shows a shared online document as a chat message. updateDataItem decodes the link URL, picks the
 * document model from whichever document extension the link carries, queues an office preload and
 * renders the model. Behind a feature flag, it also prefetches the real URL for provider type 3
 * documents. The menu, long-click, cloud-disk forwarding and opening are customized here, each
 * with its own stat reports.
 */
package com.tencent.wework.msg.views

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.common.primitives.Ints
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.StringUtil.safeString
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.utils.DocPermissionApplyHelper
import com.tencent.wework.office.api.ITencentOffice
import com.tencent.wework.statistics.SS
import unnamed.AiRobotManager
import unnamed.Base64Helper
import unnamed.CloudDiskService
import unnamed.DocIconResolver
import unnamed.DocOpenManager
import unnamed.FeatureFlags2
import unnamed.Logger2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import java.util.LinkedHashMap

abstract class MessagelistTcnt2DocBaseItemView(context: Context) :
    MessagelistMailDocBaseItemView(context) {
    @JvmField
    var docViewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Operation 111 is put first unless the message failed to send, or both the cloud disk app and
     * the WeDrive switch are off. For example, cloud disk off, switch on and sent normally gives
     * 111 followed by the parent's list.
     */
    override fun getMoreOperationTypes(): IntArray {
        return if (!CloudDiskService.getInstance().isCloudDiskAppEnabled() && !isWeDriveSwitchOpen || isSendFailed()) {
            super.getMoreOperationTypes()
        } else Ints.concat(
            intArrayOf(111),
            super.getMoreOperationTypes()
        )
    }

    /**
     * Read from the switch again on every access.
     */
    val isWeDriveSwitchOpen: Boolean
        get() = WwUtil.isSwitchOn("ww320_is_open_wedrive_switch")

    override fun updateDataItem(
        conversationItem: ConversationItem?,
        messageItem: MessageItem<*>?
    ) {
        super.updateDataItem(conversationItem, messageItem)
        // Decoded before the branch. If neither document extension is present, docMessage keeps
        // its previous value and no preload is queued.
        val decodedKey = Base64Helper.decode(linkMessage.linkUrl)
        if (linkMessage.hasExtension(LinkMessageProto.nEWTCNTDOCUMENTMESSAGE)) {
            docMessage = DocIconResolver.getSmartDoc(linkMessage)
            ITencentOffice.getInstance().addPreloadTask(decodedKey, "")
        } else if (linkMessage.hasExtension(LinkMessageProto.mERGEDOCUMENTMESSAGE)) {
            docMessage = DocIconResolver.getDriveDoc(linkMessage)
            ITencentOffice.getInstance().addPreloadTask(decodedKey, "")
        }
        setTcntDocContent(docMessage)
        if (FeatureFlags2.sdkDocPrefetchEnabled) {
            val docMsg = docMessage
            if (null != docMsg) {
                // Prefetching needs the flag, a document model, provider type 3 and the
                // new-document extension; the merged-document extension does not qualify.
                if (docMsg.providerType == 3 &&
                    linkMessage.hasExtension(LinkMessageProto.nEWTCNTDOCUMENTMESSAGE)
                ) {
                    Logger2.debug(
                        "sdk doc preFetchDocRealUrl(link message)",
                        "shareCode: ",
                        StringUtil.utf8String(docMsg.docShareCode)
                    )
                    DocOpenManager.getInstance()
                        .getTnctDocUtil()
                        .preFetchDocRealUrl(
                            StringUtil.utf8String(docMsg.docShareCode),
                            ""
                        )
                }
            }
        }
    }

    override fun onLongClick(view: View?): Boolean {
        // A long press on the clickable area opens the default float menu and consumes the event.
        if (view!!.id == MessageListBaseItemView.ItemViewIds.clickableViewId) {
            showDefaultFloatMenu()
            return true
        }
        return super.onLongClick(view)
    }

    override fun forwardToCloudDisk() {
        AiRobotManager.getService().forwardToCloudDiskWithDlpCheck(getContext() as Activity, getMessageItem())
        // Doc type 0 counts as a document add. Any other type, or no document model, counts as a
        // spreadsheet add.
        if (docMessage?.docType == 0) {
            SS.reportStat(79505641, "doc_link_wxdrivem_conv_add_doc", 1)
        } else {
            SS.reportStat(79505641, "doc_link_wxdrivem_conv_add_xls", 1)
        }
        SS.reportKv(79506360, "uploadfile_chat", 1)
    }

    override fun readDocInfo() {
        val docPreviewUrl = this.docPreviewUrl
        DocOpenManager.getInstance()
            .openDoc(docPreviewUrl, conversationItem?.remoteId ?: 0L, activity)
        // The entry stat is sent only for preview URLs without mainid. The other stat and the
        // opened-doc record happen on every open, with remote id 0 when there is no conversation.
        if (!docPreviewUrl.contains("mainid")) {
            SS.reportStat(79505456, "doc_entry_workwx_msg", 1)
        }
        SS.reportKv(79505673, "dk_doc_im", 1)
        DocPermissionApplyHelper.recordOpenedDoc(docPreviewUrl)
    }

    abstract override fun getType(): Int

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
