package unnamed

import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.tencent.wework.foundation.model.pb.WwMessage

/**
 * Turns message text into what a text view shows: text with markup (links, line breaks, escaped
 * characters) becomes styled text, and styled text turns back into plain text for copying.
 */
class TextFormatter {

    fun toPlainText(text: CharSequence?): CharSequence = HtmlFormatter.toPlainText(text)

    object HtmlFormatter {
        private val MARKUP = Regex("<(a|br|b|i|u|font|span|p|div)\\b[^>]*>|</(a|b|i|u|font|span|p|div)>|&(amp|lt|gt|quot|nbsp|#\\d+);", RegexOption.IGNORE_CASE)

        @JvmStatic
        fun hasMarkup(text: CharSequence?): Boolean = text != null && MARKUP.containsMatchIn(text)

        /**
         * Text without markup keeps its spans; text with markup is parsed into styled text, styled text too (a
         * message's content puts its links' markup into styled text).
         */
        @JvmStatic
        fun format(text: CharSequence?): CharSequence {
            if (text == null) return ""
            if (!hasMarkup(text)) return text
            return Html.fromHtml(text.toString().replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY)
        }

        @JvmStatic
        fun formatText(text: CharSequence?): CharSequence = format(text)

        @JvmStatic
        fun formatHtml(text: CharSequence?): CharSequence = format(text)

        @JvmStatic
        fun toPlainText(text: CharSequence?): CharSequence {
            if (text == null) return ""
            if (text is Spanned) return text.toString()
            return if (hasMarkup(text)) format(text).toString() else text
        }

        /** An online document's address: its host starts with "doc." or "docs.". */
        @JvmStatic
        fun isDocUrl(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val host = Uri.parse(url).host ?: return false
            return host.startsWith("doc.") || host.startsWith("docs.")
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TextFormatter()

        @JvmField
        val htmlFormatter = HtmlFormatter

        fun format(text: CharSequence?): CharSequence = HtmlFormatter.format(text)

        /**
         * The text part of a message, its markup kept: the message's item turns its links' markup into links
         * (replaceLinkHtmlByIntentSpan) and its row formats the rest. Its extra content carries nothing the text needs.
         */
        fun format(text: CharSequence?, extraContent: WwMessage.ExtraContent?): CharSequence = text ?: ""

        fun formatContent(text: CharSequence?): CharSequence = HtmlFormatter.format(text)
    }
}
