package unnamed

import android.app.Activity
import android.view.View
import com.tencent.wemeet.sdk.live.LivePlayerController

/**
 * Ties the live player's picture to a screen: the given view becomes the player's render view and
 * keeps the screen on while it shows.
 */
object VideoRenderHelper {
    fun attach(activity: Activity, videoView: View) {
        videoView.keepScreenOn = true
        LivePlayerController.renderView = videoView
    }
}
