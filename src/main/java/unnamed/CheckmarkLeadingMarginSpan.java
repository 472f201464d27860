/*
 * The margin width comes from a MarginSpec, and the checkmark is sized to three quarters of that
 * width and of the text height. The checked flag is read on every draw to pick the drawable state,
 * so a change shows at the next redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Draws a checkmark drawable in the leading margin of the first line of a span.
 */
public class CheckmarkLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * State sets passed to setState; the empty array clears every state, which the drawable shows
     * as unchecked.
     */
    public final static int[] CHECKED_STATE = {
            android.R.attr.state_checked
    };
    public final static int[] UNCHECKED_STATE = {
    };

    public final Drawable checkmark;
    public final MarginSpec source;
    public boolean checked;

    public CheckmarkLeadingMarginSpan(
            MarginSpec source,
            Drawable checkmark, boolean checked) {
        this.source = source;
        this.checkmark = checkmark;
        this.checked = checked;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return source.getMarginWidth();
    }

    @Override
    public void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int x, int dir,
            int top, int baseline, int bottom,
            CharSequence text,
            int start, int end, boolean first,
            Layout layout) {
        // Only the first line where this span starts gets the mark; later lines inside the span
        // get the margin and nothing else.
        if (first && SpanHelper.isSpanStart(start, text, this)) {
            // Ascent is negative, so ascent -30 and descent 8 give a height of 38.
            final int textHeight = (int) (paint.descent() - paint.ascent() + 0.5f);
            final float offset = paint.ascent();
            int count = canvas.save();
            try {
                int width = source.getMarginWidth();
                // A margin of 40 and text height 38 give a 30 by 29 checkmark after rounding.
                final int checkedWidth = (int) ((width) * 0.75f + 0.5f);
                final int checkedHeight = (int) ((textHeight) * 0.75f + 0.5f);

                checkmark.setBounds(0, 0, checkedWidth, checkedHeight);

                if (checkmark.isStateful()) {
                    int[] state = checked ? CHECKED_STATE : UNCHECKED_STATE;
                    checkmark.setState(state);
                }

                // Centers the mark in the margin; for right-to-left, x is the margin's right edge,
                // so the mark width is also subtracted. Margin 40 and mark 30 give x + 5 or x -
                // 35.
                x = dir > 0 ? x + (width - checkedWidth) / 2 : x - (width - checkedWidth) / 2 - checkedWidth;

                // Adding the negative ascent moves from the baseline up to the top of the text.
                baseline = (int)(baseline + offset + 0.5f);

                // Half the unused height is added to center the mark vertically within the text.
                canvas.translate(x, baseline + (textHeight - checkedHeight) / 2);
                checkmark.draw(canvas);
            } finally {
                // Undoes the translation even if drawing throws.
                canvas.restoreToCount(count);
            }
        }
    }
}
