package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The card of an emergency notification row: the content view of its layout. A long press on the
 * card goes to the row, which opens its menu.
 */
public class MessageListEmergencyCardView extends LinearLayout {
    /** Told of a long press on the card. */
    public interface OnItemLongClickListener {
        void onItemLongClicked();
    }

    public MessageListEmergencyCardView(Context context) {
        super(context);
    }

    public MessageListEmergencyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLongClickListener(final OnItemLongClickListener listener) {
        setOnLongClickListener(listener == null ? null : v -> {
            listener.onItemLongClicked();
            return true;
        });
    }
}
