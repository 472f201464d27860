/*
 * Loads AI bot contacts for a contact list from a local cache, from the network, or by keyword
 * search, always through the department service. requestData picks the service call from the
 * request type. Every service callback then goes to deliverResult, which wraps each returned user
 * in a ContactItem and passes an AiRobotContactResult to the caller's callback. For the cache and
 * network calls, the raw payload is parsed into a bot list response that travels with the result,
 * while search results never carry one.
 */
package unnamed

import com.tencent.wework.contact.contactlist.repos.RequestType
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.User
import kotlinx.coroutines.CoroutineScope

class AiRobotContactRepository(private val scope: CoroutineScope) : ContactRepository<AiRobotContactRequest, AiRobotContactResult> {
    companion object {
        private const val TAG = "AiRobotContactRepository"
    }

    override fun requestData(req: AiRobotContactRequest, callback: (AiRobotContactResult) -> Unit, errorCallback: (Int, Any?) -> Unit) {
        val requestType = req.requestType
        val searchKeyWord = req.searchKeyWord
        LogUtil.info(TAG, "requestData requestType is $requestType, searchKeyWord is $searchKeyWord")
        when (requestType) {
            RequestType.LOAD_FROM_CACHE -> {
                LogUtil.info(TAG, "requestData LOAD_FROM_CACHE")
                DepartmentService.getDepartmentService()
                    .GetLocalAiBotListWithRsp { errorCode, users, data ->
                        val rsp = try {
                            // A payload that fails to parse drops only the parsed response, and
                            // the users array is still delivered.
                            Common.ww_GetAiBotListRsp.parseFrom(data)
                        } catch (e: Exception) {
                            LogUtil.error(TAG, "requestData LOAD_FROM_CACHE err", e.message)
                            null
                        }
                        deliverResult(errorCode, users, rsp, callback)
                    }
            }

            RequestType.LOAD_FROM_NETWORK -> {
                DepartmentService.getDepartmentService()
                    .FetchAiBotListWithRsp { errorCode, users, data ->
                        val rsp = try {
                            Common.ww_GetAiBotListRsp.parseFrom(data)
                        } catch (e: Exception) {
                            LogUtil.error(TAG, "requestData LOAD_FROM_NETWORK err", e.message)
                            null
                        }
                        deliverResult(errorCode, users, rsp, callback)
                    }
            }

            RequestType.SEARCH -> {
                // A null or empty keyword returns an empty, unsuccessful result at once and never
                // queries the service.
                if (req.searchKeyWord.isNullOrEmpty()) {
                    deliverResult(errorCode = 0, users = emptyArray(), rsp = null, callback = callback)
                    return
                }
                DepartmentService.getDepartmentService()
                    .SearchAiBot(req.searchKeyWord) { errorCode, users ->
                        deliverResult(errorCode, users, rsp = null, callback = callback)
                    }
            }

            else -> {}
        }
    }

    private fun deliverResult(
        errorCode: Int,
        users: Array<User>?,
        rsp: Common.ww_GetAiBotListRsp?,
        callback: (AiRobotContactResult) -> Unit
    ) {
        LogUtil.info(TAG, "requestData errorCode is $errorCode, users.size is ${users?.size}")
        val retList = mutableListOf<ContactItem>()
        // A nonzero error code or an empty user array yields a false flag and an empty list, since
        // this path never calls errorCallback.
        if (errorCode != 0 || users.isNullOrEmpty()) {
            callback(AiRobotContactResult(false, retList, rsp))
            return
        }
        for (user in users) {
            retList.add(ContactItem(1, user, false, true))
        }
        LogUtil.info(TAG, "requestData retList.size is ${retList.size}")
        // Past the guard the list cannot be empty, so the flag is true. For example, code 0 with
        // three users gives true, three items and the passed rsp.
        callback(AiRobotContactResult(retList.isNotEmpty(), retList, rsp))
    }
}
