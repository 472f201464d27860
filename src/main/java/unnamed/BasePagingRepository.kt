package unnamed

/**
 * A source of paged data: the first page of a request, and the pages after it (nextKey: where the
 * last page ended). Each answers its callback, or errorCallback with the error code and message.
 */
abstract class BasePagingRepository<REQ, RESULT> {
    abstract fun requestData(
        req: REQ,
        callback: (RESULT) -> Unit,
        errorCallback: (errorCode: Int, errorMessage: Any?) -> Unit
    )

    abstract fun loadMoreData(
        req: REQ?,
        nextKey: Any?,
        callback: (RESULT) -> Unit,
        errorCallback: (errorCode: Int, errorMessage: Any?) -> Unit
    )
}
