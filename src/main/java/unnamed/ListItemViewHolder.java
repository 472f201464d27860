package unnamed;

import android.view.View;

/** The holder of a list item's row (the row's view in itemView). */
public class ListItemViewHolder extends ItemViewHolder {
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
