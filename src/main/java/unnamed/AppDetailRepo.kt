/*
 * A corp app's detail (whether the corp has it on, ...) as the open API service has it synced.
 */
package unnamed

import com.tencent.wework.foundation.logic.OpenApiService
import com.tencent.wework.foundation.model.pb.WwOpenapi

class AppDetailReq(val appId: Long)

class AppDetailRsp(private val detail: WwOpenapi.WSNewCorpAppDetail?) {
    fun appDetail(): WwOpenapi.WSNewCorpAppDetail? = detail
}

class AppDetailRepo : ListRepository<AppDetailReq, AppDetailRsp> {
    override fun requestData(req: AppDetailReq, callback: (AppDetailRsp) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        val bytes = OpenApiService.getService().GetCachedNewOneCorpAppDetail(req.appId)
        if (bytes == null) {
            errorCallback(-1, "no detail of app ${req.appId}")
        } else {
            callback(AppDetailRsp(WwOpenapi.WSNewCorpAppDetail.parseFrom(bytes)))
        }
    }
}
