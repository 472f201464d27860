package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A small tip shown in a popup under the view it explains. */
public final class TipsPopup {
    private TipsPopup() {
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private View contentView;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /** Shows the tip under the anchor and gives its window. */
        public PopupWindow show() {
            PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            window.setOutsideTouchable(true);
            window.setOnDismissListener(onDismissListener);
            window.showAsDropDown(anchor);
            return window;
        }
    }
}
