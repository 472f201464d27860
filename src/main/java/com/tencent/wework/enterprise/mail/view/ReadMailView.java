/*
 * The opened mail of ReadMailListFragment: its subject and abstract, over the row it is put into. One
 * instance moves from row to row; getMailId tells which mail it shows, so reopening it skips a reload.
 */
package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMail;

public class ReadMailView extends LinearLayout {

    private final TextView subjectView;
    private final TextView abstractView;
    private String mailId;

    public ReadMailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        subjectView = new TextView(context);
        abstractView = new TextView(context);
        addView(subjectView);
        addView(abstractView);
    }

    public String getMailId() {
        return mailId;
    }

    public void setMail(WwMail.NewMailConversationInfo info) {
        mailId = info == null ? null : info.mailid;
        subjectView.setText(info == null ? "" : info.subject);
        abstractView.setText(info == null ? "" : info.abstract_);
    }

    public void setMinH(int height) {
        setMinimumHeight(height);
    }
}
