/*
 * Stand-in for the meeting engine's web image container (com.tencent.wemeet.sdk layer, not
 * available): a frame that downloads an image address into the app's cache on a worker thread and
 * tells its callback, on the main thread, whether it succeeded and where the file is.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File
import java.net.URL

class WebImageViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Callback {
        fun onDownloadFinish(succeed: Boolean, path: String)
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun startLoadUrl(url: String) {
        val target = File(context.cacheDir, "web_image_" + url.hashCode().toUInt())
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                target.delete()
                false
            }
            main.post { callback?.onDownloadFinish(ok, if (ok) target.path else "") }
        }.start()
    }
}
