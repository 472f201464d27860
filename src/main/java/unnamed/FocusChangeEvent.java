package unnamed;

import android.view.View;

/**
 * A view gained or lost focus (FocusChangeDispatcher posts it on HookEventBus).
 */
public class FocusChangeEvent {
    public View view;
    public boolean hasFocus;

    public void setView(View view) {
        this.view = view;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
