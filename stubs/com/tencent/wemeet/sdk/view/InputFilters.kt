/*
 * Stand-ins for the meeting engine's input filters (com.tencent.wemeet.sdk.view, not available): a
 * base that adds itself to an editor's filters, and filters that drop emoji, and cap the text at a
 * number of characters or of UTF-8 bytes.
 */
package com.tencent.wemeet.sdk.view

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

abstract class BaseInputFilter : InputFilter {
    /** Appends this filter to the editor's filters, keeping those it has. */
    fun addTo(editText: EditText) {
        editText.filters = editText.filters + this
    }
}

class EmojiInputFilter : BaseInputFilter() {
    private fun isEmoji(cp: Int) = Character.getType(cp) == Character.OTHER_SYMBOL.toInt() ||
        Character.getType(cp) == Character.SURROGATE.toInt() || cp in 0x1F000..0x1FAFF || cp == 0xFE0F || cp == 0x200D

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        var dropped = false
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            if (isEmoji(cp)) dropped = true else kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return if (dropped) kept else null
    }
}

class MaxCharLengthInputFilter(private val max: Int) : BaseInputFilter() {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val room = max - (dest.length - (dend - dstart))
        return when {
            room <= 0 -> ""
            room >= end - start -> null
            else -> source.subSequence(start, start + room)
        }
    }
}

class MaxBytesInputFilter(private val maxBytes: Int) : BaseInputFilter() {
    private fun bytes(s: CharSequence) = s.toString().toByteArray(Charsets.UTF_8).size

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val room = maxBytes - (bytes(dest) - bytes(dest.subSequence(dstart, dend)))
        if (bytes(source.subSequence(start, end)) <= room) return null
        var i = start
        var used = 0
        while (i < end) {
            val n = Character.charCount(Character.codePointAt(source, i))
            val b = bytes(source.subSequence(i, i + n))
            if (used + b > room) break
            used += b
            i += n
        }
        return source.subSequence(start, i)
    }
}
