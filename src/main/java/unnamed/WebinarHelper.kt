package unnamed

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol

/** Webinars among the meetings. */
object WebinarHelper {
    @JvmStatic
    fun isWebinar(record: TencentMeetingProtocol.TmMeetingRecordItem?): Boolean = MeetingBookingUtil.isWebinar(record)
}
