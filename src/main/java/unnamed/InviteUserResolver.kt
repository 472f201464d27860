package unnamed

import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetTxhyOpenidVidReq
import com.tencent.wework.meeting.local_tencent_meeting.model.ChooseInviteUserReq
import com.tencent.wework.meeting.local_tencent_meeting.model.ChooseInviteUserRsp
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** Resolves the users a meeting page chose (by open id) to this app's vids. */
object InviteUserResolver {

    /** The vids of the open ids, in their order, as the meeting server answers them; its error is thrown. */
    suspend fun queryVidsByOpenIds(openIds: List<String>?): List<String> = suspendCoroutine { cont ->
        val req = GetTxhyOpenidVidReq().apply { openids = openIds?.toTypedArray() ?: arrayOf() }
        MeetingPluginService.getService().GetVidByOpenId(req)
            .done { rsp -> cont.resume(rsp.vids.map { LongFormatter.format(it) }) }
            .fail { error -> cont.resumeWithException(IllegalStateException(error?.errmsg ?: "GetVidByOpenId failed")) }
    }

    fun buildChooseInviteUserRsp(req: ChooseInviteUserReq, selectedVids: List<String>, fixVids: List<String>): ChooseInviteUserRsp =
        ChooseInviteUserRsp().apply {
            selected_vids = selectedVids
            fix_vids = fixVids
        }
}
