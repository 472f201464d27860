package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** A see-through view that tiles watermark text, rotated, over what lies under it. */
public class WaterMaskImageView extends ImageView {
    private static final float ROTATE_DEGREES = -20f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[][] waterMaskSeq = new CharSequence[0][];

    public WaterMaskImageView(Context context) {
        this(context, null);
    }

    public WaterMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x20, 0, 0, 0));
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWaterMaskSeq(CharSequence[][] seq) {
        waterMaskSeq = seq == null ? new CharSequence[0][] : seq;
        invalidate();
    }

    /** The tile a host draws for these texts: the given one (made when null) holding them, or null when there are none. */
    public static WaterMaskImageView forTexts(WaterMaskImageView mark, Context context, CharSequence[][] texts) {
        if (texts == null || texts.length == 0) {
            return null;
        }
        if (mark == null) {
            mark = new WaterMaskImageView(context);
        }
        mark.setWaterMaskSeq(texts);
        return mark;
    }

    /** Draws this tile over the whole of a host view, laid out to the host's size first. */
    public void drawOver(View host, Canvas canvas) {
        if (host.getWidth() > 0) {
            if (getWidth() != host.getWidth() || getHeight() != host.getHeight()) {
                layout(0, 0, host.getWidth(), host.getHeight());
            }
            draw(canvas);
        }
    }

    public CharSequence[][] getWaterMaskSeq() {
        return waterMaskSeq;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waterMaskSeq.length == 0 || getWidth() == 0) {
            return;
        }
        float lineHeight = paint.getTextSize() * 1.4f;
        float tileW = getWidth() / 2f;
        float tileH = lineHeight * 5;
        canvas.save();
        canvas.rotate(ROTATE_DEGREES, getWidth() / 2f, getHeight() / 2f);
        int index = 0;
        for (float y = -getHeight() / 2f; y < getHeight() * 1.5f; y += tileH) {
            for (float x = -getWidth() / 2f; x < getWidth() * 1.5f; x += tileW) {
                CharSequence[] lines = waterMaskSeq[index++ % waterMaskSeq.length];
                for (int i = 0; lines != null && i < lines.length; i++) {
                    canvas.drawText(String.valueOf(lines[i]), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }
}
