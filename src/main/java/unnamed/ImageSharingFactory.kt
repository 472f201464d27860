/*
 * Picks the share of an image for a share channel: 2 sends it to a chat of the chat app, 10 to its
 * timeline (the scene the parameters carry), 1 hands the image file to the system's share sheet;
 * other channels share no image.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.SharingParams
import com.tencent.wemeet.sdk.sharing.WeChatSharing

object ImageSharingFactory {
    fun create(channel: Int, params: SharingParams): Sharing? = when (channel) {
        2, 10 -> object : WeChatSharing() {
            override fun onAppNotInstalledTips(): Int = ShareThumbDefaults.wechatNotInstalledTips()

            override fun send(activity: Activity) {
                val message = WXMediaMessage(WXImageObject(params.imagePath))
                params.bitmap?.let { message.setThumbImage(it) }
                sendToWeChat(activity, message, params.scene)
            }
        }
        1 -> object : Sharing() {
            override fun send(activity: Activity) {
                val uri = if (params.imagePath.contains("://")) Uri.parse(params.imagePath)
                    else FileProvider.getUriForFile(activity, activity.packageName + ".external.fileprovider", java.io.File(params.imagePath))
                val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, params.appName))
                notifyComplete()
            }
        }
        else -> null
    }
}
