package unnamed

import java.util.Locale

/** Money in yuan as the live sales screens show it, with two decimals. */
object MoneyFormatter {
    @JvmStatic
    fun format(yuan: Float): String = String.format(Locale.US, "%.2f", yuan)
}
