/*
 * Copies a quoted message's merge-forward list between its local and saas extensions: into
 * fORWARDMESSAGES when toSaas is true, otherwise into fORWARDMESSAGESLOCAL.
 */
package com.tencent.weworklocal.foundation.utils

import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.WwMessage

fun WwMessage.Message.handleExtraContent(toSaas: Boolean) {
    val extraMsg =
        this.extraContent?.getExtension(WwMessage.qUOTEMESSAGE) as WwMessage.ExtraQuoteMessage?
            ?: return

    val msg = extraMsg.message ?: return

    // Only the merge-forward types 4, 36, 123, 669 and 671 are handled. A missing quote, message
    // or source extension leaves everything unchanged, and the source extension is never cleared.
    val msgType =
        if (msg.contenttype == 4 || msg.contenttype == 36 || msg.contenttype == 123 || msg.contenttype == 671 || msg.contenttype == 669) {
            msg
        } else {
            null
        }

    msgType?.run {
        if (toSaas) {
            this.getExtension(ForwardMessageProto.fORWARDMESSAGESLOCAL)?.let {
                this.setExtension(ForwardMessageProto.fORWARDMESSAGES, it)
            }
        } else {
            this.getExtension(ForwardMessageProto.fORWARDMESSAGES)?.let {
                this.setExtension(ForwardMessageProto.fORWARDMESSAGESLOCAL, it)
            }
        }
    }
}
