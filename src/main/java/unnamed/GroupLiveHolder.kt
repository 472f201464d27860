package unnamed

import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.observer.IGroupLiveServiceObserver

/**
 * The one observer of the live service that the host's live screens (the live entry page, the appointment room) put
 * on the service while they show: it logs each mic push that the service hands on.
 */
object GroupLiveHolder {
    private const val TAG = "GroupLiveHolder"

    val observer: IGroupLiveServiceObserver = object : IGroupLiveServiceObserver {
        override fun OnGroupLiveMicPush(data: ByteArray?) {
            try {
                val push = GroupliveCgi.MICPushMessage.parseFrom(data ?: ByteArray(0))
                Logger.log(TAG, "OnGroupLiveMicPush", push.pushType)
            } catch (e: Exception) {
                Logger.log(TAG, "OnGroupLiveMicPush unreadable", e.message)
            }
        }
    }
}
