/*
 * Callback reporting load success, with a drawable that may be null.
 */
package com.tencent.mm.emoji.loader

import android.graphics.drawable.Drawable

interface  EmojiLoaderCallback{
    fun onLoad(success : Boolean, drawable: Drawable?);
}
