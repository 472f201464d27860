package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

object TextSpanHelper {
    /** The text followed by a suffix drawn in the given colour at the given share of the text's size. */
    @JvmStatic
    fun appendSuffix(text: CharSequence, suffix: CharSequence, color: Int, sizeFactor: Float): CharSequence {
        val builder = SpannableStringBuilder(text)
        val start = builder.length
        builder.append(suffix)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(RelativeSizeSpan(sizeFactor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
