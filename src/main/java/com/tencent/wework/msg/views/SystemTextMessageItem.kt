/*
 * A system text message item. For SaaS messages whose extra content carries certain extensions, it
 * picks special view types. Its content comes from the raw payload decoded as UTF-8, unless a
 * localTextControlType extension substitutes fixed local text. getViewType and setContent check
 * the same extension, so an item given view type 362 also shows the local control text.
 */
package com.tencent.wework.msg.views

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.model.SystemMessageItem
import unnamed.MessageTextUtil
import unnamed.RefreshResult

open class SystemTextMessageItem : SystemMessageItem<MessageNano>() {

    companion object {
        const val TAG: String = "SystemTextMessageItem"
    }

    /**
     * Extensions are checked in a fixed order: isNeedRefreshToken beats isInviteMoreParentFlag,
     * which beats localTextControlType. For example, a SaaS message carrying both the
     * refresh-token and local-control extensions gets 192.
     */
    override fun getViewType(isOutgoing: Boolean): Int {
        if (message.isSaasMessage()) {
            val msgInfo: WwMessage.Message? = message?.info
            val msg = msgInfo?.extraContent
            if (msg != null) {
                if (msg.getExtension(WwMessage.isNeedRefreshToken) != null) {
                    return 192
                } else {
                    if (msg.getExtension(WwMessage.isInviteMoreParentFlag) != null) {
                        return 194
                    } else {
                        if (msg.getExtension(WwMessage.localTextControlType) != null) {
                            return 362
                        } else {
                            return super.getViewType(isOutgoing)
                        }
                    }
                }
            } else {
                return super.getViewType(isOutgoing)
            }
        } else {
            return super.getViewType(isOutgoing)
        }
    }

    override fun doRefreshContent(): RefreshResult {
        val ret = RefreshResult()
        // Decodes getOriginalData() as UTF-8, then reads the content back through getContent. The
        // result therefore holds whatever setContent stored, including any substituted local text.
        val content: String = MessageTextUtil.utf8String(getOriginalData())
        setContent(content)
        ret.content = getContent()
        return ret
    }

    override fun setContent(content: CharSequence) {
        val msg = message?.info?.extraContent
        if (msg != null) {
            // When this extension is present, the incoming text is ignored, whether or not the
            // message is a SaaS message.
            if (msg.getExtension(WwMessage.localTextControlType) != null) {
                super.setContent(WwUtil.getLocalTextControlContent())
                return
            } else {
                super.setContent(content)
                return
            }
        }
        super.setContent(content)
    }
}
