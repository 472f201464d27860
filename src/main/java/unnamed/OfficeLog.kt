package unnamed

/** The office documents' log, written to the app's log. */
object OfficeLog {
    @JvmStatic
    fun info(tag: String, msg: String) {
        Logger2.info(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable? = null) {
        Logger2.error(tag, msg, e)
    }
}
