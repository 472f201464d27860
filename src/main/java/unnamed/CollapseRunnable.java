/*
 * Runs on the TextView's message queue when EllipsisListener found the text within maxLines: it
 * reports collapsed to the callback, reapplies maxLines and the text, and hides the status view.
 */
package unnamed;

import android.view.View;

public class CollapseRunnable implements Runnable {

        public final EllipsisListener listener;

        public CollapseRunnable(EllipsisListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener.callback != null) {
                listener.callback.onExpandChanged(false);
            }
            listener.textView.setMaxLines(listener.maxLines);
            listener.textView.setText(listener.text);
            if (listener.statusView != null) {
                listener.statusView.setVisibility(View.GONE);
            }
        }
    }
