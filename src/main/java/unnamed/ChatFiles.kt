/* Chat file helpers: whether a file is an image, by its first bytes, and opening a file in another app. */
package unnamed

import android.app.Activity
import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity
import java.io.File

object ImageFileUtil {
    /** True for a JPEG, PNG, GIF, BMP or WebP file. */
    @JvmStatic
    fun isImageFile(path: String): Boolean {
        val head = ByteArray(12)
        val n = try {
            File(path).inputStream().use { it.read(head) }
        } catch (e: java.io.IOException) {
            return false
        }
        if (n < 4) return false
        fun at(i: Int) = head[i].toInt() and 0xFF
        return (at(0) == 0xFF && at(1) == 0xD8) ||
            (at(0) == 0x89 && at(1) == 'P'.code && at(2) == 'N'.code && at(3) == 'G'.code) ||
            (at(0) == 'G'.code && at(1) == 'I'.code && at(2) == 'F'.code) ||
            (at(0) == 'B'.code && at(1) == 'M'.code) ||
            (n >= 12 && at(0) == 'R'.code && at(8) == 'W'.code && at(9) == 'E'.code && at(10) == 'B'.code && at(11) == 'P'.code)
    }
}

object ChatFileOpener {
    /** Offers the file to the apps that can view it. */
    @JvmStatic
    fun openFile(activity: Activity, path: String) {
        ChatFilePreviewActivity.openWithExternalApp(activity, path)
    }
}
