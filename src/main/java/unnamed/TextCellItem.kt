package unnamed

/** A text of a data-list cell: the text and its size in dp (0: the view's own). */
class TextCellItem @JvmOverloads constructor(val text: CharSequence?, val textSizeDp: Int = 0)
