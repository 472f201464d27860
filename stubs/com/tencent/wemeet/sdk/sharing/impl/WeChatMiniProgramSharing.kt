/* Stand-in for the meeting engine's mini-program share (com.tencent.wemeet.sdk.sharing.impl, not available): a mini-program card to a chat of the chat app. */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.wemeet.sdk.sharing.MiniProgramSharingParams
import com.tencent.wemeet.sdk.sharing.WeChatSharing

class WeChatMiniProgramSharing(private val params: MiniProgramSharingParams) : WeChatSharing() {
    override fun send(activity: Activity) {
        val program = WXMiniProgramObject()
        program.webpageUrl = params.webPageUrl
        program.path = params.path
        program.miniprogramType = if (params.isWeChatSdkPreview) 2 else 0
        val message = WXMediaMessage(program)
        message.title = params.title
        message.description = params.description
        message.thumbData = params.coverImage.data
        sendToWeChat(activity, message, SendMessageToWX.Req.WXSceneSession)
    }
}
