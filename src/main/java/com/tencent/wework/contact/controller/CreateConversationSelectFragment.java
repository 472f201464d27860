package com.tencent.wework.contact.controller;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;

/** The picker's page for a new conversation's members: outside users join it without the confirmation other pages ask. */
public class CreateConversationSelectFragment extends CommonSelectFragment {
    public CreateConversationSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params) {
        super(activity, params);
    }
}
