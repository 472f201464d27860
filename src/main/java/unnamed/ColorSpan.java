package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Colours the text it spans: in its colour, or in the gray colour where one is given (a name shown
 * grayed out).
 */
public class ColorSpan extends CharacterStyle {
    private final int mGrayColor;
    private final int mColor;

    public ColorSpan(int grayColor, int color) {
        mGrayColor = grayColor;
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(mGrayColor != 0 ? mGrayColor : mColor);
    }
}
