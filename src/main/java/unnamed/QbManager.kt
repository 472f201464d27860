/*
 * Turns QbSdk's system-WebView forcing on and off. It records whether the outer side had already
 * forced it, so that turning it off restores that state.
 */
package unnamed

import com.tencent.smtt.sdk.QbSdk

object QbManager {
    private const val TAG = "QbManager"

    private const val MODE_NONE = 0
    // 外部已强制使用system webview
    private const val MODE_FORCED = 1
    // 外部未强制使用，由自己强制使用
    private const val MODE_UNFORCED = 2

    /**
     * Set on each enable and reset to MODE_NONE on each disable.
     */
    private var forceMode = MODE_NONE

    /**
     * @param forceSystemWebView 是否强制使用Android系统WebView
     */
    fun setForceSystemWebView(forceSystemWebView: Boolean) {
        Logger2.logValues(TAG, "handleQbUseWebView", forceSystemWebView, QbSdk.getIsSysWebViewForcedByOuter(), forceMode)
        if (forceSystemWebView) {
            forceMode = if (QbSdk.getIsSysWebViewForcedByOuter()) MODE_FORCED else MODE_UNFORCED
            QbSdk.forceSysWebView()
        } else {
            // If the outer side had forced it, forcing stays on; only forcing that this object
            // added is undone. With MODE_NONE no QbSdk call is made.
            if (forceMode == MODE_FORCED) {
                QbSdk.forceSysWebView()
            } else if (forceMode == MODE_UNFORCED) {
                QbSdk.unForceSysWebView()
            }
            forceMode = MODE_NONE
        }
    }
}
