/* Number helpers that unnamed classes call unqualified: a float with fixed decimals (MutableRect), a value kept within a channel's range (ViewBindUtils). */
package unnamed

import java.util.Locale

/** The float rounded to the given number of decimals, e.g. 1.25f.formatDecimals(1) is "1.3". */
fun Float.formatDecimals(decimals: Int): String = String.format(Locale.ROOT, "%.${decimals.coerceAtLeast(0)}f", this)

/** The value kept within 0..max (a colour channel: limit(value, 255)). */
fun limit(value: Int, max: Int): Int = value.coerceIn(0, max)
