package unnamed;

import android.util.SparseArray;
import android.view.View;

/** A cell's view holder that also carries the business type of the list it serves. */
public class ItemViewHolder extends CellViewHolder {
    public final int bizType;
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        this(itemView, 0);
    }

    public ItemViewHolder(View itemView, int bizType) {
        super(itemView);
        this.bizType = bizType;
    }

    /** The row's view with that id, looked up once and kept; null when the row has none. */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /** Gives the row's view the id under which the list's taps name it. */
    public void registerViewId(int id) {
        itemView.setId(id);
    }
}
