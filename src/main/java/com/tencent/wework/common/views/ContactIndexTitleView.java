package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside a contact list: its titles are drawn top to bottom in equal rows, and a
 * touch or drag reports the title under the finger.
 */
public class ContactIndexTitleView extends View {
    /**
     * What a touch on the index reports. Listeners implement either naming of the three calls; the
     * view calls onIndexSelected, onTouchDown and onTouchUp, which by default hand on to the other.
     */
    public interface OnIndexTouchListener {
        default void onIndexSelected(int index, String title) {
            onIndexTouch(index, title);
        }

        default void onTouchDown() {
            onTouchBegin();
        }

        default void onTouchUp() {
            onTouchEnd();
        }

        default void onIndexTouch(int index, String title) {
            onTouchingIndexChanged(index, title);
        }

        default void onTouchBegin() {
            onIndexTouchDown();
        }

        default void onTouchEnd() {
            onIndexTouchUp();
        }

        default void onTouchingIndexChanged(int index, String title) {
            onIndexTouched(index, title);
        }

        default void onIndexTouched(int index, String title) {
        }

        default void onIndexTouchDown() {
        }

        default void onIndexTouchUp() {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] titles = new String[0];
    private OnIndexTouchListener listener;
    private int lastIndex = -1;

    public ContactIndexTitleView(Context context) {
        this(context, null);
    }

    public ContactIndexTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactIndexTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnIndexTouchLisener(OnIndexTouchListener listener) {
        this.listener = listener;
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    public void setIndexes(String[] indexes) {
        setTitles(indexes);
    }

    public void setIndexKeys(String[] keys) {
        setTitles(keys);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float row = (float) getHeight() / titles.length;
        for (int i = 0; i < titles.length; i++) {
            canvas.drawText(titles[i], getWidth() / 2f, row * i + row / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (titles.length == 0) {
            return false;
        }
        int index = Math.max(0, Math.min(titles.length - 1, (int) (event.getY() * titles.length / Math.max(1, getHeight()))));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastIndex = -1;
                if (listener != null) {
                    listener.onTouchDown();
                }
                // fall through: the touched title is reported at once
            case MotionEvent.ACTION_MOVE:
                if (index != lastIndex && listener != null) {
                    listener.onIndexSelected(index, titles[index]);
                }
                lastIndex = index;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                if (listener != null) {
                    listener.onTouchUp();
                }
                return true;
            default:
                return true;
        }
    }
}
