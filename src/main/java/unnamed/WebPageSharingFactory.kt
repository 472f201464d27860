/*
 * Picks the share of a web page for a share channel: 2 sends it to a chat of the chat app, 10 to
 * its timeline; any other channel hands the link to the system's share sheet.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.SharingParams
import com.tencent.wemeet.sdk.sharing.WeChatSharing

object WebPageSharingFactory {
    fun create(channel: Int, params: SharingParams): Sharing = when (channel) {
        2, 10 -> object : WeChatSharing() {
            override fun onAppNotInstalledTips(): Int = ShareThumbDefaults.wechatNotInstalledTips()

            override fun send(activity: Activity) {
                val message = WXMediaMessage(WXWebpageObject(params.url))
                message.title = params.title
                message.description = params.description
                params.bitmap?.let { message.setThumbImage(it) }
                sendToWeChat(activity, message, if (channel == 10) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession)
            }
        }
        else -> object : Sharing() {
            override fun send(activity: Activity) {
                val text = listOf(params.title, params.url).filter { it.isNotEmpty() }.joinToString("\n")
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(intent, params.title))
                notifyComplete()
            }
        }
    }
}
