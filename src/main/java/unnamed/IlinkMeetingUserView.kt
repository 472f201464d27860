/*
 * Starts and stops meeting video views through IlinkMeetingDevice.getService() and picks the
 * service call by renderType. startUserView stores the meeting and sub-meeting ids, and
 * stopUserView reuses them. Stop therefore does nothing until a start with a non-null meeting id
 * has run. The same renderType must be passed to both calls to reach the matching stop method.
 */
package unnamed

import com.tencent.wework.foundation.logic.IlinkMeetingDevice

class IlinkMeetingUserView {
    private val TAG = "IlinkMeetingDeviceHandler"
    private var meetingId: Long? = null
    private var subMeetingId: String? = null

    fun startUserView(
        meetingId: Long?,
        subMeetingId: String,
        userId: String,
        streamId: Int,
        renderType: Int?
    ) {
        Logger2.logValues(TAG, "startUserView: ", meetingId, subMeetingId, userId, streamId, renderType)
        // The call is logged but ignored, and the stored ids keep their earlier values.
        if (meetingId == null) {
            return
        }
        this.meetingId = meetingId
        this.subMeetingId = subMeetingId
        // 1 selects the big view, 2 the local preview test and 3 the remote sub-stream. Null or
        // any other value selects the plain user view.
        when (renderType) {
            1 -> {
                IlinkMeetingDevice.getService()
                    .StartWatchBigView(meetingId, subMeetingId, userId, streamId)
            }
            2 -> {
                IlinkMeetingDevice.getService()
                    .StartLocalPreviewTest(meetingId, subMeetingId, streamId)
            }
            3 -> {
                IlinkMeetingDevice.getService()
                    .StartRemoteSubStreamView(meetingId, subMeetingId, userId, streamId)
            }
            else -> {
                IlinkMeetingDevice.getService()
                    .StartUserView(meetingId, subMeetingId, userId, streamId)
            }
        }
    }

    fun stopUserView(userId: String, streamId: Int, renderType: Int?) {
        Logger2.logValues(TAG, "stopUserView: ", meetingId, subMeetingId, userId, streamId, renderType)
        val id = meetingId ?: return
        val subMeetingId = subMeetingId ?: return
        val service = IlinkMeetingDevice.getService()
        // Some stop calls take fewer arguments: type 1 drops userId, type 2 drops userId and
        // streamId, and type 3 drops streamId. The stored ids are not cleared afterwards.
        when (renderType) {
            1 -> {
                service.StopWatchBigView(id, subMeetingId, streamId)
            }
            2 -> {
                service.StopLocalPreviewTest(id, subMeetingId)
            }
            3 -> {
                service.StopRemoteSubStreamView(id, subMeetingId, userId)
            }
            else -> {
                service.StopUserView(id, subMeetingId, userId, streamId)
            }
        }
    }
}
