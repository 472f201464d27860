/*
 * Stand-in for the meeting UI kit's snack bar (com.tencent.wemeet.uikit, not available): a short
 * message shown near the bottom of the screen, raised by the given offset, as a platform toast.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class WMSnackBar private constructor(private val context: Context, private val message: String) {

    /** Shown for about durationMs (a short or a long toast), offsetY pixels above the bottom. */
    fun show(durationMs: Long, offsetY: Int) {
        val toast = Toast.makeText(context, message, if (durationMs > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, offsetY)
        toast.show()
    }

    class Builder(private val context: Context) {
        private var message = ""

        fun setMessage(message: String) = apply { this.message = message }

        fun build() = WMSnackBar(context, message)
    }
}
