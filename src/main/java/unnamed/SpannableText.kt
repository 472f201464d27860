package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/** Text made of labelled values: a label, then a gap of line breaks, then the value in bold. */
fun buildSpannable(block: SpannableStringBuilder.() -> Unit): CharSequence = SpannableStringBuilder().apply(block)

fun SpannableStringBuilder.appendLabel(text: () -> String): SpannableStringBuilder = append(text())

fun SpannableStringBuilder.appendGap(lines: Int): SpannableStringBuilder = append("\n".repeat(lines))

fun SpannableStringBuilder.appendValue(text: () -> String): SpannableStringBuilder {
    val start = length
    append(text())
    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
