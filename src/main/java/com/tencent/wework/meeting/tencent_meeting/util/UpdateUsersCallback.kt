package com.tencent.wework.meeting.tencent_meeting.util

import com.tencent.wework.common.utils.resumeSafely
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.User
import kotlin.coroutines.Continuation

/** Hands the users a fetch answered (none on an error) to the waiting coroutine. */
class UpdateUsersCallback(private val cont: Continuation<List<User>>) : IGetUserByIdCallback {
    override fun onResult(errorCode: Int, users: Array<User?>?) {
        cont.resumeSafely(if (errorCode == 0) users?.filterNotNull().orEmpty() else emptyList())
    }
}
