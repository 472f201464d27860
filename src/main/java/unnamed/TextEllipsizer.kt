package unnamed

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils

/** Cuts a text to what fits in maxLines lines of maxWidth pixels, marking the cut with the ellipsis given. */
object TextEllipsizer {
    /**
     * The text itself when it fits; otherwise its start (or, for TruncateAt.START, its end) that
     * fits beside the ellipsis, with the ellipsis at the cut. The callback hears the range cut out.
     */
    @JvmStatic
    fun ellipsize(
        text: CharSequence,
        maxWidth: Int,
        paint: TextPaint,
        maxLines: Int,
        ellipsis: String,
        where: TextUtils.TruncateAt?,
        callback: TextUtils.EllipsizeCallback?
    ): CharSequence {
        val avail = maxWidth.toFloat() * maxOf(maxLines, 1)
        if (paint.measureText(text, 0, text.length) <= avail) {
            return text
        }
        val room = avail - paint.measureText(ellipsis)
        if (where == TextUtils.TruncateAt.START) {
            var start = 0
            while (start < text.length && paint.measureText(text, start, text.length) > room) {
                start++
            }
            callback?.ellipsized(0, start)
            return SpannableStringBuilder(ellipsis).append(text, start, text.length)
        }
        var end = text.length
        while (end > 0 && paint.measureText(text, 0, end) > room) {
            end--
        }
        callback?.ellipsized(end, text.length)
        return SpannableStringBuilder(text, 0, end).append(ellipsis)
    }
}
