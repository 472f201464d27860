package com.tencent.wework.msg.controller;

import android.content.Context;
import android.widget.TextView;

import com.tencent.weworklocal.foundation.model.User;

/** One member of the confirm list: the name of the member at the item's index. */
public class AddMemberConfirmDetailGridView extends TextView {
    public AddMemberConfirmDetailGridView(Context context) {
        super(context);
    }

    public void setItem(AddMemberConfirmItem item) {
        User member = item.param == null || item.param.users == null || item.index < 0 || item.index >= item.param.users.size()
                ? null : item.param.users.get(item.index);
        setText(member == null ? null : member.getDisplayName());
    }
}
