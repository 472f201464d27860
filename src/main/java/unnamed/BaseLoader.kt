package unnamed

/**
 * Loads pages of a list: the first page for a request (extra), and the next ones from the page data
 * the last answer gave; answers reach callback, failures errorCb.
 */
abstract class BaseLoader<P, R> {
    abstract fun requestData(extra: P, callback: (R) -> Unit, errorCb: (errCode: Int, errMsg: Any) -> Unit)

    abstract fun loadMoreData(extra: P?, data: Any?, callback: (R) -> Unit, errorCb: (errCode: Int, errMsg: Any) -> Unit)
}
