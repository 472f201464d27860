/* Stand-in for the whiteboard SDK's save callback (com.tencent.tmboard, a vendor engine with JNI, not available). */
package com.tencent.tmboard.sdk.view

interface SaveCurBoardCallback {
    fun onSavedResult(result: Boolean)
}
