package unnamed

/** File ids that stand for no file on the server. */
object FileIdUtil {
    /** An empty id, or a local file's path (a file not uploaded yet): it can't be favourited. */
    @JvmStatic
    fun isSpecialFileId(fileId: String?): Boolean = fileId.isNullOrEmpty() || fileId.startsWith("/")
}
