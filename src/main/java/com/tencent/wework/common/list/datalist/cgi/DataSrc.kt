/*
 * One data source of a multi-list page (MultiListViewModel): it makes its request from the page's
 * arguments (createReq), hands it to its repository's request function and turns the answer into
 * the page's rows (transferData). A request that fails gives no rows.
 */
package com.tencent.wework.common.list.datalist.cgi

import android.os.Bundle
import unnamed.CellData
import unnamed.DataSource
import unnamed.Logger2

abstract class DataSrc<REQ, RSP>(
    private val request: (REQ, (RSP) -> Unit, (Int, Any?) -> Unit) -> Unit
) : DataSource<Any, Any> {
    /** Whether a failure of this source is shown to the user rather than only logged. */
    var showError = true
        private set

    /** Whether the page shows it loading while this source asks: the page shows no loading state. */
    fun setShowLoading(show: Boolean) {}

    fun setShowError(show: Boolean) {
        showError = show
    }

    abstract fun createReq(bundle: Bundle?): REQ

    abstract fun transferData(rsp: RSP): List<CellData>

    override fun load(arguments: Bundle?, callback: (List<CellData>) -> Unit) {
        request(createReq(arguments), { rsp -> callback(transferData(rsp)) }, { code, msg ->
            Logger2.info("DataSrc", javaClass.name, "request failed", code, msg)
            if (showError && msg != null) unnamed.ToastUtil.show(msg.toString())
            callback(emptyList())
        })
    }
}
