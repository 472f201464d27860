package com.tencent.wework.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view: the one that screens, lists and the top bar show their text in. */
public class ConfigurableTextView extends TextView {
    public ConfigurableTextView(Context context) {
        super(context);
    }

    public ConfigurableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int badgeCount;

    /** The count of new items shown at the text's end as a small red badge; 0 hides it. */
    public void setBadgeCount(int count) {
        badgeCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (badgeCount > 0) {
            float radius = getTextSize() / 2;
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(radius * 1.4f);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            canvas.drawText(String.valueOf(badgeCount), getWidth() - radius, radius * 1.5f, paint);
        }
    }

    /** A touch's action (MotionEvent's) on the view: it shows pressed from the finger's down until it lifts or the touch is cancelled. */
    public void handleAction(int action) {
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            setPressed(true);
        } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            setPressed(false);
        }
    }

    /**
     * A name shown as a head and a tail (its end, with the suffix): the head is cut at its end so
     * the whole tail still shows within width; before the first measure (width 0) both show whole.
     */
    public void setText(CharSequence head, CharSequence tail, int width) {
        CharSequence end = tail == null ? "" : tail;
        CharSequence start = head == null ? "" : head;
        int room = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (room > 0) {
            float tailWidth = getPaint().measureText(end.toString());
            start = TextUtils.ellipsize(start, getPaint(), Math.max(0f, room - tailWidth), TextUtils.TruncateAt.END);
        }
        setText(TextUtils.concat(start, end));
    }
}
