package unnamed

/** One reader of a document; readers are the same when all their fields are. */
data class DocReader(val vid: Long, val name: String, val avatar: String)
