package unnamed;

import java.util.List;

/** Where a cell stands among the cells of the list that shows it. */
public final class CellUtils {
    private CellUtils() {
    }

    /** The screen showing the cell's row; null while the row is bound to no screen. */
    public static android.app.Activity getActivity(ListCell<?> cell) {
        CellViewHolder holder = cell instanceof BaseCell ? ((BaseCell<?>) cell).getViewHolder() : null;
        android.content.Context context = holder == null ? null : holder.itemView.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    /** The cell shown just above this one, or null for the first cell or a cell no list shows. */
    public static ListCell<?> getPreviousCell(ListCell<?> cell) {
        CellListAdapter adapter = CellListAdapter.adapterOf(cell);
        if (adapter == null) {
            return null;
        }
        List<ListCell<?>> cells = adapter.getCells();
        int index = cells.indexOf(cell);
        return index > 0 ? cells.get(index - 1) : null;
    }
}
