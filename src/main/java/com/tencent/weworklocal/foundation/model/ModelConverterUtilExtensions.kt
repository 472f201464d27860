package com.tencent.weworklocal.foundation.model

import com.tencent.wework.foundation.model.pb.WwMessage

/**
 * A new message of the SaaS side with the given type, content and the SaaS extra content of the
 * message it copies, wrapped as a local message.
 */
fun newSaasMessageAndCopyContent(contentType: Int, extraContent: WwMessage.ExtraContent?, content: ByteArray?): Message {
    val info = WwMessage.Message()
    info.contentType = contentType
    if (content != null) {
        info.content = content
    }
    if (extraContent != null) {
        info.extraContent = extraContent
    }
    return Message(com.tencent.wework.foundation.model.Message.newMessage(info))
}
