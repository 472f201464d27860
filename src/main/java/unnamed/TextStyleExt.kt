package unnamed

import android.widget.TextView

/** Applies a text appearance style (one of FontSizeStyles) to the text view. */
fun TextView.applyFontStyle(styleRes: Int) {
    setTextAppearance(styleRes)
}
