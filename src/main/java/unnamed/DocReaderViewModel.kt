package unnamed

/** Loads the view log of a document for its list. */
class DocReaderViewModel : ListViewModel<DocReaderManager.Query, MutableList<DocReader>>() {
    override fun loadData(query: DocReaderManager.Query, callback: ListViewModel.ResultCallback<MutableList<DocReader>>) {
        callback.onResult(DocReaderManager.loadReaders(query))
    }
}
