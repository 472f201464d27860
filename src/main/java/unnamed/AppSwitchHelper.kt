package unnamed

import android.app.Activity
import com.tencent.wework.foundation.model.pb.WwOpenapi

/** Told how turning a corp app on or off went, with the app's detail as it then is. */
interface AppSwitchCallback {
    fun onResult(errorCode: Int, detail: WwOpenapi.WSNewCorpAppDetail?)
}

/** Turns a corp app on or off for the corp (an admin's action). */
object AppSwitchHelper {
    /**
     * Turns the app off when it is on, on when it is off. That is the corp apps' server's work, which
     * is not here, so the callback hears an error and the app's detail as it was.
     */
    @JvmStatic
    fun switchApp(activity: Activity, open: Boolean, detail: WwOpenapi.WSNewCorpAppDetail?, callback: AppSwitchCallback) {
        Logger2.info("AppSwitchHelper", "switchApp", detail?.appId, "to", !open, "no corp app server")
        callback.onResult(-1, detail)
    }
}
