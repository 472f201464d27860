package unnamed

import android.app.Activity
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentDetailActivity
import com.tencent.wework.foundation.model.pb.GroupliveCgi

/** Takes over a live just scheduled for sales: its details open, where it is shared and started. */
class LiveCreatedHandler(data: GroupliveCgi.GetLivingDetailRsp, activity: Activity) {
    init {
        activity.startActivity(LiveAppointmentDetailActivity.createIntent(activity, data, 0))
    }
}
