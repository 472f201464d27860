/*
 * Shows a text notification message in one of two forms, chosen by the entity's type. Type 1 gets
 * a fixed title as label and summary, plus a default image. Any other type uses the Base64-decoded
 * content as both label and summary.
 */
package com.tencent.wework.msg.model

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwRichmessage
import unnamed.Base64Helper
import unnamed.DrawableRes
import unnamed.RefreshResult
import unnamed.StringRes2

class TextNotifyMessageItem : MessageItem<WwRichmessage.TextNotifyMessage>() {
    private var cachedImageUrl: String? = null
    private var defaultImage: Int? = null

    override fun doRefreshContent(): RefreshResult {
        val result = RefreshResult()

        messageEntity?.let { messageEntity ->
            if (messageEntity.type == 1) {
                setViewType(196)
                sourceLabel = WwUtil.getStringRes(StringRes2.textNotifyTitle)

                result.setSummary(sourceLabel)

                // Once a type 1 refresh has run, defaultImage stays set; before that,
                // getDefaultImage returns 0.
                defaultImage = DrawableRes.textNotifyDefaultImage
            } else {
                setViewType(4)
                sourceLabel = messageEntity.content?.let { Base64Helper.decode(it) } ?: ""

                result.setSummary(messageEntity.content?.let { Base64Helper.decode(it) } ?: "")
            }
        }

        return result
    }

    fun getDefaultImage(): Int {
        return defaultImage ?: 0
    }

    val imageUrl: String
        get() = cachedImageUrl ?: messageEntity?.imageUrl?.let { Base64Helper.decode(it) } ?: ""

    @Throws(InvalidProtocolBufferNanoException::class)
    override fun parseMessage(originalData: ByteArray): MessageNano? {
        return WwRichmessage.TextNotifyMessage.parseFrom(originalData)
    }

    companion object
}
