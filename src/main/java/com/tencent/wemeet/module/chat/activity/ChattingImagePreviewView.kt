/*
 * The image of ChattingImagePreviewActivity: shows the original (or, until it is there, the
 * thumbnail) of the ImageInfo the activity was started with, full screen; a tap closes the screen.
 */
package com.tencent.wemeet.module.chat.activity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import java.io.File

class ChattingImagePreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? Activity ?: return
        val info = activity.intent?.getSerializableExtra("imageInfo") as? ImageInfo ?: return
        val path = info.origPath.takeIf { File(it).isFile } ?: info.thumbPath
        val metrics = resources.displayMetrics
        ChatImageUtil.loadLargeImage(context, imageView, path, metrics.widthPixels, metrics.heightPixels)
        setOnClickListener { activity.finish() }
    }

    /** Permission answers reach the view; it asks for none itself. */
    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }
}
