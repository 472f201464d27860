/* Stand-in for the meeting UI kit's text helpers (com.tencent.wemeet.uikit, not available). */
package com.tencent.wemeet.uikit.util

import android.widget.TextView

object TextViewUtil {
    /** The width in pixels that the text takes drawn with the view's paint. */
    @JvmStatic
    fun measureTextLength(textView: TextView, text: String): Float = textView.paint.measureText(text)
}
