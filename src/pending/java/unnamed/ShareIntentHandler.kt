/*
 * Scheme handler that claims intents whose action is SEND or SEND_MULTIPLE, compared
 * case-insensitively. For a claimed intent it calls shareIntent, reports success to the callback
 * if one is given, and returns true. Any other intent returns false without touching the callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.wework.launch.scheme.task.SchemeHandlerResultInfo

class ShareIntentHandler : BaseSchemeHandler() {

    override fun handleScheme(
        context: Context?,
        schemeUri: Uri?,
        callback: ResultCallback?,
        intent: Intent?
    ): Boolean {
        // A null intent or a null action fails both checks.
        if (!isShareIntent(intent)) {
            return false
        }
        Logger2.info(TAG, "shareIntent")
        this.shareIntent(context, intent)
        if (callback != null) {
            callback.onResult(SchemeHandlerResultInfo(true))
        }
        return true
    }

    fun shareIntent(context: Context?, intent: Intent?) {
    }

    fun isSendMultiple(intent: Intent?): Boolean {
        val action: String? = intent?.action
        return "android.intent.action.SEND_MULTIPLE".equals(action, true)
    }

    fun isShareIntent(intent: Intent?): Boolean {
        return isSendSingle(intent) || isSendMultiple(intent)
    }

    fun isSendSingle(intent: Intent?): Boolean {
        val action: String? = intent?.action
        return "android.intent.action.SEND".equals(action, true)
    }

    companion object {
        private const val TAG: String = "SchemeInteractHelper"
    }
}
