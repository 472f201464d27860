@file:JvmName("ContinuationExt")

package com.tencent.wework.common.utils

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation, ignoring a second resume of one that already went on. */
fun <T> Continuation<T>.safeResume(value: T) {
    try {
        resume(value)
    } catch (e: IllegalStateException) {
        Log.w("ContinuationExt", "already resumed", e)
    }
}

fun <T> Continuation<T>.resumeSafely(value: T) = safeResume(value)
fun <T> Continuation<T>.complete(value: T) = safeResume(value)

fun <T> resumeContinuation(continuation: Continuation<T>, value: T) = continuation.safeResume(value)
