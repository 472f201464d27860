/*
 * Wraps the activity parameters, copying meetingId and turning a null or empty subMeetingId into
 * an empty string.
 */
package unnamed

import android.text.TextUtils
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param

data class MeetingInfoDetailRepoV2Req(val params: MeetingInfoDetailActivity_Param) {
    val meetingId = params.meetingId
    val subMeetingId: String = if (TextUtils.isEmpty(params.subMeetingId)) {
        ""
    } else {
        params.subMeetingId
    }
}
