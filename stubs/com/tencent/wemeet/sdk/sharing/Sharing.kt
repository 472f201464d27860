/*
 * Stand-ins for the meeting engine's sharing layer (com.tencent.wemeet.sdk.sharing, not available):
 * what a share carries (web page, image or mini-program parameters, cover and thumbnail), and a share
 * that is sent from an activity and tells its caller when it went out or why it failed. Shares to
 * the chat app go through its open SDK; error 3 means the target app is not installed.
 */
package com.tencent.wemeet.sdk.sharing

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wemeet.sdk.sharing.thumb.Thumb

/** A cover picture given as its encoded bytes. */
class CoverImage(val data: ByteArray)

open class SharingParams @JvmOverloads constructor(
    val title: String,
    val description: String,
    val url: String,
    val thumb: Thumb,
    val packageName: String,
    val appName: String,
    val imagePath: String,
    val extra: String,
    val bitmap: Bitmap? = null,
    /** For the chat app: 0 a chat, 1 the moments timeline. */
    val scene: Int = 0
)

class MiniProgramSharingParams(
    val webPageUrl: String,
    val title: String,
    val description: String,
    val isSecretMessage: Boolean,
    val activityId: String,
    val coverImage: CoverImage,
    val isWeChatSdkPreview: Boolean,
    val path: String
)

abstract class Sharing {
    class Error(val errorCode: Int, val errorMessage: String)

    private var completeListener: (() -> Unit)? = null
    private var errorListener: ((Error) -> Unit)? = null

    fun onSendComplete(listener: () -> Unit) {
        completeListener = listener
    }

    fun onError(listener: (Error) -> Unit) {
        errorListener = listener
    }

    protected fun notifyComplete() {
        completeListener?.invoke()
    }

    protected fun notifyError(code: Int, message: String) {
        errorListener?.invoke(Error(code, message))
    }

    /** The string shown when the target app is missing; 0 for none. */
    open fun onAppNotInstalledTips(): Int = 0

    abstract fun send(activity: Activity)
}

/** A share to the chat app: the message goes out through its open SDK, to a chat or the timeline. */
abstract class WeChatSharing : Sharing() {
    protected fun sendToWeChat(activity: Activity, message: WXMediaMessage, scene: Int) {
        val api = WXAPIFactory.createWXAPI(activity, null)
        if (!api.isWXAppInstalled) {
            notifyError(ERROR_APP_NOT_INSTALLED, "app not installed")
            return
        }
        val req = SendMessageToWX.Req()
        req.message = message
        req.scene = scene
        if (api.sendReq(req)) notifyComplete() else notifyError(ERROR_SEND_FAILED, "send failed")
    }

    companion object {
        const val ERROR_SEND_FAILED = 1
        const val ERROR_APP_NOT_INSTALLED = 3
    }
}
