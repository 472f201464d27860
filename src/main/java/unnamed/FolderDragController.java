/*
 * Limits drag-and-drop in a DragSortListView so that a folder row can start a drag only from its
 * handle and only on an enabled item, and can move only within a range of positions the adapter
 * supplies. onCreateFloatView records that range for the dragged row. onDragFloatView then clamps
 * the floating row's vertical position between the rows at the two ends of the range while those
 * rows are on screen.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.tencent.wework.mailplugin.R;

public class FolderDragController extends DragSortController {

    public int startPosition;
    public int endPosition;
    public DragSortAdapter dragAdapter;
    public DragSortListView listView;

    public FolderDragController(DragSortListView listView, DragSortAdapter adapter) {
        super(listView, R.id.folder_hanlder, 2, 0);
        this.listView = listView;
        this.dragAdapter = adapter;
    }

    @Override
    public int startDragPosition(MotionEvent evt) {
        // INVALID_POINTER_ID, which is -1, doubles here as the "no drag" result.
        int res = super.dragHandleHitPosition(evt);
        if (res == MotionEvent.INVALID_POINTER_ID) {
            return MotionEvent.INVALID_POINTER_ID;
        }
        // Header views count in list positions but not in adapter positions, so they are
        // subtracted before the adapter is asked.
        int itemnum = res - this.listView.getHeaderViewsCount();
        if (!this.dragAdapter.isEnabled(itemnum)) {
            return MotionEvent.INVALID_POINTER_ID;
        }
        int width = this.listView.getWidth();
        return isDragStartAllowed((int) evt.getX(), width) ? res : MotionEvent.INVALID_POINTER_ID;
    }

    @Override
    public View onCreateFloatView(int position) {
        View row = this.dragAdapter.getView(position, null, this.listView);
        // Stored for onDragFloatView, which runs many times while this row is being dragged.
        this.startPosition = this.dragAdapter.getStartPosition(position);
        this.endPosition = this.dragAdapter.getEndPosition(position);
        return row;
    }

    @Override
    public void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
        int topPadding = 0;
        int bottomPadding = 0;
        int first = this.listView.getFirstVisiblePosition();

        // Turns adapter positions into child indexes: with first visible position 10, one header
        // and startPosition 12, the child index is 3.
        int viewIndexOfFirstSelectable = this.startPosition - first + this.listView.getHeaderViewsCount();
        int viewIndexOfLastSelectable = this.endPosition - first + this.listView.getHeaderViewsCount();

        int divHeight = this.listView.getDividerHeight();

        View view = this.listView.getChildAt(viewIndexOfFirstSelectable);
        View secondView = this.listView.getChildAt(viewIndexOfLastSelectable);
        // -1 marks an end row that is scrolled off screen, and the null checks below skip clamping
        // on that side.
        topPadding = view != null ? view.getBottom() + divHeight : -1;
        bottomPadding = secondView != null ? secondView.getTop() - divHeight - floatView.getHeight() : -1;

        // Keep the floating row between the first and last row of its range
        if (this.startPosition != MotionEvent.INVALID_POINTER_ID && view != null && floatPoint.y <= topPadding) {
            // Example: a first row with bottom 200 and a divider of 2 gives a limit of 202, so a
            // float at y 150 is moved to 202.
            floatPoint.y = topPadding;
        }
        if (this.endPosition != MotionEvent.INVALID_POINTER_ID && secondView != null && floatPoint.y >= bottomPadding) {
            // Example: a last row with top 600, a divider of 2 and a float 80 px high gives 518,
            // the lowest point at which the float still ends above that row's divider.
            floatPoint.y = bottomPadding;
        }
    }

    @Override
    public void onDestroyFloatView(View floatView) {
        // do nothing
    }

    public final boolean isDragStartAllowed(int x, int listItemWidth) {
        // A drag may start anywhere in the row
        return true;
    }

}
