package com.tencent.weworklocal.foundation.logic

import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback

/**
 * Hands the cloud side's answer to recognizing an event in a text (the serialized event) on to the
 * local caller unchanged.
 */
class RecognizeEventCallback(private val callback: ICommonResultDataCallback?) :
    com.tencent.wework.foundation.callback.ICommonResultDataCallback {
    override fun onResult(errorCode: Int, data: ByteArray?) {
        callback?.onResult(errorCode, data)
    }
}
