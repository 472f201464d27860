// Stand-in for the ilink call engine's ring observer (the call engine can't be had here): the
// native room of the call that rings now; no call rings here.
package com.tencent.wework.meeting.ilink

import com.tencent.wework.foundation.model.pb.FlutterRouter

class ILinkMeetingRingObserver {
    companion object UTLITY {
        fun getVoipPtrDataWrapper(): FlutterRouter.IlinkVoipMtCppPtrWrapper? = null
    }
}
