package unnamed;

import android.content.Context;
import android.view.View;

/** The tip popup, as the contact detail list's tag row builds it. */
public final class TipsPopupHelper {
    private TipsPopupHelper() {
    }

    public static class Builder extends TipsPopup.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder setAnchorView(View anchor) {
            setAnchor(anchor);
            return this;
        }
    }
}
