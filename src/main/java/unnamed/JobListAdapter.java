package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** The people of a name-card job list, one row each; a tap reports the row's user. */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, User user);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            this.nameView = itemView;
        }
    }

    private final Context context;
    private final List<IContactItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public JobListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindData(List<IContactItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(48, 36, 48, 36);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IContactItem item = items.get(position);
        holder.nameView.setText(item.getDisplayName(false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), item.getUser());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
