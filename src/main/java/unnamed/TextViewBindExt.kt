package unnamed

import android.widget.TextView

/** Shows the text, and the view only when the text is not empty. */
fun TextView.bindText(text: String?) {
    ViewBindUtils.bindText(this, text)
}

/** A long press copies the text that textProvider gives at that moment. */
fun TextView.setCopyEnabled(textProvider: () -> String) {
    setOnLongClickListener {
        NullSafeStrings.copyToClipboard(textProvider())
        true
    }
}
