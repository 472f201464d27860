/* Text from the meeting core made fit for an editor: no text becomes empty, and control characters other than line breaks and tabs are dropped. */
package unnamed

object TextSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String =
        text.orEmpty().filter { !Character.isISOControl(it) || it == '\n' || it == '\t' }
}
