/*
 * Loads an image through Glide: a type 4 drawable request, with a type 1 request for the same key
 * as its thumbnail. The request is submitted without a view target, and the listener then puts the
 * result into the ImageView on the main thread as a bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.WwUtil

class GlideImageLoader2 : ImageLoader {

    override fun loadImage(
            context: Context,
            key: String,
            bitmapType: Int,
            v: ImageView,
            callback: DownloadCallback?) {

        // Uses WwUtil.appContext, not the context argument, for both requests.
        loadDrawableDefault(
                WwUtil.appContext,
                key,
                4
        ).thumbnail(loadDrawableDefault(WwUtil.appContext, key, 1))
                .listener(ImageLoadListener(v, callback))
                .submit()
    }

    /**
     * The target property is the ImageView; inside the callback it is read as this.target because
     * the Glide Target parameter has the same name.
     */
    class ImageLoadListener(
            val target: ImageView,
            val callback: DownloadCallback?
    ) : MainThreadRequestListener<Drawable>() {

        override fun onResourceReadyAtMainThread(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
        ): Boolean {
            ImageViewHelper.setImage(this.target, ImageUtil.toBitmap(resource), this.callback)
            // Returning false lets Glide go on with its normal handling. With no view target, the
            // image reaches the view only through this listener.
            return false
        }
    }
}
