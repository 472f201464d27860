/*
 * Runs on the TextView's message queue when EllipsisListener found more than maxLines lines: it
 * reports expanded to the callback, caps the view at maxLines, sets the text again and shows the
 * status view.
 */
package unnamed;

import android.view.View;

public class ExpandRunnable implements Runnable {

        public final EllipsisListener listener;

        public ExpandRunnable(EllipsisListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener.callback != null) {
                listener.callback.onExpandChanged(true);
            }
            listener.textView.setMaxLines(listener.maxLines);
            listener.textView.setText(listener.text);
            if (listener.statusView != null) {
                listener.statusView.setVisibility(View.VISIBLE);
            }
        }
    }
