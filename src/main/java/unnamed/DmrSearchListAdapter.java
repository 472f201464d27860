package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.fourthline.cling.model.meta.Device;

import java.util.List;

/** The renderers found, one row each with the name the renderer gives itself; a row click goes to the listener. */
public class DmrSearchListAdapter extends RecyclerView.Adapter<DmrSearchListAdapter.DeviceViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final Context context;
    private final List<Device<?, ?, ?>> devices;
    private OnItemClickListener onItemClickListener;

    public DmrSearchListAdapter(Context context, List<Device<?, ?, ?>> devices) {
        this.context = context;
        this.devices = devices;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(View.inflate(context, Layouts.itemDmrDevice, null));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.name.setText(devices.get(position).getDetails().getFriendlyName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        DeviceViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }
}
