package unnamed

import android.text.TextUtils
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil

/**
 * Fits a formatted text into one line of a text view by shortening only the content put into the
 * format, so the format's fixed words stay whole.
 */
object ContentEllipsizer {

    /**
     * Once the view is laid out, the callback gets the format of the content shortened to fit the
     * view's width (with the ellipsis at its end), or the whole format when it fits.
     */
    @JvmStatic
    fun ellipsizeAsync(content: String, formatRes: Int, textView: TextView, ellipsis: String, callback: (CharSequence?) -> Unit) {
        textView.post {
            val available = textView.width - textView.paddingLeft - textView.paddingRight
            val full = WwUtil.formatRes(formatRes, content)
            if (available <= 0 || textView.paint.measureText(full) <= available) {
                callback(full)
                return@post
            }
            val fixed = textView.paint.measureText(WwUtil.formatRes(formatRes, ""))
            val room = available - fixed - textView.paint.measureText(ellipsis)
            val shortened = TextUtils.ellipsize(content, textView.paint, room.coerceAtLeast(0f), TextUtils.TruncateAt.END, false, null)
            val kept = if (shortened.isEmpty()) "" else shortened.toString().removeSuffix("\u2026") + ellipsis
            callback(WwUtil.formatRes(formatRes, kept))
        }
    }
}
