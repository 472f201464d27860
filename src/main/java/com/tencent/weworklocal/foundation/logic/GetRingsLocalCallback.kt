/*
 * Turns a callback-style ring query into a coroutine result: onResult logs the code and entry
 * count, then resumes the waiting continuation with the code and the raw byte arrays unchanged.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.callback.ICommonResultArrayDataCallback

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import unnamed.Logger2

class GetRingsLocalCallback(private val continuation: Continuation<Pair<Int, Array<ByteArray>?>>) : ICommonResultArrayDataCallback {
    override fun onResult(i: Int, result: Array<ByteArray>?) {
        Logger2.log(CalendarServiceDispatcher.TAG, "GetRingings local ", i, result?.size)
        continuation.resume(i to result)
    }
}
