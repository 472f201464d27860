package unnamed

import org.json.JSONArray

/**
 * The readers of the documents whose view log the popup shows. The document page hands the current
 * visitors over as reader info, a JSON array of readers ({"vid", "name", "avatar"}); each document
 * keeps the readers its view logs have listed, so a reader who has left shows as a past reader.
 */
object DocReaderManager {

    /** What the view log asks for: the document, its share code and whether past readers are listed. */
    data class Query(val docId: String, val scode: String, val showHistory: Boolean)

    private var visiting: List<DocReader> = emptyList()
    private val history = HashMap<String, LinkedHashSet<DocReader>>()

    /** The current visitors in the reader info; text that is no reader list gives none. */
    @JvmStatic
    fun getReaders(readerInfo: String): List<DocReader> {
        val readers = ArrayList<DocReader>()
        try {
            val array = JSONArray(readerInfo)
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                readers.add(DocReader(item.optLong("vid"), item.optString("name"), item.optString("avatar")))
            }
        } catch (e: Exception) {
            DebugLog.d("DocReaderManager", "getReaders()", e.message)
        }
        synchronized(this) { visiting = readers }
        return readers
    }

    /**
     * The readers of the query's document, current visitors included, when the view log lists past
     * readers; else none. The current visitors are kept as the document's readers from now on.
     */
    @JvmStatic
    fun loadReaders(query: Query): MutableList<DocReader> {
        synchronized(this) {
            val readers = history.getOrPut(query.docId) { LinkedHashSet() }
            readers.addAll(visiting)
            return if (query.showHistory) ArrayList(readers) else ArrayList()
        }
    }

    /** The popup is closed: its visitors are no longer current. */
    @JvmStatic
    fun destroy() {
        synchronized(this) { visiting = emptyList() }
    }
}
