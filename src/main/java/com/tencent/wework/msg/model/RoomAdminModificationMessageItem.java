package com.tencent.wework.msg.model;

import unnamed.ConversationManager;
import unnamed.RefreshResult;

/** The notice of a change to the group's admins; mIsSelfAdded when the current user is one of them now. */
public class RoomAdminModificationMessageItem extends com.tencent.wework.msg.views.SystemTextMessageItem {
    public boolean mIsSelfAdded;

    @Override
    public RefreshResult doRefreshContent() {
        ConversationItem conversationItem = ConversationManager.getInstance().getConversationItem(getConversationId());
        mIsSelfAdded = conversationItem != null && conversationItem.isSelfGroupSubAdmin();
        return super.doRefreshContent();
    }
}
