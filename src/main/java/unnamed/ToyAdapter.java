package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The rows of a toy-brick list: one per brick of the configuration, each in its brick's layout. */
public class ToyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final ToyBrickProvider.ToyConfig toyConfig;

    public ToyAdapter(Context context, ToyBrickProvider.ToyConfig toyConfig) {
        this.inflater = LayoutInflater.from(context);
        this.toyConfig = toyConfig;
    }

    @Override
    public int getItemViewType(int position) {
        return toyConfig.bricks.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        toyConfig.bricks.get(position).onBind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return toyConfig.bricks.size();
    }
}
