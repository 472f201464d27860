/*
 * Answers visible-position, span and orientation questions for a RecyclerView across linear, grid
 * and staggered layout managers. getLayoutManager reads the view's current manager on every call
 * when the helper was built from a view, so replacing the manager later is picked up. Otherwise it
 * uses the manager given at construction. Staggered grids report one position per span, which the
 * helper reduces to a minimum or maximum. Every other manager is cast to LinearLayoutManager.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerLayoutHelper implements LayoutHelper {

    /**
     * Consulted only when recyclerView is null, that is, when the helper was built directly from a
     * layout manager.
     */
    public RecyclerView.LayoutManager fallbackLayoutManager;
    public RecyclerView recyclerView;

    public RecyclerLayoutHelper(RecyclerView recyclerView) {
        // Delegating first stores the view's current manager as the fallback. Setting recyclerView
        // afterwards makes later lookups read the view live.
        this(recyclerView.getLayoutManager());
        this.recyclerView = recyclerView;
    }

    public RecyclerLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        this.fallbackLayoutManager = layoutManager;
    }

    @Override
    public int findFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Each call with null allocates a fresh array with one entry per span, and the loop
            // makes that call once per span. The result is the minimum, e.g. spans reporting [4,
            // 2, 5] give 2. A span reporting RecyclerView.NO_POSITION (-1) therefore becomes the
            // result.
            int min = staggeredLayoutManager.findFirstCompletelyVisibleItemPositions((int[]) null)[0];
            for (int i = 1; i < getSpanCount(); i++) {
                int position = staggeredLayoutManager.findFirstCompletelyVisibleItemPositions((int[]) null)[i];
                if (position < min) {
                    min = position;
                }
            }
            return min;
        }

        // Non-staggered managers must be LinearLayoutManager or a subclass such as
        // GridLayoutManager, or the cast throws ClassCastException.
        return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public int findLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Takes the maximum over spans of the last partly visible positions, e.g. [7, 9, 8]
            // gives 9.
            int max = staggeredLayoutManager.findLastVisibleItemPositions((int[]) null)[0];
            for (int i = 1; i < getSpanCount(); i++) {
                int position = staggeredLayoutManager.findLastVisibleItemPositions((int[]) null)[i];
                if (position > max) {
                    max = position;
                }
            }
            return max;
        }

        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    @Override
    public int findLastCompletelyVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Same reduction as above, but it counts only items that are fully on screen, so the
            // result can be lower than findLastVisiblePosition.
            int max = staggeredLayoutManager.findLastCompletelyVisibleItemPositions((int[]) null)[0];
            for (int i = 1; i < getSpanCount(); i++) {
                int position = staggeredLayoutManager.findLastCompletelyVisibleItemPositions((int[]) null)[i];
                if (position > max) {
                    max = position;
                }
            }
            return max;
        }

        return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
    }

    public final RecyclerView.LayoutManager getLayoutManager() {

        // A null manager on the view is returned as null; the fallback is not used in that case.
        return null != recyclerView ? recyclerView.getLayoutManager() : fallbackLayoutManager;
    }

    @Override
    public int getSpanCount() {
        // GridLayoutManager is tested before any linear case because it extends
        // LinearLayoutManager. A plain linear manager, or a null one, counts as a single span.
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    public int getOrientation() {
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        // Reached only for a null manager or one that is neither linear nor staggered; grids match
        // the LinearLayoutManager branch above.
        return LinearLayoutManager.VERTICAL;
    }
}
