/*
 * Maps a RecyclerView orientation code to a delegate, each wrapping the view in a new
 * RecyclerViewAccessor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class OrientationHelperFactory {
    public static OrientationDelegate create(final RecyclerView recyclerView, final int orientation) {
        switch (orientation) {
            case 1: { // vertical
                return new VerticalOrientationDelegate(new RecyclerViewAccessor(recyclerView));
            }
            case 0: { // horizontal
                return new HorizontalOrientationDelegate(new RecyclerViewAccessor(recyclerView));
            }
            // Any code other than 0 or 1 throws rather than falling back to a default.
            default: {
                throw new IllegalArgumentException("orientation");
            }
        }
    }
}
