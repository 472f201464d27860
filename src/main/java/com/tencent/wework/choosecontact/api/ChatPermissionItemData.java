package com.tencent.wework.choosecontact.api;

import com.tencent.weworklocal.foundation.model.User;

/** A picked contact that needs chat permission: one whose application is pending or was turned down. */
public class ChatPermissionItemData {
    /** The contact picked. */
    public User user;

    public ChatPermissionItemData() {
    }

    public ChatPermissionItemData(User user) {
        this.user = user;
    }

    public long getVid() {
        return user == null ? 0 : user.getRemoteId();
    }
}
