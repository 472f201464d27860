package com.tencent.wework.meeting.local_tencent_meeting.util

import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.meeting.local_tencent_meeting.model.ChooseInviteUserReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallbackDeferred

/** The page's chosen users are resolved through the meeting service; with no meeting server the page gets error -1. */
@RunWith(RobolectricTestRunner::class)
class LocalMeetingOpenApiServiceTest {
    @Test
    fun chosenUsersGetTheErrorWithoutAMeetingServer() {
        val defer = CallbackDeferred()
        var error: CgiError? = null
        defer.fail { error = it }
        runBlocking { selectedUsers(ChooseInviteUserReq().apply { selected_openids = listOf("open-1") }, defer) }
        assertEquals(-1, error?.errcode)
    }
}
