package com.tencent.wework.msg.utils

import com.tencent.wework.common.utils.CommonDialogUtil

/**
 * The document permission a forward hands its recipients: after OK in the forward dialog, apply takes the
 * permission chosen in its document panel (DocPermissionBinder); the send reads it, with the id of the permission
 * application that goes with the message (0 while none was made). Also keeps the documents opened from the chat.
 */
object DocPermissionApplyHelper {
    private var chosenAuthType = 0
    private var currentApplyId = 0L
    private val openedDocs = LinkedHashSet<String>()

    /** Takes the permission chosen for the recipients of the dialog's document; a dialog without one leaves none. */
    fun apply(param: CommonDialogUtil.Param?) {
        val doc = param?.docForwardParams
        chosenAuthType = doc?.authType ?: 0
        currentApplyId = 0L
    }

    @JvmStatic
    fun getAuthType(): Int = chosenAuthType

    @JvmStatic
    fun getApplyId(): Long = currentApplyId

    /** A document (by its address) was opened from a message. */
    @JvmStatic
    fun recordOpenedDoc(url: String?) {
        if (!url.isNullOrEmpty()) {
            openedDocs.add(url)
        }
    }
}
