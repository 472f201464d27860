/*
 * Decodes an emoji's file (its first frame) into a picture, tells its size, and keeps it in the
 * AnimateCache; null when the file is missing or no picture.
 */
package com.tencent.mm.emoji.loader.decoder

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.mm.emoji.loader.cache.AnimateCache
import com.tencent.mm.sdk.platformtools.MMApplicationContext
import com.tencent.mm.storage.emotion.EmojiInfo

class AnimateDecoder {

    fun decode(emojiInfo: EmojiInfo, onSize: (Int, Int) -> Unit): Drawable? {
        val bitmap = BitmapFactory.decodeFile(emojiInfo.iconPathByMD5) ?: return null
        onSize(bitmap.width, bitmap.height)
        val drawable = BitmapDrawable(MMApplicationContext.getResources(), bitmap)
        AnimateCache.put(emojiInfo.md5, drawable)
        return drawable
    }
}
