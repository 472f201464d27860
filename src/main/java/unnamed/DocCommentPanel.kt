package unnamed

/** The office editor's comment panel: it shows the counts of the document's comments and suggestions that the page reports (the page's raw params). */
interface DocCommentPanel {
    fun updateCount(params: String)
}
