package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable stretch of text in the link colour (the default colour when that is 0); style 1 underlines it. A subclass
 * says what a tap does. No pressed look is drawn here: the text view shows none.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {
    private final int textColor;
    private final int style;
    private final int defaultTextColor;

    public ClickableLinkSpan(int textColor, int pressedTextColor, int style, int defaultTextColor) {
        this.textColor = textColor;
        this.style = style;
        this.defaultTextColor = defaultTextColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(textColor != 0 ? textColor : defaultTextColor);
        paint.setUnderlineText(style == 1);
    }
}
