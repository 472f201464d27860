/* Stand-in for the meeting engine's image loader (com.tencent.wemeet.sdk layer, not available): loads an address into an image view through Glide, with a placeholder that also shows on failure. */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Where a loaded image goes, and the drawable shown until then and on failure. */
class ImageTarget(val imageView: ImageView, val placeholderRes: Int)

object GlideLoader {
    /** [options]: the engine loader's switches, which this stand-in does not need: it loads every image alike. */
    @JvmStatic
    fun loadImage(context: Context, url: String, target: ImageTarget, vararg options: Boolean) {
        Glide.with(context).load(url).placeholder(target.placeholderRes).error(target.placeholderRes).into(target.imageView)
    }

    /** The target's placeholder shows while loading and on failure, as with loadImage. */
    @JvmStatic
    fun loadImageWhitPlaceHolder(context: Context, url: String, target: ImageTarget) = loadImage(context, url, target)
}
