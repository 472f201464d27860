package unnamed

/**
 * The list model of a live's sales items: the items are the request's own sales info (kept and edited on the
 * device until the live is saved), answered as the list's data.
 */
class SalesListViewModel : ListViewModel<SalesListRequest, SalesListResponse>() {
    override fun loadData(query: SalesListRequest, callback: ResultCallback<SalesListResponse>) {
        callback.onResult(SalesListResponse(query.salesInfo))
    }
}
