/*
 * Tracks the pressable span under a finger in a TextView. On a down event it finds the span, marks
 * it pressed and selects its text. On a move that leaves that span it unpresses it and clears the
 * selection. Any other action releases the span and clears the selection. currentSpan carries the
 * pressed span from one event to the next.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanTouchHandler {
    public PressableSpan currentSpan;
    public final boolean highlightOnPress;
    public static final int NO_COLOR = 0;

    public SpanTouchHandler(boolean highlightOnPress) {
        this.highlightOnPress = highlightOnPress;
    }

    public static void setBgColor(TextPaint paint, Integer color) {
        if (color == null) {
            // A null color becomes 0, which leaves no background color.
            paint.bgColor = NO_COLOR;
        } else {
            paint.bgColor = color.intValue();
        }
    }

    public final PressableSpan findSpanAt(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Touch coordinates are made relative to the text by removing the total padding and adding
        // the scroll. The y value then picks the line, and x picks the character offset on that
        // line.
        int x2 = x - textView.getTotalPaddingLeft();
        int y2 = y - textView.getTotalPaddingTop();
        int x3 = x2 + textView.getScrollX();
        int y3 = y2 + textView.getScrollY();
        Layout layout = textView.getLayout();
        int index = layout.getOffsetForHorizontal(layout.getLineForVertical(y3), x3);
        PressableSpan[] spans = (PressableSpan[]) spannable.getSpans(index, index, PressableSpan.class);
        // If several spans cover the offset, only the first is returned.
        if (spans.length > 0) {
            return spans[0];
        }
        return null;
    }

    public interface PressableSpan {
        void setPressed(boolean pressed);
    }

    public void onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE.
        if (event.getAction() == 0) {
            this.currentSpan = findSpanAt(textView, spannable, event);
            PressableSpan pressableSpan = this.currentSpan;
            if (pressableSpan != null) {
                if (this.highlightOnPress) {
                    // Setting the highlight color to 0 hides the selection drawn on the next line.
                    textView.setHighlightColor(NO_COLOR);
                }
                this.currentSpan.setPressed(true);
                Selection.setSelection(spannable, spannable.getSpanStart(pressableSpan), spannable.getSpanEnd(this.currentSpan));
            }
        } else if (event.getAction() == 2) {
            PressableSpan span = findSpanAt(textView, spannable, event);
            // A move that stays on the same span changes nothing. If no span was pressed, moving
            // onto one does not press it.
            if (this.currentSpan != null && span != this.currentSpan) {
                this.currentSpan.setPressed(false);
                this.currentSpan = null;
                Selection.removeSelection(spannable);
            }
        } else {
            PressableSpan pressableSpan2 = this.currentSpan;
            if (pressableSpan2 != null) {
                pressableSpan2.setPressed(false);
            }
            this.currentSpan = null;
            Selection.removeSelection(spannable);
        }
    }
}
