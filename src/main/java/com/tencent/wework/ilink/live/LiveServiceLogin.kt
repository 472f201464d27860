package com.tencent.wework.ilink.live

import kotlinx.coroutines.CoroutineScope

/**
 * Signs the user in to the ilink live service and hands out the service it opens. The sign-in goes through the
 * ilink live SDK, which this build doesn't have, so a fetch answers a failure and no service.
 */
object LiveServiceLogin {
    const val ERR_NO_LIVE_SDK = -1

    /** A fetch's answer: 0 and the service on success. */
    class Result(@JvmField val errCode: Int, @JvmField val data: Any?)

    suspend fun fetchLiveService(): Result = Result(ERR_NO_LIVE_SDK, null)

    /** Fetches again after the user agreed to turn the service on. */
    suspend fun fetchLiveServiceForce(scope: CoroutineScope): Result = fetchLiveService()
}
