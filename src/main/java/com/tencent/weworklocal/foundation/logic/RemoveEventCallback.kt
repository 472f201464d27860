package com.tencent.weworklocal.foundation.logic

import com.tencent.weworklocal.foundation.callback.ICommonStringCallback

/**
 * Hands the cloud side's answer to removing an event (its code and message) on to the local
 * caller unchanged.
 */
class RemoveEventCallback(private val callback: ICommonStringCallback?) :
    com.tencent.wework.foundation.callback.ICommonStringCallback {
    override fun onResult(errorCode: Int, result: String?) {
        callback?.onResult(errorCode, result)
    }
}
