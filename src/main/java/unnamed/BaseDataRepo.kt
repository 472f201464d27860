/*
 * A repository that loads a list's first page (requestData) and its further pages (loadMoreData)
 * for a request param, answering with the response or an error code and message.
 */
package unnamed

abstract class BaseDataRepo<P, D> {
    abstract fun requestData(
        param: P,
        callback: (data: D) -> Unit,
        errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)
    )

    abstract fun loadMoreData(
        param: P?,
        offset: Any?,
        callback: (data: D) -> Unit,
        errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)
    )
}
