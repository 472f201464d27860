package com.tencent.wework.msg.controller;

import android.content.Context;
import android.widget.TextView;

/** The confirm list's header: the title. */
public class AddMemberConfirmDetailHeaderView extends TextView {
    public AddMemberConfirmDetailHeaderView(Context context) {
        super(context);
    }

    public void setItem(AddMemberConfirmItem item) {
        setText(item.param == null ? null : item.param.title);
    }
}
