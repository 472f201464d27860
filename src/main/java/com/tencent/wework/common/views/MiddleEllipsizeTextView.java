package com.tencent.wework.common.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that, when too long, keeps its start and end and drops the middle. A row's title
 * is two parts: the name, which is shortened in its middle, and a right part (a corp or a role)
 * that always shows whole, in its own colour.
 */
public class MiddleEllipsizeTextView extends TextView {
    private CharSequence leftText;
    private CharSequence rightText;
    private boolean rightFirst;
    private int rightTextColor;

    public MiddleEllipsizeTextView(Context context) {
        this(context, null);
    }

    public MiddleEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        rightTextColor = getCurrentTextColor();
    }

    /** The name and, after it, the right part. */
    public void setText(CharSequence left, CharSequence right) {
        setText(left, right, true);
    }

    /** The name and the right part after it; show false leaves the right part out. */
    public void setText(CharSequence left, CharSequence right, boolean show) {
        leftText = left;
        rightText = show ? right : null;
        rightFirst = false;
        updateParts();
    }

    /** Position 1 puts the right part after the name, any other position before it. */
    public void setText(CharSequence left, int position, CharSequence right) {
        leftText = left;
        rightText = right;
        rightFirst = position != 1;
        updateParts();
    }

    public void setRightTextColor(int color) {
        rightTextColor = color;
        updateParts();
    }

    public int getLeftTextColor() {
        return getCurrentTextColor();
    }

    /** An icon at the far right end of the title; 0 for none. */
    public void setRightRightDrawable(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            updateParts();
        }
    }

    /** The name is shortened in its middle to the room the whole right part leaves it. */
    private void updateParts() {
        if (leftText == null) {
            return;
        }
        CharSequence right = TextUtils.isEmpty(rightText) ? "" : rightText;
        CharSequence left = leftText;
        int room = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (room > 0 && right.length() > 0) {
            float rightWidth = getPaint().measureText(" " + right);
            left = TextUtils.ellipsize(leftText, getPaint(), Math.max(0f, room - rightWidth), TextUtils.TruncateAt.MIDDLE);
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (right.length() == 0) {
            text.append(left);
        } else {
            int start;
            if (rightFirst) {
                start = 0;
                text.append(right);
                text.append(' ').append(left);
            } else {
                text.append(left).append(' ');
                start = text.length();
                text.append(right);
            }
            text.setSpan(new ForegroundColorSpan(rightTextColor), start, start + right.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(text, BufferType.SPANNABLE);
    }
}
