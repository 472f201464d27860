package unnamed

import android.app.Activity
import com.tencent.wework.common.controller.AndroidWebViewActivity

/** Opens a worklog's attached file: its url in the web page screen, titled with the file's name. */
object WorklogPreviewHelper {
    private const val TAG = "WorklogPreviewHelper"

    /** False when the file has no url. */
    fun openFile(activity: Activity, url: String?, name: String?, entryId: String?): Boolean {
        Logger3.info(TAG, "openFile entry: $entryId, name: $name")
        if (url.isNullOrEmpty()) {
            return false
        }
        AndroidWebViewActivity.startWebViewActivity(activity, url, name, false, false)
        return true
    }
}
