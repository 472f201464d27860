package com.tencent.wework.friends.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The panel that invites the user to add their own chat-app account: add, later or close. The
 * screen holding it hears the choice when it is the panel's Listener. updateInviteState(1) marks
 * the invite as sent, which disables the add button; 0 enables it again.
 */
public class FriendsAddSelfWechatView extends LinearLayout {
    public interface Listener {
        void onAddSelfWechatClick();

        void onAddSelfWechatLater();

        void onSelfWechatViewClosed();
    }

    public static final int INVITE_STATE_NONE = 0;
    public static final int INVITE_STATE_SENT = 1;

    final Button addButton;
    int inviteState = INVITE_STATE_NONE;

    public FriendsAddSelfWechatView(Context context) {
        this(context, null);
    }

    public FriendsAddSelfWechatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(context);
        title.setText("Add your own chat-app account");
        addView(title);
        addButton = new Button(context);
        addButton.setText("Add");
        addButton.setOnClickListener(v -> {
            Listener listener = listener();
            if (listener != null) {
                listener.onAddSelfWechatClick();
            }
        });
        addView(addButton);
        Button later = new Button(context);
        later.setText("Later");
        later.setOnClickListener(v -> {
            Listener listener = listener();
            if (listener != null) {
                listener.onAddSelfWechatLater();
            }
        });
        addView(later);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            Listener listener = listener();
            if (listener != null) {
                listener.onSelfWechatViewClosed();
            }
        });
        addView(close);
    }

    Listener listener() {
        return getContext() instanceof Listener ? (Listener) getContext() : null;
    }

    public void updateInviteState(int state) {
        inviteState = state;
        addButton.setEnabled(state != INVITE_STATE_SENT);
        addButton.setText(state == INVITE_STATE_SENT ? "Invited" : "Add");
    }
}
