/*
 * An abstract ImageSpan built from a bitmap, which subclasses finish by supplying a click handler.
 * It draws its drawable with its own vertical placement, except for center alignment on Android Q
 * or later, where the platform's drawing is used.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.ImageSpan
import android.view.View

/**
 * 支持点击事件的可替换文本的图片。
 *
 */
abstract class AlignedImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap, verticalAlignment: Int) : super(
        context,
        bitmap,
        verticalAlignment
    )

    /**
     * 当点击事件发生时执行
     */
    abstract fun onClick(view: View)

    /**
     * 绘制图片。
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // ALIGN_CENTER is only honored by the platform from API 29 (Q), so earlier versions draw
        // the image here by hand.
        if (verticalAlignment != ALIGN_CENTER || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val drawable: Drawable = this.drawable
            // Saving and restoring keeps the translate from shifting whatever the canvas draws
            // next.
            canvas.save()
            // Default case, bottom alignment: the image bottom meets the line bottom, e.g. bottom
            // 100 and bounds.bottom 40 give transY 60.
            var transY: Int = bottom - drawable.bounds.bottom
            // A value of 1 is ALIGN_BASELINE, so lifting by the descent rests the image on the
            // baseline.
            if ((verticalAlignment == 1)) {
                transY -= paint.fontMetricsInt.descent
            } else if ((verticalAlignment == 2)) {
                // A value of 2 is ALIGN_CENTER, reached only below Q, e.g. top 0, bottom 100 and
                // height 40 give 0 + 50 - 20 = 30.
                transY = top + (bottom - top) / 2 - drawable.bounds.height() / 2
            }
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        }
    }
}
