package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tencent.wework.cloud_live.cloudlive.AudienceModel
import com.tencent.wework.cloud_live.trtc.miccontrolop.LiveAnchorOperateAudienceActivity

/** Told of each operation the host picks on a watcher's page (the sheet's codes: 8 removes him from the living). */
interface AudienceProfileListener {
    fun onProfileEvent(activity: FragmentActivity, eventType: Int)
}

/**
 * Opens the host's page on one watcher: the anchor's operation sheet, offering to turn his
 * microphone and camera off or on and his comments on or off as they stand now, and to remove him.
 */
object AudienceProfileNavigator {
    @JvmStatic
    fun showProfile(activity: FragmentActivity, model: AudienceModel, listener: AudienceProfileListener) {
        val engine = LiveVideoEngine.getInstance()
        val codes = intArrayOf(
            if (engine.isMediaOpened(model.userId, true)) 0 else 1,
            if (engine.isMediaOpened(model.userId, false)) 2 else 3,
            if (engine.isCommentForbidden(model.id)) 6 else 7,
            8
        )
        activity.startActivity(LiveAnchorOperateAudienceActivity.factory2.newIntent(activity, codes, model, object : MicOptionListener() {
            override fun onActivityCreated(activity: Activity) {}

            override fun onItemClick(activity: Activity, itemId: Int) {
                (activity as? FragmentActivity)?.let { listener.onProfileEvent(it, itemId) }
            }
        }))
    }
}
