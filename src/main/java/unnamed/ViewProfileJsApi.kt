/*
 * Handles a JS request to view a profile. It hides the keyboard and reads "vid" from the params.
 * AI robot ids are refreshed through the user manager and then open the robot detail, while any
 * other id opens the contact detail at once.
 */
package unnamed

import android.app.Activity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WwWebView
import com.tencent.weworklocal.foundation.model.User
import org.json.JSONObject

class ViewProfileJsApi : JsApiHandler {

    /**
     * Opens the robot detail only when errCode is 0 and at least one user came back, using the
     * first user; otherwise it does nothing. vid is used only for logging.
     */
    private fun onUserRefreshed(vid: String, context: Activity, errCode: Int, users: Array<User>?) {
        Logger2.info(
            "JsApiSelectPerson",
            "JsApiViewProfile refreshUserByIdWithScene:",
            errCode,
            vid
        )
        val user = users?.firstOrNull()
        val finalUser = (if (errCode == 0) {
            user
        } else {
            null
        }) ?: return
        AiRobotManager.get().goAiRobotDetail(context, finalUser, 0)
    }

    override fun handle(
        func: String,
        params: String,
        callbackId: String,
        listener: ActivityCallbacks,
        view: WwWebView,
        url: String,
        context: Activity
    ) {
        WwUtil.hideSoftInput(context)

        // "vid" may be a JSON string or number. A value that is not a whole number is
        // ignored.
        val vid = JSONObject(params).optString("vid")
        // optString returns an empty string when the key is absent, so a missing vid also ends
        // here.
        if (vid.toLongOrNull() == null) return
        Logger2.info("JsApiSelectPerson", "JsApiViewProfile vidLong:" , vid)
        if (User.isAIRobot(vid.toLong())) {
            // The reply may arrive later, and the captured activity is used at that point.
            UserManagerProvider.get().refreshUserByIdWithScene(
                longArrayOf(vid.toLong()), 4, 0L
            ) { errCode, users ->
                onUserRefreshed(vid, context, errCode, users)
            }
        } else {
            ContactFragmentFactory.get().startContactDetailActivity(
                context,
                4,
                0,
                vid.toLong()
            )
        }
    }
}
