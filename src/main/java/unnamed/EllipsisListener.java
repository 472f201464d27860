/*
 * Waits for the first layout in which the TextView reports lines, then removes itself and posts an
 * ExpandRunnable when the line count exceeds maxLines, or a CollapseRunnable otherwise, followed
 * by a redraw; its final fields are the state both runnables read.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class EllipsisListener implements View.OnLayoutChangeListener {

        public final TextView textView;
        public final int maxLines;
        public final CheckBoxUtil.ExpandCallback callback;
        public final CharSequence text;
        public final View statusView;

        public EllipsisListener(TextView textView, int maxLines, CheckBoxUtil.ExpandCallback callback,
                                CharSequence text, View statusView) {
            this.textView = textView;
            this.maxLines = maxLines;
            this.callback = callback;
            this.text = text;
            this.statusView = statusView;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int lineCount = textView.getLineCount();
            if (lineCount > 0) {
                // Removing before posting means later layouts, including the one caused by the
                // posted setText, do not run the check again.
                textView.removeOnLayoutChangeListener(this);
                if (lineCount > maxLines) {
                    textView.post(new ExpandRunnable(EllipsisListener.this));
                } else {
                    textView.post(new CollapseRunnable(EllipsisListener.this));
                }

                // Posted after the runnable, so the invalidate runs once the new maxLines and text
                // are in place.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.invalidate();
                    }
                });
            }
        }
    }
