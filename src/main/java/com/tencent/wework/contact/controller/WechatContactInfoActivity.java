package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.contact.api.WechatContactInfoActivity_Params;
import com.tencent.weworklocal.foundation.model.User;

/** The info page of a chat-app user who is not a contact yet: the detail page of that user. */
public class WechatContactInfoActivity extends ContactDetailActivity {

    /** The page's options, as its openers name them. */
    public static class Params extends WechatContactInfoActivity_Params {
    }

    public static Intent openWechatContactInfo(Context context, WechatContactInfoActivity_Params params, User user) {
        return obtainIntent(context, WechatContactInfoActivity.class, user, -1L);
    }
}
