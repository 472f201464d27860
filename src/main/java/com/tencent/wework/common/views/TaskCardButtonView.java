package com.tencent.wework.common.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * One button of a task card. Style 1 is a chosen callback button, 2 a link button, any other a
 * callback button not yet chosen. A tap hands the button's index to the listener.
 */
public class TaskCardButtonView extends TextView {
    public interface OnButtonClickListener {
        void onButtonClick(int arg);
    }

    /** What the card keeps of one button: type 1 reports the click to the server, others open url. */
    public static class ButtonInfo {
        public int type;
        public String buttonName;
        public String displayName;
        public int nameColour;
        public int selectedColour;
        public String url;
        public boolean selected;
    }

    private int index;
    private OnButtonClickListener listener;

    public TaskCardButtonView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(index);
            }
        });
        setClickable(false);
    }

    public void setTaskButton(int index, CharSequence text, int style) {
        this.index = index;
        setText(text);
        int color = style == 1 ? R.color.task_card_button_selected : style == 2 ? R.color.task_card_button_link : R.color.task_card_button_normal;
        setTextColor(getResources().getColor(color, null));
    }

    public void setTaskButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
        setClickable(listener != null);
    }
}
