package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.R;

/** The card of a member who joined through an invitation: the card's title, the member's avatar and name, and a line about it. */
public class MessageListMemberEnterItemView extends LinearLayout {
    public MessageListMemberEnterItemView(Context context) {
        super(context);
    }

    public MessageListMemberEnterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.member_enter_title)).setText(title);
    }

    /** The member's avatar from its address; a contact picture keeps the contact placeholder while it loads. */
    public void setIconUrl(byte[] url, boolean isContact) {
        PhotoImageView icon = findViewById(R.id.member_enter_icon);
        if (isContact) {
            icon.setContact(StringUtil.toDisplayString(url));
        } else {
            icon.setImage(StringUtil.toDisplayString(url));
        }
    }

    public void setSubject(byte[] subject) {
        ((TextView) findViewById(R.id.member_enter_subject)).setText(StringUtil.toDisplayString(subject));
    }

    public void setDescription(CharSequence description) {
        ((TextView) findViewById(R.id.member_enter_description)).setText(description);
    }
}
