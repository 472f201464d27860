package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link range drawn in its normal colour, or its pressed colour while pressed, with no underline; a click
 * goes to onSpanClick. The style and default colour that callers pass change nothing drawn.
 */
public abstract class StyledClickableSpan extends ClickableSpan {
    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public StyledClickableSpan(int normalColor, int pressedColor, int style, int defaultColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(pressed ? pressedColor : normalColor);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    public abstract void onSpanClick(View widget);
}
