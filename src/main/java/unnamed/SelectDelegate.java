package unnamed;

import android.view.View;

/** Handles a long click on a picker page's row; a department page hands its parent's delegate on. */
public interface SelectDelegate {
    boolean onItemLongClick(View view, int position);
}
