package unnamed

/** A list page's source of data: answers a request with its data, or an error code and message. */
interface ListRepository<REQ, RSP> : Repository<REQ, RSP> {
    fun requestData(req: REQ, callback: (RSP) -> Unit, errorCallback: (Int, Any?) -> Unit)

    fun request(req: REQ, callback: (RSP) -> Unit, errorCallback: (Int, Any?) -> Unit) = requestData(req, callback, errorCallback)
}

typealias DataRepository<REQ, RSP> = ListRepository<REQ, RSP>

typealias ContactRepository<REQ, RSP> = ListRepository<REQ, RSP>
