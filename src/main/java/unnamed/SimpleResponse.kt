package unnamed

/** The document channel's empty answer, as its handlers name it. */
typealias SimpleResponse = EmptyMessage
