package unnamed;

import android.view.View;

/** Told when a list row's delete button is tapped: the row's position in the list and the id of its entry. */
public interface OnItemDeleteListener {
    void onItemDelete(View view, int position, int id);
}
