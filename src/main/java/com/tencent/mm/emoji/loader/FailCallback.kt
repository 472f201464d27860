/*
 * Callback invoked with no arguments when a load fails.
 */
package com.tencent.mm.emoji.loader

interface FailCallback {
    fun onFail()
}
