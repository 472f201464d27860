/*
 * Stand-in for the meeting engine's export helper (com.tencent.wemeet.sdk layer, not available):
 * hands an exported file (a log zip, a saved board) to other apps through the system chooser.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import android.app.Activity
import android.content.Intent
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import java.io.File

object ExportUtil {
    @JvmStatic
    fun openFileByOtherApps(activity: Activity, path: String) {
        val uri = WeMeetFileProvider.getUriForFile(activity, File(path))
        val intent = Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, File(path).name))
    }
}
