package com.tencent.wework.contact.controller;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.ConfigurableEditText;
import com.tencent.wework.common.views.TopBarView;

/** The chat-apply screen: a top bar and the field for the apply message, bound by ChatApplyActivity_ViewBinding. */
public class ChatApplyActivity extends SuperActivity {
    public TopBarView mTopBarView;
    public ConfigurableEditText configurableEditText;
}
