package unnamed;

import android.view.View;

/** A cell's view holder that also carries the business type of the list it serves. */
public class ItemViewHolder extends CellViewHolder {
    public final int bizType;

    public ItemViewHolder(View itemView) {
        this(itemView, 0);
    }

    public ItemViewHolder(View itemView, int bizType) {
        super(itemView);
        this.bizType = bizType;
    }
}
