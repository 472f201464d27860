package unnamed

/** The text a TextCellData row shows. */
class TextCellContent private constructor(val text: CharSequence) {
    companion object {
        @JvmStatic
        fun create(text: CharSequence): TextCellContent = TextCellContent(text)
    }
}
