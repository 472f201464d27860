package unnamed

import com.tencent.wework.foundation.model.pb.VoipConference

/** A meeting appointment's state as its detail screens show it. */
object MeetingStateHelper {
    /** Over once its end time (seconds) has passed. */
    fun isMeetingOver(appoint: VoipConference.MeetingAppoint): Boolean =
        appoint.endTime > 0 && appoint.endTime <= System.currentTimeMillis() / 1000
}
