/*
 * Serves group-send material queries for a BaseDataRepo. requestData and loadMoreData both forward
 * to queryGroupSendMaterial, which calls the customer service tool service with a
 * QueryGroupSendMaterialCallback. That callback then routes the result to the success or the error
 * lambda.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService

object MassMessageAssistantSetRepo :
    BaseDataRepo<
            WwCustomer.QueryGroupSendMaterialReq, WwCustomer.QueryGroupSendMaterialRsp>() {

    val TAG = "MassMessageAssistantSetRepo"

    fun queryGroupSendMaterial(
        param: WwCustomer.QueryGroupSendMaterialReq?,
        callback: (data: WwCustomer.QueryGroupSendMaterialRsp) -> Unit,
        errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)
    ) {
        // The error lambda is set on the callback through apply before the service call is made.
        CustomerServiceToolService.getService().QueryGroupSendMaterial(param,
            QueryGroupSendMaterialCallback(callback).apply { this.errorCallback = errorCallback })
    }

    override fun requestData(
        param: WwCustomer.QueryGroupSendMaterialReq,
        callback: (data: WwCustomer.QueryGroupSendMaterialRsp) -> Unit,
        errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)
    ) {
        queryGroupSendMaterial(param, callback, errorCallback)
    }

    override fun loadMoreData(
        param: WwCustomer.QueryGroupSendMaterialReq?,
        offset: Any?,
        callback: (data: WwCustomer.QueryGroupSendMaterialRsp) -> Unit,
        errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)
    ) {
        // Sends the same query as requestData, with the nullable param passed through as given.
        queryGroupSendMaterial(param, callback, errorCallback)
    }

    class QueryGroupSendMaterialCallback(val callback: (data: WwCustomer.QueryGroupSendMaterialRsp) -> Unit) :
        CustomerServiceToolService.QueryGroupSendMaterialRspCallback {
        var errorCallback: ((errCode: Int, errMsg: Any?) -> Unit)? = null

        override fun onResult(
            errCode: Int,
            errMsg: String?,
            rsp: WwCustomer.QueryGroupSendMaterialRsp?
        ) {
            Logger2.logResult(TAG, "requestData", errCode, errMsg)
            // Success invokes callback, with an empty response in place of a null rsp.
            // A non-zero errCode goes to errorCallback when one is set.
            if (errCode == 0) {
                callback.invoke(rsp ?: WwCustomer.QueryGroupSendMaterialRsp())
            } else {
                // Without an errorCallback, a failure still reaches callback with rsp or an empty
                // response, so callers cannot tell it from a success by the callback alone.
                errorCallback?.invoke(errCode, errMsg) ?: callback.invoke(rsp ?: WwCustomer.QueryGroupSendMaterialRsp())
            }
        }
    }
}
