package com.tencent.qqmail.readmail.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The read-mail screen's state: whether the read receipt went out, the tip to show (success and
 * text) and the result of sharing the mail to WeChat. The actions on it are the extension
 * functions beside it.
 */
class ReadMailViewModel : ViewModel() {
    private val receiptSent = MutableLiveData<Boolean>()
    private val tip = MutableLiveData<Pair<Boolean, String>>()
    private val shareToWeChat = MutableLiveData<Pair<Boolean, String>>()

    fun getReceiptSentLiveData(): MutableLiveData<Boolean> = receiptSent

    fun getTipLiveData(): MutableLiveData<Pair<Boolean, String>> = tip

    fun shareToWeChatResult(): MutableLiveData<Pair<Boolean, String>> = shareToWeChat

    /** A mail's EML file as loaded for an account: from a content uri or a local path (null when not loaded). */
    data class EmlFileResult(val accountId: Int, val uri: Uri?, val path: String?)
}
