/*
 * Stand-in for the meeting engine's choice of image loader (com.tencent.wemeet.sdk layer, not
 * available): each engine type gives a loader; Glide's is the engine's GlideLoader.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context

enum class EngineType { Glide }

interface ImageLoader {
    fun loadImage(context: Context, url: String, target: ImageTarget, vararg options: Boolean)
}

object ImageEngineWrapper {
    @JvmStatic
    fun createImageLoader(type: EngineType): ImageLoader = object : ImageLoader {
        override fun loadImage(context: Context, url: String, target: ImageTarget, vararg options: Boolean) {
            GlideLoader.loadImage(context, url, target, *options)
        }
    }
}
