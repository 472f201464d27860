/*
 * Callbacks for when a support action mode starts or finishes, plus a hook that may supply its own
 * ActionMode or return null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback actionModeCallback);
}
