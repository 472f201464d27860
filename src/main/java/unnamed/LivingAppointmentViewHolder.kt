/*
 * Binds one subscription item into its item view and makes a tap open that item's detail page.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.cloud_live.liveappointment.views.LivingAppointmentItemView

class LivingAppointmentViewHolder(itemView: LivingAppointmentItemView) :
  RecyclerView.ViewHolder(itemView) {
  fun bind(subscribeItem: GroupliveCgi.SubscribeItem?) {
    (itemView as? LivingAppointmentItemView)?.let { itemView ->
      itemView.setData(subscribeItem)
          // Each bind replaces the listener, so a recycled holder opens the item it was last bound
          // to.
          itemView.setOnClickListener {
            LivingAppointmentNavigator.openDetail(itemView.context, subscribeItem)
          }
        }
    }
}
