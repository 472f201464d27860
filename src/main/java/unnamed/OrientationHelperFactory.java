/*
 * Maps a RecyclerView orientation code to RecyclerView's orientation helper for the view's layout
 * manager.
 */
package unnamed;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationHelperFactory {
    public static OrientationHelper create(final RecyclerView recyclerView, final int orientation) {
        switch (orientation) {
            case 1: { // vertical
                return OrientationHelper.createVerticalHelper(recyclerView.getLayoutManager());
            }
            case 0: { // horizontal
                return OrientationHelper.createHorizontalHelper(recyclerView.getLayoutManager());
            }
            // Any code other than 0 or 1 throws rather than falling back to a default.
            default: {
                throw new IllegalArgumentException("orientation");
            }
        }
    }
}
