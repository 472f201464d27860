package com.tencent.qqmail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The mail plug-in's top bar: a left and a right button with the title (and a subtitle under it) between them. */
public class QMTopBar extends FrameLayout {
    private final Button buttonLeft;
    private final Button buttonRight;
    private final TextView title;
    private final TextView subTitle;
    private final LinearLayout center;

    public QMTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonLeft = new Button(context);
        addView(buttonLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        buttonRight = new Button(context);
        buttonRight.setVisibility(GONE);
        addView(buttonRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        title = new TextView(context);
        subTitle = new TextView(context);
        subTitle.setVisibility(GONE);
        center.addView(title);
        center.addView(subTitle);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Button getButtonLeft() {
        return buttonLeft;
    }

    public Button getButtonRight() {
        return buttonRight;
    }

    public void setButtonLeftText(int resId) {
        buttonLeft.setText(resId);
    }

    /** The left button shows the icon alone. */
    public void setButtonLeftIcon(int resId) {
        buttonLeft.setText(null);
        buttonLeft.setBackgroundResource(resId);
    }

    public void setOnlyButtonLeftIconOnClickListener(View.OnClickListener listener) {
        buttonLeft.setOnClickListener(listener);
    }

    public void setButtonRightText(int resId) {
        buttonRight.setText(resId);
        buttonRight.setVisibility(VISIBLE);
    }

    public void setCenterOnclickListener(View.OnClickListener listener) {
        center.setOnClickListener(listener);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(VISIBLE);
    }
}
