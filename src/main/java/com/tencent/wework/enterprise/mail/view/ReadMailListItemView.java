/*
 * One row of ReadMailListFragment's list: a mail's subject and sender over the row's top margin. The
 * fragment's shared ReadMailView is added into the row (it is a FrameLayout) while that mail is open.
 */
package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;

import unnamed.StringUtil;

public class ReadMailListItemView extends FrameLayout {

    private final TextView summaryView;

    public ReadMailListItemView(Context context) {
        super(context);
        setPadding(0, WwUtil.getDimension(R.dimen.read_list_item_margin), 0, 0);
        summaryView = new TextView(context);
        addView(summaryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMail(WwMail.NewMailConversationInfo info) {
        summaryView.setText(info.subject + "\n" + StringUtil.bytesToString(info.senderName));
    }
}
