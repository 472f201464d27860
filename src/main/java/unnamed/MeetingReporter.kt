package unnamed

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.tencent_meeting.controller.ReportType
import com.tencent.wework.statistics.SS

/** Reports the meeting service's profile page events with the user's edition (its version type). */
object MeetingReporter {
    @JvmStatic
    fun report(settingsRsp: TencentMeetingProtocol.GetTmMeetingSettingsRsp?, type: ReportType, value: Int) {
        val versionType = settingsRsp?.businessVersionInfo?.versionType ?: 0
        SS.reportKeyNew("meeting_profile", type.name, versionType, value)
    }
}
