/*
 * One mail row of the mail conversation's list (MailMessageListAdapter): the mail's subject, its sender and the
 * start of its text, as the mail notice of the message carries them.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.EmailParser;
import unnamed.StringUtil;

public class MailMessageListItemView extends LinearLayout {

    private final TextView subjectView;
    private final TextView senderView;
    private final TextView abstractView;

    public MailMessageListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        subjectView = new TextView(context);
        senderView = new TextView(context);
        abstractView = new TextView(context);
        addView(subjectView);
        addView(senderView);
        addView(abstractView);
    }

    public void setItemData(MessageItem item) {
        WwMail.NewMailTips mail = item.getMail();
        subjectView.setText(StringUtil.bytesToString(mail.subject));
        senderView.setText(EmailParser.getInstance().parseSenderName(StringUtil.bytesToString(mail.senderName)));
        abstractView.setText(StringUtil.bytesToString(mail.abstract_));
    }
}
