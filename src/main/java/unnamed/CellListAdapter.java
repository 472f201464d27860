package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The adapter of a cell list: each cell creates and binds its own row; a new set of cells is
 * diffed against the shown one through the cells' own comparisons. While the list has no cells it
 * can show its empty cell instead.
 */
public class CellListAdapter extends RecyclerView.Adapter<CellViewHolder> {
    private static final Map<ListCell<?>, CellListAdapter> OWNERS = Collections.synchronizedMap(new WeakHashMap<>());

    private final List<ListCell<?>> cells = new ArrayList<>();
    private final EmptyCell emptyCell = new EmptyCell();
    private boolean showingEmpty;

    static CellListAdapter adapterOf(ListCell<?> cell) {
        return OWNERS.get(cell);
    }

    public List<ListCell<?>> getCells() {
        return cells;
    }

    public EmptyCell getEmptyCell() {
        return emptyCell;
    }

    public boolean isEmpty() {
        return cells.isEmpty();
    }

    /** Shows the given cells, rebinding only the rows that changed. */
    public void setCells(List<? extends ListCell<?>> newCells) {
        List<ListCell<?>> old = new ArrayList<>(showingEmpty ? Collections.singletonList(emptyCell) : cells);
        applyDiffResult(newCells, calculateDiffResult(old, newCells));
    }

    /** The cells shown now. */
    public List<ListCell<?>> cellList() {
        return cells;
    }

    /** The row changes from the old cells to the new, by the cells' own comparisons. */
    public DiffUtil.DiffResult calculateDiffResult(List<? extends ListCell<?>> oldCells, List<? extends ListCell<?>> newCells) {
        List<ListCell<?>> old = new ArrayList<>(oldCells);
        List<ListCell<?>> now = new ArrayList<>(newCells);
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return now.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return now.get(newPosition).areItemsTheSame(old.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return now.get(newPosition).areContentsTheSame(old.get(oldPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return now.get(newPosition).getChangePayload(old.get(oldPosition));
            }
        });
    }

    /** Shows the new cells, rebinding the rows the diff (calculateDiffResult) names. */
    public void applyDiffResult(List<? extends ListCell<?>> newCells, DiffUtil.DiffResult diff) {
        setCellList(newCells, false);
        diff.dispatchUpdatesTo(this);
    }

    /** Takes the new cells as the list's; the rows are rebound whole when notify is set. */
    public void setCellList(List<? extends ListCell<?>> newCells, boolean notify) {
        List<ListCell<?>> now = new ArrayList<>(newCells);
        for (ListCell<?> cell : cells) {
            OWNERS.remove(cell);
        }
        cells.clear();
        cells.addAll(now);
        for (ListCell<?> cell : cells) {
            OWNERS.put(cell, this);
        }
        showingEmpty = false;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** Shows the empty cell as the list's only row while the list has no cells. */
    /** Takes one cell out of the list. */
    public void removeCell(ListCell<?> cell) {
        List<ListCell<?>> rest = new ArrayList<>(cells);
        if (rest.remove(cell)) {
            setCells(rest);
        }
    }

    /** This list has no load-more footer, so a screen that turns paging off finds nothing to hide. */
    public void hideFooter() {
    }

    public void showEmptyView() {
        if (cells.isEmpty() && !showingEmpty) {
            showingEmpty = true;
            notifyItemInserted(0);
        }
    }

    private ListCell<?> cellAt(int position) {
        return showingEmpty ? emptyCell : cells.get(position);
    }

    @Override
    public int getItemCount() {
        return showingEmpty ? 1 : cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cellAt(position).getType();
    }

    @NonNull
    @Override
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (showingEmpty && viewType == emptyCell.getType()) {
            return emptyCell.createViewHolder(parent);
        }
        for (ListCell<?> cell : cells) {
            if (cell.getType() == viewType) {
                return cell.createViewHolder(parent);
            }
        }
        throw new IllegalStateException("no cell of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
        cellAt(position).bindViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position, @NonNull List<Object> payloads) {
        cellAt(position).bindViewHolder(holder, payloads);
    }
}
