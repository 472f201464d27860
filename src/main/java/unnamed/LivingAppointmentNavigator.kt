package unnamed

import android.content.Context
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentDetailActivity
import com.tencent.wework.foundation.model.pb.GroupliveCgi

/** Opens a scheduled live's details (LiveAppointmentDetailActivity), once the live's detail is fetched. */
object LivingAppointmentNavigator {
    @JvmStatic
    fun openDetail(context: Context, item: GroupliveCgi.SubscribeItem?) {
        val livingId = item?.liveConfig?.livingId ?: return
        LiveRoomUtil.fetchDetail(livingId) { context.startActivity(LiveAppointmentDetailActivity.createIntent(context, it, 0)) }
    }
}
