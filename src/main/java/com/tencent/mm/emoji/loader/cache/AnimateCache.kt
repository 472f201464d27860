/*
 * The emoji pictures decoded lately, by MD5 (the last 50).
 */
package com.tencent.mm.emoji.loader.cache

import android.graphics.drawable.Drawable
import android.util.LruCache

object AnimateCache {

    private val cache = LruCache<String, Drawable>(50)

    fun get(md5: String): Drawable? = cache.get(md5)

    fun put(md5: String, drawable: Drawable) {
        cache.put(md5, drawable)
    }
}
