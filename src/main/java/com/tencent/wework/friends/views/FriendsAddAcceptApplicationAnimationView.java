package com.tencent.wework.friends.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.friends.R;
import com.tencent.wework.login.api.UserInfo;

import unnamed.FriendAddCallback;

/**
 * The panel over the add-contacts list where the user confirms accepting a contact's application:
 * the two users' names and a confirm button; the host hears the confirm and the panel's closing.
 */
public class FriendsAddAcceptApplicationAnimationView extends LinearLayout {
    private FriendAddCallback callback;

    public FriendsAddAcceptApplicationAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.friends_accept_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirmAccept();
            }
        });
        findViewById(R.id.friends_accept_close).setOnClickListener(v -> close());
    }

    public void setCallback(FriendAddCallback callback) {
        this.callback = callback;
    }

    public void setLoginUserInfo(UserInfo userInfo) {
        ((TextView) findViewById(R.id.friends_accept_login_name)).setText(userInfo == null ? "" : userInfo.name);
    }

    public void setFriendUserInfo(UserInfo userInfo) {
        ((TextView) findViewById(R.id.friends_accept_friend_name)).setText(userInfo == null ? "" : userInfo.name);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** Hides the panel; the host hears that it has closed. */
    public void close() {
        hide();
        if (callback != null) {
            callback.onAcceptViewClosed();
        }
    }
}
