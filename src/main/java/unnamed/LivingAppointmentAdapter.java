package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.liveappointment.views.LivingAppointmentItemView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/**
 * The lives the user has scheduled, as the live entry page lists them: one appointment row each (theme, category,
 * state, brief); a tap opens the scheduled live's details.
 */
public class LivingAppointmentAdapter extends RecyclerView.Adapter<LivingAppointmentViewHolder> {
    private GroupliveCgi.SubscribeItem[] items;

    public GroupliveCgi.SubscribeItem[] getItems() {
        return items;
    }

    public void setItems(GroupliveCgi.SubscribeItem[] items) {
        this.items = items;
    }

    @Override
    public LivingAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LivingAppointmentViewHolder(new LivingAppointmentItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(LivingAppointmentViewHolder holder, int position) {
        holder.bind(items[position]);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }
}
