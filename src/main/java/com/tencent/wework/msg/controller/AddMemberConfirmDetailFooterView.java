package com.tencent.wework.msg.controller;

import android.content.Context;
import android.widget.TextView;

/** The confirm list's footer: the note under the members. */
public class AddMemberConfirmDetailFooterView extends TextView {
    public AddMemberConfirmDetailFooterView(Context context) {
        super(context);
    }

    public void setItem(AddMemberConfirmItem item) {
        setText(item.param == null ? null : item.param.tips);
    }
}
