/*
 * Callback receiving a drawable on success; the drawable may be null.
 */
package com.tencent.mm.emoji.loader

import android.graphics.drawable.Drawable

/**
 * callback
 */
interface SuccessCallback {

    fun onSuccess(drawable: Drawable?)
}
