package com.tencent.wework.friends.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LoginUserInfo;

/**
 * The friend request card that slides in over the verify screen: the login user's card (name, corp)
 * with the request text the user types, and the send button. The screen hands it the login user and
 * answers its Callback.
 */
public class FriendsAddSendApplicationAnimationView extends LinearLayout {

    /** What the host screen answers: whether send is allowed, the send tap, the card's dismissal and a refresh request. */
    public interface Callback {
        boolean isSendEnabled();

        void onApplicationSend();

        void onDismiss();

        void onRequestRefresh();
    }

    /** The login user's card: name and corp, and the request description under them. */
    public static class BusinessCardView extends LinearLayout {
        private final TextView nameView;
        private final TextView corpView;
        private final TextView descView;
        private String desc = "";

        public BusinessCardView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            nameView = new TextView(context);
            corpView = new TextView(context);
            descView = new TextView(context);
            addView(nameView);
            addView(corpView);
            addView(descView);
        }

        public String getDesc() {
            return desc;
        }

        public void setDescText(String text) {
            desc = text == null ? "" : text;
            descView.setText(desc);
        }

        void bind(LoginUserInfo info) {
            String name = info == null ? null : (info.mUser != null ? info.mUser.getDisplayName() : info.name);
            nameView.setText(name == null ? "" : name);
            String corp = info == null || info.mUser == null ? null : info.mUser.getCorpName();
            corpView.setText(corp == null ? "" : corp);
            corpView.setVisibility(TextUtils.isEmpty(corp) ? GONE : VISIBLE);
        }
    }

    private final BusinessCardView businessCardView;
    private final TextView sendButton;
    private Callback callback;
    private LoginUserInfo userInfo;

    public FriendsAddSendApplicationAnimationView(Context context) {
        this(context, null);
    }

    public FriendsAddSendApplicationAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        businessCardView = new BusinessCardView(context);
        sendButton = new TextView(context);
        addView(businessCardView);
        addView(sendButton);
        setVisibility(GONE);
        // A tap beside the card (on this view's own area) puts the card away.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && callback.isSendEnabled()) {
                    callback.onApplicationSend();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUserInfo(LoginUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public BusinessCardView getBusinessCardView() {
        return businessCardView;
    }

    public TextView getSendButton() {
        return sendButton;
    }

    /** Redraws the card from the login user last set. */
    public void updateViews() {
        businessCardView.bind(userInfo);
        sendButton.setEnabled(callback == null || callback.isSendEnabled());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the card; the host learns of it through onDismiss. */
    private void dismiss() {
        setVisibility(GONE);
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
