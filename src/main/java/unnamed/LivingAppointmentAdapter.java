package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloudlive.views.LivingRecordItemView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/**
 * The lives the user has scheduled, as the live entry page lists them: one record row each (theme, time, state); a
 * tap opens the live's details.
 */
public class LivingAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private GroupliveCgi.SubscribeItem[] items;

    public GroupliveCgi.SubscribeItem[] getItems() {
        return items;
    }

    public void setItems(GroupliveCgi.SubscribeItem[] items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LivingRecordItemView view = new LivingRecordItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupliveCgi.SubscribeItem item = items[position];
        ((LivingRecordItemView) holder.itemView).setData(item, "");
        holder.itemView.setOnClickListener(v -> {
            LiveRoomUtil.recordClick(item);
            LiveRoomUtil.openLiveDetail((Activity) v.getContext(), item);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }
}
