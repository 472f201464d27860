package unnamed;

import java.util.List;

/** Where a cell stands among the cells of the list that shows it. */
public final class CellUtils {
    private CellUtils() {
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
