package unnamed

import org.json.JSONObject

/**
 * The commands a meeting web page may call on the app, by name. The meeting engine that served
 * them isn't in this build, so each command is answered as unsupported.
 */
object JsApis {
    private const val TAG = "JsApis"

    fun handleCmd(cmd: String, data: JSONObject?, callback: JsCallDefer) {
        Logger2.error(TAG, "handleCmd unsupported", cmd, data)
        callbackError(callback, "unsupported cmd: $cmd")
    }

    fun callbackError(callback: JsCallDefer, msg: String) {
        if (callback.isPending) {
            callback.reject(msg)
        }
    }
}
