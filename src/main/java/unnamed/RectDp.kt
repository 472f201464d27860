@file:JvmName("RectDp")

package unnamed

import android.graphics.Rect
import kotlin.math.roundToInt

/** Sets the rect's sides from dp values. */
fun Rect.setDp(left: Float, top: Float, right: Float, bottom: Float) {
    set(ResUtil.dpToPx(left).roundToInt(), ResUtil.dpToPx(top).roundToInt(), ResUtil.dpToPx(right).roundToInt(), ResUtil.dpToPx(bottom).roundToInt())
}

fun Rect.setDpInt(left: Int, top: Int, right: Int, bottom: Int) =
    set(ResUtil.dpToPx(left), ResUtil.dpToPx(top), ResUtil.dpToPx(right), ResUtil.dpToPx(bottom))
