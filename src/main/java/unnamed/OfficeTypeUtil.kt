package unnamed

/** The office document types (as TcntDocService2 gives them by address). */
object OfficeTypeUtil {
    /** A document (1) or a sheet (2): its address keeps the document id as its last path segment. */
    @JvmStatic
    fun isPathDocType(type: Int): Boolean = type == 1 || type == 2
}
