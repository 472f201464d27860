package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.R;

/** The card of an app admin's message: the app's icon and title, the subject and a description. */
public class MessageListAppAdminItemView extends LinearLayout {
    public MessageListAppAdminItemView(Context context) {
        super(context);
    }

    public MessageListAppAdminItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The icon from its address; an empty one shows the admin message icon, a contact's the contact placeholder. */
    public void setIconUrl(String url, boolean isContact) {
        PhotoImageView icon = findViewById(R.id.app_admin_icon);
        if (isContact) {
            icon.setContact(url);
        } else {
            icon.setImage(url, R.drawable.admin_message_icon);
        }
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.app_admin_title)).setText(title);
    }

    public void setSubject(CharSequence subject) {
        ((TextView) findViewById(R.id.app_admin_subject)).setText(subject);
    }

    public void setDescription(CharSequence description) {
        ((TextView) findViewById(R.id.app_admin_description)).setText(description);
    }
}
