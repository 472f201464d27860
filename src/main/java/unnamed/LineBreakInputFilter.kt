/* Keeps typed or pasted text on one line: line breaks in the input are dropped. */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class LineBreakInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        return if (part.any { it == '\n' || it == '\r' }) part.filter { it != '\n' && it != '\r' } else null
    }
}
