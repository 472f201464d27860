/*
 * Adds a preview mode to file messages whose contentType is 667. Refresh runs the parent's refresh
 * and keeps the entity as a FileMessage. For that type it caches a view type based on direction
 * and sets a fixed summary. Picture size, preview file id and key come from the kept FileMessage,
 * with defaults when it is absent. getViewType prefers the cached view type over the parent's.
 */
package com.tencent.wework.msg.model

import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.getStringById
import com.tencent.wework.foundation.model.pb.WwRichmessage
import unnamed.Base64Helper
import unnamed.DimenIds
import unnamed.RefreshResult
import unnamed.StringRes2

class WeDiskFileMessageItem : FileMessageItem() {
    private var cachedViewType: Int? = null

    val TAG = "WeDiskFileMessageItem"

    var playDuration = ""
        private set

    var mFileMessage: WwRichmessage.FileMessage? = null
        private set

    override fun doRefreshContent(): RefreshResult {
        val result = super.doRefreshContent()
        val messageEntity = this.messageEntity
        if (messageEntity != null) {
            try {
                // A failed cast is swallowed, leaving mFileMessage as it was.
                mFileMessage = messageEntity as WwRichmessage.FileMessage
            } catch (e: Exception) {
            }

            val contentType = this.contentType
            var content: String? = null
            val viewType: Int
            if (contentType == 667) {
                content = getStringById(StringRes2.weDiskFileSummary)
                viewType = if (isOutgoing) 308 else 307
            } else {
                viewType = super.getViewType(isOutgoing)
            }
            // Other content types keep the parent's view type and summary untouched.
            if (canPreview()) {
                cachedViewType = viewType
                setViewType(viewType)

                if (!content.isNullOrBlank())
                    result.setSummary(content)
            }
        }
        return result
    }

    fun canPreview(): Boolean {
        return (contentType == 667)
    }

    override fun getPicWidth(): Int {
        return if (contentType == 667) {
            // A width of zero or less falls back to the default dimension; for example, width 0
            // gives the default.
            mFileMessage?.width?.takeIf { it > 0 } ?: WwUtil.getDimensionPixelSize2(DimenIds.defaultPicWidth)
        } else {
            WwUtil.getDimensionPixelSize2(DimenIds.defaultPicWidth)
        }
    }

    override fun getPicHeight(): Int {
        return if (contentType == 667) {
            mFileMessage?.height?.takeIf { it > 0 } ?: WwUtil.getDimensionPixelSize2(DimenIds.defaultPicHeight)
        } else {
            WwUtil.getDimensionPixelSize2(DimenIds.defaultPicHeight)
        }
    }

    fun getPreviewFileId(): String {
        // Kotlin's String(ByteArray) decodes the id as UTF-8; a missing message gives an empty
        // string.
        return mFileMessage?.fileId?.let { String(it) } ?: ""
    }

    fun getPreviewAesKey(): ByteArray {
        return mFileMessage?.aesKey ?: byteArrayOf()
    }

    override fun getViewType(isOutgoing: Boolean): Int {
        // cachedViewType is set only for previewable messages, so others use the parent's view
        // type.
        return cachedViewType ?: super.getViewType(isOutgoing)
    }

    override fun toString(isSimple: Boolean): String {
        return StringUtil.v(
                super.toString(isSimple),
                "WeDiskMedia file id", mFileMessage?.fileId?.let { Base64Helper.decode(it) },
                "url", mFileMessage?.url?.let { Base64Helper.decode(it) },
                "picWidth", picWidth,
                "picHeight", picHeight)
    }
}
