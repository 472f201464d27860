package unnamed;

import android.view.View;

/** Hears a view being shown and hidden. */
public interface ViewListener {
    void onViewShown(View v);

    void onViewHidden(View v);
}
