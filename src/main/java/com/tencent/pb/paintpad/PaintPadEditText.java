/*
 * Draws the field's text as outlined glyphs. Each glyph is first stroked in strokeColor, then
 * filled in the text colour on top, and finally a blue border marks the field's bounds.
 * setStrokeColor takes effect on the next draw.
 */
package com.tencent.pb.paintpad;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import unnamed.PaintScale;

public class PaintPadEditText extends EditText {
    public int strokeColor = Color.WHITE;

    public PaintPadEditText(Context context) {
        super(context);
    }

    public PaintPadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaintPadEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        getPaint().setColor(strokeColor);
        getPaint().setStyle(Paint.Style.STROKE);
        // The stroke width follows the text size. For example, 40px text gives an 8px outline.
        getPaint().setStrokeWidth(getTextSize() / 5);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        getPaint().setStrokeCap(Paint.Cap.ROUND);

        canvas.save();
        // Offsetting by the compound padding lines the outline up with where super.onDraw draws
        // the same layout.
        canvas.translate(getCompoundPaddingLeft(), getCompoundPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();

        // Restores the fill style and text colour so the superclass paints the normal glyphs over
        // the outline.
        getPaint().setColor(getCurrentTextColor());
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);

        // 绘制一个3dp的边框，标出输入框的范围
        canvas.save();
        // Translating by the scroll offset keeps the border on the view's bounds while the text
        // scrolls.
        canvas.translate(getScrollX(), getScrollY());
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setColor(0xff4cb3f3);
        // Converts 3dp to pixels, then multiplies by both PaintScale factors.
        getPaint().setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, Resources.getSystem().getDisplayMetrics()) * PaintScale.strokeScale * PaintScale.viewScale);
        canvas.drawRect(0, 0, getRight() - getLeft(), getBottom() - getTop(), getPaint());
        canvas.restore();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
