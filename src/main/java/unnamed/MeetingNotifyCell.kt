package unnamed

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol

/**
 * A meeting of the meeting home list with what the user has been told about it: whether it has
 * notices to show (isNotify) and the last message read in its conversation (readedAnchor, 0: none).
 */
class MeetingNotifyCell(
    val record: TencentMeetingProtocol.TmMeetingRecordItem,
    val readedAnchor: Long = 0L,
    val isNotify: Boolean = false
) {
    /** The meeting as the service gave it, for the log. */
    fun dump(): String = record.toString()
}
