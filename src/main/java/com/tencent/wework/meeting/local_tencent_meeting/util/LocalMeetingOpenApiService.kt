/*
 * Turns a choose-invite-user request into a JSON response passed to a CallbackDeferred. It maps
 * the selected open ids to vids and adds an empty fixed-vid list before building the response.
 */
package com.tencent.wework.meeting.local_tencent_meeting.util

import com.google.gson.Gson
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.meeting.local_tencent_meeting.model.ChooseInviteUserReq
import com.tencent.wework.meeting.local_tencent_meeting.model.ChooseInviteUserRsp
import unnamed.CallbackDeferred
import unnamed.InviteUserResolver
import unnamed.Logger2

suspend fun selectedUsers(
    chooseInviteUserReq: ChooseInviteUserReq,
    defer: CallbackDeferred,
) {
    try {
        val selectedVids = InviteUserResolver.queryVidsByOpenIds(chooseInviteUserReq.selected_openids)
        val fixVids = arrayListOf<String>()
        Logger2.log(
            "LocalMeetingOpenApiService",
            "SelectedUsers selectedVids", selectedVids.toString(),
            "fixVids", fixVids
        )

        val rsp: ChooseInviteUserRsp = InviteUserResolver.buildChooseInviteUserRsp(chooseInviteUserReq, selectedVids, fixVids)
        defer.resolve(Gson().toJson(rsp))
    } catch (e: Exception) {
        // Any exception from the vid lookup, the response build or the JSON serialization ends
        // here and rejects with code -1 and the exception's message.
        defer.reject(CgiError.makeExcept(-1, e.message))
    }
}
