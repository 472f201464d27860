/*
 * Fetches the local AI bot user list and hands it to an IGetUserByIdCallback, and forwards contact
 * queries to CommonSelectHelper. getAIRobotContactData starts a coroutine on GlobalScope that
 * awaits getAIRobotContactDataJob, which suspends until the department service's list callback
 * fires. No state is kept between calls.
 */
package com.tencent.wework.contact.model

import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.callback.IGetUserWithAiRobotListRspCallback
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.User
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resumeSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.AsyncLauncher
import unnamed.CommonSelectHelper
import unnamed.ContactLoadCallback
import unnamed.ContactQueryParams
import unnamed.Logger2
import unnamed.hold

object CommonSelectDataSourceHelperKt {

    fun getAIRobotContactData(callback: IGetUserByIdCallback) {
        Logger2.log("CommonSelectDataSourceHelperKt", "getAIRobotContactData()")

        AsyncLauncher.start(GlobalScope) {
            val robotJob = async {
                getAIRobotContactDataJob(this)
            }

            // A null list from the service stays null; otherwise the users are copied into a new
            // array.
            val data = robotJob.await()?.map { it }?.toTypedArray()
            // The code passed on is always 0, whatever code the service reported.
            callback.onResult(0, data)
        }.hold()
    }

    suspend fun getAIRobotContactDataJob(coroutineScope: CoroutineScope): Array<User>? {
        // The coroutine stays suspended until onResult runs, so a service that never answers
        // leaves the caller waiting.
        return suspendCoroutine { job ->
            // The AI bot list is requested on the main thread
            coroutineScope.launch(Dispatchers.Main) {
                DepartmentService.getDepartmentService()
                    .GetLocalAiBotListWithRsp(object : IGetUserWithAiRobotListRspCallback {
                        // Only users is passed on; code and data are only logged.
                        override fun onResult(code: Int, users: Array<User>?, data: ByteArray?) {
                            Logger2.log("CommonSelectDataSourceHelperKt", "getAIRobotContactDataJob->FetchAiBotList->onResult", code, WwUtil.arraySize(users))
                            job.resumeSafely(users)
                        }
                    })
            }
        }
    }

    fun dispatchCallback(params: ContactQueryParams?, callback: ContactLoadCallback?) {
        // With null params the callback is never invoked.
        if (params == null) return

        CommonSelectHelper.loadContacts(params, callback)
    }
}
