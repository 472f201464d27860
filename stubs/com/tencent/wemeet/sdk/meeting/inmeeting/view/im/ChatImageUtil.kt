/* Stand-in for the meeting engine's chat image helper (com.tencent.wemeet.sdk layer, not available): loads local images into views, scaled to fit. */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView

object ChatImageUtil {
    const val STATE_NONE = 0
    const val STATE_DOWNLOADING = 1
    const val STATE_DOWNLOADED = 2
    const val STATE_FAILED = 3

    /** Shows the image file, sized to width x height scaled into the view's bounds. */
    @JvmStatic
    fun loadLocalImage(context: Context, imageView: ImageView, path: String, width: Int, height: Int) {
        scaleImageToFixSize(imageView, width, height)
        BitmapFactory.decodeFile(path)?.let { imageView.setImageBitmap(it) } ?: setParamOnFail(imageView)
    }

    @JvmStatic
    fun loadLargeImage(context: Context, imageView: ImageView, imagePath: String, maxWidth: Int, maxHeight: Int) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        var sample = 1
        while (bounds.outWidth / sample > maxWidth * 2 || bounds.outHeight / sample > maxHeight * 2) sample *= 2
        BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sample })?.let { imageView.setImageBitmap(it) }
    }

    /** Fits width x height into at most 160 dp on the longer side, keeping the ratio. */
    @JvmStatic
    fun scaleImageToFixSize(imageView: ImageView, width: Int, height: Int) {
        val max = (160 * imageView.resources.displayMetrics.density).toInt()
        if (width <= 0 || height <= 0) return
        val scale = max.toFloat() / maxOf(width, height)
        imageView.layoutParams?.let {
            it.width = (width * scale).toInt()
            it.height = (height * scale).toInt()
            imageView.layoutParams = it
        }
    }

    @JvmStatic
    fun setParamOnFail(imageView: ImageView) {
        val size = (120 * imageView.resources.displayMetrics.density).toInt()
        imageView.layoutParams?.let {
            it.width = size
            it.height = size
            imageView.layoutParams = it
        }
    }
}
