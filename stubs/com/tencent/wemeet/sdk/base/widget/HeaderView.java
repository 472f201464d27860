/*
 * Stand-in for the meeting engine's header bar (com.tencent.wemeet.sdk layer, not available): a row
 * with a left button (image or text), a middle title and a right text or image button.
 * Text sizes are in pixels.
 */
package com.tencent.wemeet.sdk.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class HeaderView extends FrameLayout {
    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView middleText;
    private final TextView rightText;
    private final ImageView rightImage;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        leftImage = new ImageView(context);
        leftText = new TextView(context);
        middleText = new TextView(context);
        rightText = new TextView(context);
        rightImage = new ImageView(context);
        addView(leftImage, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(middleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(rightImage, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        leftText.setVisibility(GONE);
        rightText.setVisibility(GONE);
        rightImage.setVisibility(GONE);
        leftImage.setContentDescription("back");
    }

    /** The left button finishes the given activity. */
    public void setDefaultAction(Activity activity) {
        setLeftClickListener(v -> activity.finish());
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        leftText.setOnClickListener(listener);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(VISIBLE);
        leftText.setVisibility(GONE);
    }

    public void setLeftImage(int resId, int contentDescription) {
        setLeftImage(resId);
        leftImage.setContentDescription(getContext().getString(contentDescription));
    }

    public void setLeftImage(Drawable drawable) {
        leftImage.setImageDrawable(drawable);
        leftImage.setVisibility(VISIBLE);
        leftText.setVisibility(GONE);
    }

    public void setLeftOnlyText(CharSequence text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        leftImage.setVisibility(GONE);
    }

    public void setLeftOnlyTextSize(float px) {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setLeftOnlyTextXOffset(int px) {
        leftText.setTranslationX(px);
    }

    public View getMiddleView() {
        return middleText;
    }

    public CharSequence getMiddleText() {
        return middleText.getText();
    }

    public void setMiddleText(CharSequence text) {
        middleText.setText(text);
    }

    public void setMiddleText(int resId) {
        middleText.setText(resId);
    }

    public void setMiddleTextColor(int color) {
        middleText.setTextColor(color);
    }

    public void setMiddleTextSize(float px) {
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setMiddleTextSize(int px) {
        setMiddleTextSize((float) px);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getText(resId));
    }

    public void setRightTextImage(int resId) {
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public int getRightTextSize() {
        return (int) rightText.getTextSize();
    }

    public void setRightTextSize(int px) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public int getRightTextColor() {
        return rightText.getCurrentTextColor();
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextColor(android.content.res.ColorStateList colors) {
        rightText.setTextColor(colors);
    }

    public void setRightTextSize(float px) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightTextClickLister(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightImage(boolean visible, int resId) {
        rightImage.setImageResource(resId);
        setRightImageVisible(visible);
    }

    public void setRightImageClickLister(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    public void setRightImageVisible(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }
}
