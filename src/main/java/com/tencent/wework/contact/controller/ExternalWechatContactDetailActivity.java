package com.tencent.wework.contact.controller;

import android.content.Context;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.User;

/** The detail page of a chat-app user who is already an outside contact. */
public class ExternalWechatContactDetailActivity extends ContactDetailActivity {

    /** Opens the page for user (the contact as the core fetched it; wechatInfoUser is the row it was found as). */
    public static void openExternalContactDetail(Context context, User user, User wechatInfoUser, int type, int startId,
            UserSceneType sceneType) {
        WwUtil.startActivity(context, obtainIntent(context, ExternalWechatContactDetailActivity.class, user, -1L));
    }
}
