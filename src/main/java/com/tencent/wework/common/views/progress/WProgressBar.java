package com.tencent.wework.common.views.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * The app's horizontal progress bar (0 to 100): a track and a bar with rounded ends in the colours
 * the screen gives, and an optional text over them.
 */
public class WProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public WProgressBar(Context context) {
        this(context, null);
    }

    public WProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setRadius(float radius) {
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(Color.LTGRAY);
        GradientDrawable bar = new GradientDrawable();
        bar.setCornerRadius(radius);
        bar.setColor(Color.BLUE);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(bar, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }

    public void setTintColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setTrackTintColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && !text.isEmpty()) {
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        }
    }
}
