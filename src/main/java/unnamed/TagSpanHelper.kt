/*
 * Tags after a text: each tag is its own small text drawn on a rounded background, kept off the
 * text (or the tag before it) by its left margin. appendTags gives the text followed by the tags;
 * on a one-line view the text is shortened to leave the tags and the given room at the line's end.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.widget.TextView

object TagSpanHelper {

    class TagSpan(
        val text: String,
        private val textSizePx: Float,
        private val textColor: Int,
        private val padding: Rect,
        private val margin: Rect,
        private val bgColor: Int,
        private val bgRadius: Int,
    ) : ReplacementSpan() {

        private val tagPaint = Paint()

        private fun tagPaint(paint: Paint) = tagPaint.apply {
            set(paint)
            textSize = textSizePx
            isAntiAlias = true
        }

        fun width(paint: Paint): Int {
            val tagPaint = tagPaint(paint)
            return margin.left + padding.left + tagPaint.measureText(text).toInt() + padding.right + margin.right
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width(paint)

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val tagPaint = tagPaint(paint)
            val fm = tagPaint.fontMetrics
            val textHeight = fm.descent - fm.ascent
            val boxHeight = textHeight + padding.top + padding.bottom
            val boxTop = top + (bottom - top - boxHeight) / 2
            val left = x + margin.left
            val box = RectF(left, boxTop, left + padding.left + tagPaint.measureText(this.text) + padding.right, boxTop + boxHeight)
            tagPaint.color = bgColor
            canvas.drawRoundRect(box, bgRadius.toFloat(), bgRadius.toFloat(), tagPaint)
            tagPaint.color = textColor
            canvas.drawText(this.text, left + padding.left, boxTop + padding.top - fm.ascent, tagPaint)
        }
    }

    /** A tag of the text, its size in sp. */
    fun createTag(text: String, textSize: Float, textColor: Int, padding: Rect, margin: Rect, bgColor: Int, bgRadius: Int): TagSpan =
        TagSpan(text, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, ResUtil.getResources().displayMetrics),
            textColor, padding, margin, bgColor, bgRadius)

    /** The content followed by the tags, for the view; endRoom (px) stays free at the end of a one-line view. */
    fun appendTags(view: TextView, content: String, tags: List<TagSpan>, endRoom: Int): CharSequence {
        var shown: CharSequence = content
        val room = view.width - view.totalPaddingLeft - view.totalPaddingRight
        if (view.maxLines == 1 && room > 0) {
            val tagsWidth = tags.sumOf { it.width(view.paint) }
            shown = TextUtils.ellipsize(content, view.paint, (room - tagsWidth - endRoom).coerceAtLeast(0).toFloat(), TextUtils.TruncateAt.END)
        }
        val builder = SpannableStringBuilder(shown)
        tags.forEach { tag ->
            val start = builder.length
            builder.append(tag.text)
            builder.setSpan(tag, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
