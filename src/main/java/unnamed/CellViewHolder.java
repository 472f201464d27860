package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one list cell's view: the cell creates it and binds its data to {@code itemView}. */
public class CellViewHolder extends RecyclerView.ViewHolder {
    public CellViewHolder(View itemView) {
        super(itemView);
    }
}
